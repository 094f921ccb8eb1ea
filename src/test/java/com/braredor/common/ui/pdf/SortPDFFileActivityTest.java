/*
 * Checks the merge flow: SortPDFFileActivity reorders chosen PDFs and merges them in list order,
 * and MergeActivity shows and shares the result. makePdf writes one-page PDFs with PDFBox, each
 * holding a single word, so the merged text reveals the page order. The first test drags the third
 * file to the top through the activity's own ItemTouchHelper callback, merges on MyExecutor and
 * reads the merged file back. The second opens MergeActivity on a file and follows the share
 * dialog to the chooser intent.
 */
package com.braredor.common.ui.pdf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.braredor.common.R;
import com.braredor.common.bean.BaseConstant;
import com.braredor.common.bean.PDFAnalysisBean;
import com.braredor.common.file.FileCommonUtils;
import com.jk.camera.MyExecutor;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.*;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SortPDFFileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File makePdf(String text) throws Exception {
        // PDFBox on Android needs its resources loaded before fonts such as Helvetica are used.
        PDFBoxResourceLoader.init(app);
        // Named after its text, so Alpha becomes Alpha.pdf under the root file path; repeating a
        // text overwrites the same file.
        File file = new File(FileCommonUtils.getRootFilePath(), text + ".pdf");
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.beginText();
                cs.setFont(PDType1Font.HELVETICA, 24);
                // The text is set in 24-point Helvetica with its baseline at (50, 700) points from
                // the page's bottom-left corner.
                cs.newLineAtOffset(50, 700);
                cs.showText(text);
                cs.endText();
            }
            doc.save(file);
        }
        return file;
    }

    @Test
    public void dragThirdToTopThenMergeFollowsListOrder() throws Exception {
        ArrayList<PDFAnalysisBean> beans = new ArrayList<>();
        for (String text : new String[]{"Alpha", "Bravo", "Charlie"}) {
            beans.add(new PDFAnalysisBean(makePdf(text).getPath()));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", beans);
        SortPDFFileActivity a = Robolectric.buildActivity(SortPDFFileActivity.class,
                new Intent(app, SortPDFFileActivity.class).putExtra(BaseConstant.BUNDLE, bundle)).setup().get();

        // The drag step goes through the callback of the activity's own ItemTouchHelper.
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The helper and its callback are private fields, read by reflection because no drag
        // gesture is simulated.
        Field helper = SortPDFFileActivity.class.getDeclaredField("mItemTouchHelper");
        Field cb = ItemTouchHelper.class.getDeclaredField("mCallback");
        helper.setAccessible(true);
        cb.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) cb.get(helper.get(a));
        // Moves the holder at position 2 onto position 0, which should turn Alpha, Bravo, Charlie
        // into Charlie, Alpha, Bravo.
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(2), rv.findViewHolderForAdapterPosition(0));

        a.findViewById(R.id.tv_mergeFile).performClick();
        CountDownLatch done = new CountDownLatch(1);
        // MyExecutor runs one task at a time, so this latch task finishes only after the merge
        // queued by the click.
        MyExecutor.INSTANCE.execute(done::countDown);
        assertTrue(done.await(60, TimeUnit.SECONDS));
        shadowOf(getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MergeActivity.class.getName(), next.getComponent().getClassName());
        Bundle result = next.getBundleExtra(BaseConstant.BUNDLE);
        String name = result.getString("file_name");
        assertTrue(name.startsWith(app.getString(R.string.str_pdf_merge)));
        // The name must begin with the merge string, and data must be the root file path followed
        // directly by that name and .pdf.
        assertEquals(FileCommonUtils.getRootFilePath() + name + ".pdf", result.getString("data"));
        try (PDDocument merged = PDDocument.load(new File(result.getString("data")))) {
            // Three single-page inputs give three pages.
            assertEquals(3, merged.getNumberOfPages());
            // One word per page, so the text order is the page order.
            assertEquals("Charlie Alpha Bravo", new PDFTextStripper().getText(merged).trim().replaceAll("\\s+", " "));
        }
    }

    @Test
    public void mergeResultShowsFileAndSharesItThroughChooser() throws Exception {
        File file = makePdf("Merged");
        Bundle bundle = new Bundle();
        bundle.putString("data", file.getPath());
        bundle.putString("file_name", "Merged");
        MergeActivity a = Robolectric.buildActivity(MergeActivity.class,
                new Intent(app, MergeActivity.class).putExtra(BaseConstant.BUNDLE, bundle)).setup().get();
        // The name is shown with .pdf appended, and the size as formatted by FormatFileSize.
        assertEquals("Merged.pdf", ((TextView) a.findViewById(R.id.tv_fileName)).getText().toString());
        assertEquals(FileCommonUtils.FormatFileSize(file.length()),
                ((TextView) a.findViewById(R.id.tv_fileSize)).getText().toString());

        a.findViewById(R.id.tv_share).performClick();
        // tv_share opens a dialog whose tv_share_file button starts the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_file).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Other apps receive a content URI, not a file path.
        assertEquals("content", uri.getScheme());
    }
}
