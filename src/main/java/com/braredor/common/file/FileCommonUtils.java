/*
 * Builds every path from the app's external files folder, reached through Utils.getApp: the file
 * and image roots, the per-document image folders and the numbered page images. The reader and the
 * writer handle whole files as UTF-8 text. They report failure only by a null result or a printed
 * stack trace.
 */
package com.braredor.common.file;

import com.blankj.utilcode.util.Utils;
import com.braredor.common.weight.model.FileItemTableModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The app's folders and small file reads and writes. Folders live under the app's external files
 * folder and are returned ending with "/".
 */
public class FileCommonUtils {

    /** Folder of the model's page images, e.g. ".../image/doc1/". */
    public static String getAbsolutePath(FileItemTableModel model) {
        // Passes create as false, so the image folder is not made here.
        return getRootImagePath(false) + model.getFolderName() + "/";
    }

    /** Name of page {@code index}'s image in the model's folder: "0.jpg" for the first page. */
    public static String getFileName(int index) {
        // Index 2 gives "2.jpg"; the number is not padded.
        return index + ".jpg";
    }

    /** The app's file folder (PDFs, JSON), created when missing. */
    public static String getRootFilePath() {
        return folder("file", true);
    }

    /** The app's image folder; created when missing if {@code create}. */
    public static String getRootImagePath(boolean create) {
        return folder("image", create);
    }

    private static String folder(String name, boolean create) {
        File dir = new File(Utils.getApp().getExternalFilesDir(null), name);
        // mkdirs returns false when the folder already exists and the result is ignored, so
        // repeated calls are harmless.
        if (create) dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** The whole file as UTF-8 text, or null when it cannot be read. */
    public static String reader(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop; each chunk of up to 8192 bytes
            // is appended in order.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Any read error, a missing file included, gives null instead of an exception.
            return null;
        }
    }

    /** Writes {@code text} as UTF-8 to {@code path}, replacing the file and making its folder. */
    public static void saveDataToFile(String path, String text) {
        File file = new File(path);
        // Creates the missing parent folders first so that the FileOutputStream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The error is only printed; the caller gets no sign that the write failed.
            e.printStackTrace();
        }
    }

    /** A size for people: 512 gives "512B", 1572864 gives "1.50MB". */
    public static String FormatFileSize(long size) {
        // Locale.US keeps the decimal point a dot in any device language; exactly 1024 gives
        // "1.00KB" and 2048 gives "2.00KB".
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.US, "%.2fKB", size / 1024.0);
        if (size < 1024 * 1024 * 1024) return String.format(Locale.US, "%.2fMB", size / 1048576.0);
        return String.format(Locale.US, "%.2fGB", size / 1073741824.0);
    }
}
