/*
 * Empties the app's cache folder through one shared instance.
 */
package com.braredor.common.weight.manager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

/**
 * File housekeeping of the app.
 */
public class FileOperationController {
    /**
     * Created when the class loads.
     */
    private static final FileOperationController INSTANCE = new FileOperationController();

    public static FileOperationController getInstance() {
        return INSTANCE;
    }

    /** Deletes everything in the app's cache folder; the folder itself stays. */
    public void clearCacheFolder() {
        // Uses the application's context, so no Activity is needed.
        FileUtils.deleteAllInDir(Utils.getApp().getCacheDir());
    }
}
