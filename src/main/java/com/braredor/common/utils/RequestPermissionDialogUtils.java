/*
 * Checks the two storage permissions and runs a callback once both are held. It asks the system
 * through the Activity Result API only when they are not.
 */
package com.braredor.common.utils;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Asks for storage permission and reports once it is held.
 */
public class RequestPermissionDialogUtils {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final ComponentActivity activity;
    private ActivityResultLauncher<String[]> launcher;

    private RequestPermissionDialogUtils(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new helper bound to the given activity.
     */
    public static RequestPermissionDialogUtils getInstance(ComponentActivity activity) {
        return new RequestPermissionDialogUtils(activity);
    }

    /** Held: onSuccess() at once; otherwise the system asks and onSuccess() follows a grant. */
    public void requestStoragePermissionDialog(OnResultListener listener) {
        if (PermissionUtils.isGranted(STORAGE)) {
            listener.onSuccess();
            return;
        }
        // Registers at call time under a fixed key. The field is set before launch, so the
        // callback can reach it.
        launcher = activity.getActivityResultRegistry().register("storage_permission",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistering first frees the key for the next request.
                    launcher.unregister();
                    // The result map is not read: both permissions are checked again, and on any
                    // denial the listener is never called.
                    if (PermissionUtils.isGranted(STORAGE)) {
                        listener.onSuccess();
                    }
                });
        launcher.launch(STORAGE);
    }

    public interface OnResultListener {
        void onSuccess();
    }
}
