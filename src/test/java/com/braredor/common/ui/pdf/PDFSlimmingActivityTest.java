/*
 * Drives PDFSlimmingActivity end to end on a real PDF made with PDFBox. start hands the activity
 * an input path and name in the BaseConstant.BUNDLE extra. It then waits on MyExecutor for the
 * background slimming to finish and drains the main looper so the result has reached the views.
 * One test shrinks a noisy lossless image PDF and checks the result panel, the output file and the
 * size tips; the other passes a missing file and checks the cancel confirmation.
 */
package com.braredor.common.ui.pdf;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braredor.common.R;
import com.braredor.common.bean.BaseConstant;
import com.braredor.common.file.FileCommonUtils;
import com.jk.camera.MyExecutor;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.*;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PDFSlimmingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private PDFSlimmingActivity start(String path) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("data", path);
        bundle.putString("file_name", "big.pdf");
        PDFSlimmingActivity a = Robolectric.buildActivity(PDFSlimmingActivity.class,
                new Intent(app, PDFSlimmingActivity.class).putExtra(BaseConstant.BUNDLE, bundle)).setup().get();
        // One task at a time: this one ends after the slimming run.
        CountDownLatch done = new CountDownLatch(1);
        MyExecutor.INSTANCE.execute(done::countDown);
        // await returns false if the task has not run within 120 seconds, which fails the test
        // instead of hanging it.
        assertTrue(done.await(120, TimeUnit.SECONDS));
        // Runs whatever the background work posted to the main thread, so the views can be checked
        // afterwards.
        shadowOf(getMainLooper()).idle();
        return a;
    }

    @Test
    public void losslessImagePdfGetsSmallerAndResultShows() throws Exception {
        // A noisy 800x800 gradient, stored losslessly.
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        // Every pixel written below has alpha 0xFF, so the bitmap is marked opaque to match.
        bitmap.setHasAlpha(false);
        int[] pixels = new int[800 * 800];
        // A fixed seed makes the noise, and so the input file, the same on every run.
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // Red follows the column and green the row, each scaled from 0..799 to 0..254, with
            // blue noise below 96. For example, i = 320400 is column 400, row 400, giving red
            // 400*255/800 = 127 and green 127. The noise keeps the losslessly stored image hard to
            // compress.
            pixels[i] = 0xFF000000 | (i % 800 * 255 / 800) << 16 | (i / 800 * 255 / 800) << 8 | random.nextInt(96);
        }
        bitmap.setPixels(pixels, 0, 800, 0, 0, 800, 800);
        PDFBoxResourceLoader.init(app);
        // Written under the app's root file path; the same name is passed as file_name.
        File input = new File(FileCommonUtils.getRootFilePath(), "big.pdf");
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                // The 800x800 bitmap is placed at (50, 50) and scaled to 400 by 400 points.
                // LosslessFactory keeps every pixel, so the file stays large.
                cs.drawImage(LosslessFactory.createFromImage(doc, bitmap), 50, 50, 400, 400);
            }
            doc.save(input);
        }

        PDFSlimmingActivity a = start(input.getPath());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_resultLayout).getVisibility());
        File output = new File(a.outputFilePath);
        // outputFilePath is read from the activity after the run. The output must exist and be
        // strictly smaller than the input.
        assertTrue(output.exists() && output.length() < input.length());
        String tips = ((TextView) a.findViewById(R.id.tv_slimmingTips)).getText().toString();
        // The tips must show both the bytes saved, input minus output, and the new size, each
        // formatted by FormatFileSize.
        assertTrue(tips, tips.contains(FileCommonUtils.FormatFileSize(input.length() - output.length())));
        assertTrue(tips, tips.contains(FileCommonUtils.FormatFileSize(output.length())));
    }

    @Test
    public void missingInputStaysOnProgressAndLeavingNeedsConfirmation() throws Exception {
        PDFSlimmingActivity a = start(new File(FileCommonUtils.getRootFilePath(), "none.pdf").getPath());
        // With no input file, the progress panel stays up and no result is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_centerLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.fl_resultLayout).getVisibility());

        // Leaving through ct_cancel shows a dialog first, and its cancel button keeps the activity
        // open.
        a.findViewById(R.id.ct_cancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel_dialog).performClick();
        assertFalse(a.isFinishing());

        a.finish();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        assertTrue(a.isFinishing());
    }
}
