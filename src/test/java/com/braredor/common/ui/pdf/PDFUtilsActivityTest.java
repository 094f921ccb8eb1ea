/*
 * Exercises the PDF tools home screen and its file chooser under Robolectric with real touch
 * events. Helpers tap rows through dispatched down and up events, pop the next started activity to
 * check its target and read its BaseConstant.BUNDLE, write minimal PDF files, and open the chooser
 * for a given file_Type. The tests cover a tile opening the chooser, search and selection in the
 * chooser feeding the sort and slimming screens, and storage permission gating both the chooser
 * and cache clearing.
 */
package com.braredor.common.ui.pdf;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.braredor.common.R;
import com.braredor.common.bean.BaseConstant;
import com.braredor.common.bean.PDFAnalysisBean;
import com.braredor.common.file.FileCommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PDFUtilsActivityTest {
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives the utility library the application instance before any activity starts.
        Utils.init(app);
    }

    /** A real tap (down, up) in the middle of the list's row at position. */
    private static void tap(RecyclerView rv, int position) {
        // findViewByPosition returns null for a row that is not laid out, which would throw below,
        // so tapped rows must be on screen.
        View row = rv.getLayoutManager().findViewByPosition(position);
        // Row left and top are relative to the RecyclerView, so these coordinates are in its own
        // space, as dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so it counts as a tap rather
        // than a long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Click handlers run on the main looper, so it is idled before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bundle started(Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so each call checks the next
        // start. A null result fails with NullPointerException at getComponent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra(BaseConstant.BUNDLE);
    }

    private static File write(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is only a PDF header and end marker, not a full document; the chooser
            // tests only need the files to be listed.
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        return file;
    }

    private static PDFChooseImageActivity chooser(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("file_Type", type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFChooseImageActivity.class)
                .putExtra(BaseConstant.BUNDLE, bundle);
        return Robolectric.buildActivity(PDFChooseImageActivity.class, intent).setup().get();
    }

    private static boolean checked(RecyclerView rv, int position) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns null.
        return ((CheckBox) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_selected)).isChecked();
    }

    @Test
    public void mergeTileOpensChooserWithItsType() {
        // Storage is granted before the activity starts, so a tile tap goes straight to its
        // chooser.
        shadowOf(app).grantPermissions(STORAGE);
        PDFUtilsActivity activity = Robolectric.buildActivity(PDFUtilsActivity.class).setup().get();
        // The home list has eight tool tiles.
        assertEquals(8, activity.recyclerView.getAdapter().getItemCount());

        tap(activity.recyclerView, 2);

        // Tile 2 opens the chooser with file_Type 100003, the type whose export later leads to
        // SortPDFFileActivity.
        assertEquals(100003, started(activity, PDFChooseImageActivity.class).getInt("file_Type"));
    }

    @Test
    public void chooserHandsSelectedPdfsToMergeAndSlimming() throws IOException {
        File a = write(new File(FileCommonUtils.getRootFilePath(), "a.pdf"));
        File b = write(new File(FileCommonUtils.getRootFilePath(), "b.pdf"));
        // A non-PDF file in the same folder must not be listed, as the count of two below expects.
        write(new File(FileCommonUtils.getRootFilePath(), "notes.txt"));

        PDFChooseImageActivity merge = chooser(100003);
        RecyclerView rv = merge.findViewById(R.id.recyclerView);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The search narrows the list by name, ignoring case; b stays selected while the field is cleared.
        EditText search = merge.findViewById(R.id.et_search);
        // Upper-case B. still matches b.pdf, leaving one row.
        search.setText("B.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(rv, 0);
        merge.findViewById(R.id.tv_export).performClick();
        // With only b selected, export starts nothing.
        assertNull(shadowOf(merge).getNextStartedActivity());
        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(rv, 0);
        // Clearing the search brings back a and b. b kept its selection, and the tap on row 0 adds
        // a.
        assertTrue(checked(rv, 0) && checked(rv, 1));
        merge.findViewById(R.id.tv_export).performClick();
        // The data list follows list order, a then b, not the order in which the rows were tapped.
        List<PDFAnalysisBean> data = (List<PDFAnalysisBean>) started(merge, SortPDFFileActivity.class).getSerializable("data");
        assertEquals(a.getPath(), data.get(0).getFilePath());
        assertEquals(b.getPath(), data.get(1).getFilePath());

        // Slimming takes one file: a second tap on b unselects it again.
        PDFChooseImageActivity slimming = chooser(100005);
        RecyclerView list = slimming.findViewById(R.id.recyclerView);
        tap(list, 0);
        tap(list, 1);
        tap(list, 1);
        assertFalse(checked(list, 1));
        slimming.findViewById(R.id.tv_export).performClick();
        Bundle bundle = started(slimming, PDFSlimmingActivity.class);
        // Only a, still selected from the first tap, is sent as data, together with its file name.
        assertEquals(a.getPath(), bundle.getString("data"));
        assertEquals("a.pdf", bundle.getString("file_name"));
    }

    @Test
    public void permissionGatesChooserAndCacheClearing() throws IOException {
        // A file in the cache directory shows whether clearing ran; no permission is granted at
        // this point.
        File cached = write(new File(app.getCacheDir(), "page.tmp"));
        ActivityController<PDFUtilsActivity> controller = Robolectric.buildActivity(PDFUtilsActivity.class).setup();
        PDFUtilsActivity activity = controller.get();
        // Without storage permission, setup, which includes resume, leaves the cache alone.
        assertTrue(cached.exists());

        tap(activity.recyclerView, 2);
        // Only the system permission request starts, not the chooser.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The user grants the system request: the tapped tool's chooser opens.
        shadowOf(app).grantPermissions(STORAGE);
        // Replays the recorded request code and permissions with both granted, as the system would
        // deliver them.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The activity remembered tile 2 across the request and now opens its chooser.
        assertEquals(100003, started(activity, PDFChooseImageActivity.class).getInt("file_Type"));

        // A later pause and resume, now with permission, clears the cache: the file is gone but
        // the directory remains.
        controller.pause().resume();
        assertFalse(cached.exists());
        assertTrue(app.getCacheDir().isDirectory());
    }
}
