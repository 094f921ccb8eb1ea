/*
 * Runs two PDF jobs through one shared instance: joining several files into one, and rewriting a
 * file with its page images re-encoded as JPEG. Both set up pdfbox's resource loader first and run
 * on the calling thread. Both only log an IOException, so callers learn nothing of a failure. The
 * slimming job reports per-page progress through EventBus as PdfCompressEvent.
 */
package com.braredor.common.utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.jk.camera.PdfCompressEvent;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.PDXObject;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * PDF jobs with pdfbox-android: merging files and re-encoding their images.
 */
public class PDFAnalysisUtils {
    private static final String TAG = "PDFAnalysisUtils";
    private static final PDFAnalysisUtils INSTANCE = new PDFAnalysisUtils();

    public static PDFAnalysisUtils getInstance() {
        return INSTANCE;
    }

    /** Merges the files, pages in list order, into outPath. */
    public void mergePdfFile(List<String> files, String outPath) {
        // Uses the application context, so a merge needs no Activity.
        PDFBoxResourceLoader.init(Utils.getApp());
        try {
            PDFMergerUtility merger = new PDFMergerUtility();
            merger.setDestinationFileName(outPath);
            for (String file : files) {
                merger.addSource(new File(file));
            }
            // The merge uses main memory only, with no temporary files, so large inputs cost heap.
            merger.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
        } catch (IOException e) {
            Log.e(TAG, "merge failed", e);
        }
    }

    /**
     * Writes a copy of in to out with every page image re-encoded as JPEG at quality (0-100). After
     * each page a PdfCompressEvent carries the progress; the file is saved before the last (100).
     */
    public void pdfFileSlimming(Context context, String in, String out, int quality) {
        PDFBoxResourceLoader.init(context);
        // try-with-resources closes the source document on both success and failure.
        try (PDDocument doc = PDDocument.load(new File(in))) {
            int count = doc.getNumberOfPages();
            for (int i = 0; i < count; i++) {
                PDResources resources = doc.getPage(i).getResources();
                for (COSName name : resources.getXObjectNames()) {
                    PDXObject xObject = resources.getXObject(name);
                    if (xObject instanceof PDImageXObject) {
                        // Quality 0-100 becomes the factor 0.0-1.0, so 75 gives 0.75. The new
                        // image goes under the same name, so page content that draws that name now
                        // draws the JPEG.
                        resources.put(name, JPEGFactory.createFromImage(doc, ((PDImageXObject) xObject).getImage(), quality / 100f));
                    }
                }
                if (i == count - 1) {
                    doc.save(out);
                }
                // The event carries the percent of pages done, so with 4 pages the events carry
                // 25, 50, 75 and 100.
                EventBus.getDefault().post(new PdfCompressEvent((i + 1) * 100f / count));
            }
        } catch (IOException e) {
            // Events stop at the page that failed.
            Log.e(TAG, "slimming failed", e);
        }
    }
}
