/*
 * Drives ExtractingTextFragment under Robolectric against real files. model writes a blank 100x200
 * PNG as page 0 of a folder, plus an optional text file and points JSON whose paths it records on
 * the model; open attaches the fragment to a fresh activity and runs the main looper dry; tap maps
 * a region from page pixels to view pixels through the image matrix and sends a down and up at its
 * centre. The tests cover what the page shows, the rebuild of the text from the regions on a tap,
 * saving and reloading, missing files, wordless regions, full-width spaces and the removal of the
 * keyboard listener.
 */
package com.braredor.image.qnscanocr.ui.details.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.braredor.common.file.FileCommonUtils;
import com.braredor.common.http.bean.ReadReportBean.WordsResultDTO;
import com.braredor.common.utils.TextToTxtUtil;
import com.braredor.common.view.ExtractTextImageView;
import com.braredor.common.weight.model.FileItemTableModel;
import com.braredor.image.qnscanocr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtractingTextFragmentTest {

    /** Two regions near the middle of a 100x200 page, so both stay in view once it is zoomed to fill. */
    private static final String POINTS = "[{\"words\":\"a\",\"location\":{\"left\":10,\"top\":70,\"width\":80,\"height\":25}},"
            + "{\"words\":\"b\",\"location\":{\"left\":10,\"top\":105,\"width\":80,\"height\":25}}]";

    /** A model whose folder holds a real page image, with a text file and a points JSON when given. */
    private static FileItemTableModel model(String folder, String text, String points) throws Exception {
        FileItemTableModel model = new FileItemTableModel();
        model.setFolderName(folder);
        File image = new File(FileCommonUtils.getAbsolutePath(model) + FileCommonUtils.getFileName(0));
        // FileOutputStream makes no folders, so the page's parent folder is created first.
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (text != null) {
            TextToTxtUtil.writeTextFile(text, folder + ".txt");
            // The model keeps the full path, the txt folder plus the name given to writeTextFile,
            // and the first test reads the saved text back from it.
            model.getExtensionFieldBean().setTxtString(TextToTxtUtil.getTxtFolder() + folder + ".txt");
        }
        if (points != null) {
            String json = FileCommonUtils.getRootFilePath() + folder + ".json";
            FileCommonUtils.saveDataToFile(json, points);
            model.getExtensionFieldBean().setOriginalStr(json);
        }
        return model;
    }

    private static ExtractingTextFragment open(FileItemTableModel model) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExtractingTextFragment fragment = ExtractingTextFragment.getInstance(model);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow attaches the fragment at once; idle then runs every task queued on the main
        // looper, so posted work is done before any assertion.
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /** Taps the middle of the region's visible part, mapped to the screen through the image matrix. */
    private static void tap(ExtractTextImageView image, WordsResultDTO point) {
        // Region in page pixels; the second region of POINTS gives left 10, top 105, right 90,
        // bottom 130.
        RectF r = new RectF(point.getLocation().getLeft(), point.getLocation().getTop(),
                point.getLocation().getLeft() + point.getLocation().getWidth(),
                point.getLocation().getTop() + point.getLocation().getHeight());
        image.getImageMatrix().mapRect(r);
        // intersect clips to the view and is false when nothing is left, so an off-screen region
        // fails here instead of tapping somewhere else.
        assertTrue(r.intersect(0, 0, image.getWidth(), image.getHeight()));
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
    }

    @Test
    public void showsPageAndTextAndSavesEdits() throws Exception {
        FileItemTableModel model = model("doc", "a\r\nb\r\n", POINTS);
        ExtractingTextFragment fragment = open(model);
        EditText text = fragment.requireView().findViewById(R.id.et_translate_text);
        ExtractTextImageView image = fragment.requireView().findViewById(R.id.iv_image);
        assertEquals("a\r\nb\r\n", text.getText().toString());
        assertNotNull(image.getDrawable());
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);

        // Keyboard closed: a tap on the second region rebuilds the text from the regions.
        text.setText("x");
        tap(image, image.getPoints().get(1));
        // Index 1 is the tapped region; the rebuilt text is each region's words plus CRLF, so a
        // and b give a\r\nb\r\n and the x is gone.
        assertEquals(1, image.getSelectPos());
        assertEquals("a\r\nb\r\n", fragment.getOCRText());

        // Edits of both lines, with the second line's region, as the save prompt's "yes" makes them.
        text.setText("A\r\nB\r\n");
        image.getPoints().get(1).setWords("B");
        fragment.saveText();
        fragment.savePoint();
        assertEquals("A\r\nB\r\n", TextToTxtUtil.getFileContent(new File(model.getExtensionFieldBean().getTxtString())));
        List<WordsResultDTO> saved = JSON.parseArray(FileCommonUtils.reader(model.getExtensionFieldBean().getOriginalStr()), WordsResultDTO.class);
        // Region 0 keeps a though the saved text starts with A: the JSON holds the regions' words,
        // not the edit box's text, and 105 is the second region's top from POINTS.
        assertEquals("a", saved.get(0).getWords());
        assertEquals("B", saved.get(1).getWords());
        assertEquals(105, saved.get(1).getLocation().getTop());
        // Reopened, the page shows the saved text with both edits.
        assertEquals("A\r\nB\r\n", open(model).getOCRText());
    }

    @Test
    public void missingFilesWordlessPointsAndFullWidthSpaces() throws Exception {
        // No text file and no points: the page opens empty, and savePoint makes a new JSON file.
        FileItemTableModel bare = model("bare", null, null);
        ExtractingTextFragment fragment = open(bare);
        assertEquals("", fragment.getOCRText());
        fragment.savePoint();
        // savePoint put the new file's path on the model itself, and with no regions loaded it
        // wrote an empty array.
        String json = bare.getExtensionFieldBean().getOriginalStr();
        assertTrue(json.startsWith(FileCommonUtils.getRootFilePath()));
        assertEquals("[]", FileCommonUtils.reader(json));

        // Full-width spaces leave the display only: the text kept for getOCRText without a view has them.
        fragment.setText("x\u3000y");
        // U+3000 is the full-width space; while the view is alive getOCRText returns x and y
        // joined.
        assertEquals("xy", fragment.getOCRText());
        // Removing the page takes its keyboard listener off the activity's window.
        Activity activity = fragment.requireActivity();
        // Counting right before removal makes a drop of exactly one show that the fragment took
        // off its own listener and no other.
        int listeners = globalLayoutListeners(activity);
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(listeners - 1, globalLayoutListeners(activity));
        assertEquals("x\u3000y", fragment.getOCRText());

        // Text rebuilt from the saved points stands in only for an empty text.
        ExtractingTextFragment withPoints = open(model("pts", null, POINTS));
        // An empty text makes getOCRText build it from the loaded regions, words a and b giving
        // a\r\nb\r\n.
        withPoints.setText("");
        assertEquals("a\r\nb\r\n", withPoints.getOCRText());

        // Regions without words: a tap with the keyboard closed rebuilds an empty text.
        ExtractingTextFragment noWords = open(model("nowords", null, POINTS.replaceAll("\"words\":\"\\w\",", "")));
        ExtractTextImageView noWordsImage = noWords.requireView().findViewById(R.id.iv_image);
        tap(noWordsImage, noWordsImage.getPoints().get(0));
        assertEquals("", noWords.getOCRText());
    }

    private static int globalLayoutListeners(Activity activity) {
        // ViewTreeObserver offers no listener count, so the private list of global layout
        // listeners on the decor view is read by reflection, and its size is called reflectively
        // because the list's class is not public.
        Object listeners = ReflectionHelpers.getField(activity.getWindow().getDecorView().getViewTreeObserver(), "mOnGlobalLayoutListeners");
        return ReflectionHelpers.callInstanceMethod(listeners, "size");
    }
}
