/*
 * Maps text file names to a fixed folder and reads or writes them through FileCommonUtils.
 */
package com.braredor.common.utils;

import com.braredor.common.file.FileCommonUtils;

import java.io.File;

/**
 * Reads and writes the recognized text files, which all live in {@link #getTxtFolder()}.
 */
public class TextToTxtUtil {

    /** Folder of the text files: "txt/" in the app's file folder. */
    public static String getTxtFolder() {
        // The trailing slash lets writeTextFile append a bare file name.
        return FileCommonUtils.getRootFilePath() + "txt/";
    }

    /** The file's text, or "" when it is missing or unreadable. */
    public static String getFileContent(File file) {
        String text = FileCommonUtils.reader(file.getPath());
        // Callers therefore never get null.
        return text == null ? "" : text;
    }

    /** Writes {@code text} to the file {@code fileName} in the text folder, replacing it. */
    public static void writeTextFile(String text, String fileName) {
        // fileName is joined to the folder path as given, so a name with slashes points into
        // subfolders.
        FileCommonUtils.saveDataToFile(getTxtFolder() + fileName, text);
    }
}
