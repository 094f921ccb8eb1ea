/*
 * Checks generated view bindings against their layouts under Robolectric. The first test inflates
 * ten bindings and uses reflection to require every public field to be non-null. It then lays out
 * the PDF chooser at a fixed 480x800 to check where its list and export button end up. The second
 * test builds a partial layout by hand to check the error that bind reports.
 */
package com.braredor.common.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.braredor.common.R;
import com.braredor.common.view.ClearEditText;
import com.braredor.image.qnscanocr.databinding.ActivityEditImageBinding;
import com.braredor.image.qnscanocr.databinding.ActivityEditPhotoFixBinding;
import com.braredor.image.qnscanocr.databinding.ActivityImageClassifyBinding;
import com.braredor.image.qnscanocr.databinding.ActivitySteelTubeResultBinding;
import com.braredor.image.qnscanocr.databinding.AdapterFilterBinding;
import com.braredor.image.qnscanocr.databinding.FragmentCropBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsInflateTest {
    /**
     * JUnit creates a new instance for each test, so each test inflates with its own freshly
     * set-up activity.
     */
    private final AppCompatActivity activity =
            Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Kept in its own variable because its views are also laid out and checked after the loop.
        ActivityPDFChooseImageBinding chooser = ActivityPDFChooseImageBinding.inflate(inflater);
        ViewBinding[] bindings = {ActivitySteelTubeResultBinding.inflate(inflater),
                ActivityEditImageBinding.inflate(inflater),
                ActivityEditPhotoFixBinding.inflate(inflater),
                ActivityImageClassifyBinding.inflate(inflater),
                AdapterFilterBinding.inflate(inflater), FragmentCropBinding.inflate(inflater),
                DialogEditFileNameBinding.inflate(inflater), chooser,
                ActivityQrCodeBinding.inflate(inflater), ActivityPDFCropBinding.inflate(inflater)};
        for (ViewBinding binding : bindings) {
            assertNotNull(binding.getRoot());
            // getFields lists only public fields, which in a generated binding are the view
            // references. A null one, named in the failure message, is a view this configuration's
            // layout does not provide.
            for (Field field : binding.getClass().getFields()) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }

        // The chooser's file list gets the height left above the export button at the bottom.
        View root = chooser.getRoot();
        // Exact 480x800 specs fix the screen size. The export button must therefore end in the
        // last 100 pixels, with its bottom above 700 and at most 800, while the list above it
        // keeps a positive height.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        assertTrue(chooser.recyclerView.getHeight() > 0);
        assertTrue(chooser.tvExport.getBottom() > 700 && chooser.tvExport.getBottom() <= 800);
    }

    @Test
    public void bindNamesTheFirstViewItsLayoutLacks() {
        LinearLayout root = new LinearLayout(activity);
        ClearEditText name = new ClearEditText(activity);
        // Only et_file_name is present, so the binding's lookup of its other required views fails.
        name.setId(R.id.et_file_name);
        root.addView(name);
        // The root's own id does not count: only its children are searched.
        root.setId(R.id.tv_cancel);

        // bind throws NullPointerException naming the resource of the first required id it cannot
        // find among the root's children. The test expects that id to be tv_cancel, whose full
        // resource name ends in :id/tv_cancel.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> DialogEditFileNameBinding.bind(root));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
        assertTrue(e.getMessage(), e.getMessage().endsWith(":id/tv_cancel"));
    }
}
