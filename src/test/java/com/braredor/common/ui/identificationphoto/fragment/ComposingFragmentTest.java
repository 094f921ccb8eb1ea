/*
 * Shows ComposingFragment for a generated 60x80 PNG or for a missing path. It checks the photo
 * panel size, the drawn image and the watermark, with VIP state forced through
 * BillingService.setVipForTest. Each show builds its own activity and commits the fragment
 * synchronously, so its views exist when the asserts run.
 */
package com.braredor.common.ui.identificationphoto.fragment;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.braredor.billing.BillingService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposingFragmentTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void notVip() {
        // The VIP flag set for tests outlives a single test, so it is reset after every test to
        // keep it from reaching the next one.
        BillingService.setVipForTest(false);
    }

    private ComposingFragment show(String path) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ComposingFragment fragment = ComposingFragment.newInstance(path);
        // commitNow attaches the fragment before returning, so onCreateView has already run for
        // the caller.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private String photo() throws Exception {
        // TemporaryFolder.newFile throws IOException if photo.png already exists, so photo can be
        // called only once per test; the folder is deleted after each test.
        File file = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void showsPhotoInPanelOfItsSizeWithWatermark() throws Exception {
        ComposingFragment f = show(photo());
        ViewGroup.LayoutParams lp = f.stickerPanel.getLayoutParams();
        // The panel takes the photo's pixel size one to one: 60 wide, 80 high.
        assertEquals(60, lp.width);
        assertEquals(80, lp.height);
        Bitmap shown = ((BitmapDrawable) f.ivPhoto.getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(View.VISIBLE, f.water.getVisibility());
    }

    @Test
    public void vipHidesWatermarkAndMissingFileLeavesViews() throws Exception {
        BillingService.setVipForTest(true);
        ComposingFragment vip = show(photo());
        assertNotNull(vip.ivPhoto.getDrawable());
        assertEquals(View.GONE, vip.water.getVisibility());

        BillingService.setVipForTest(false);
        // A path with no file leaves the panel at WRAP_CONTENT and sets no image. The watermark is
        // also GONE, even though VIP is off.
        ComposingFragment missing = show(new File(tmp.getRoot(), "none.png").getPath());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, missing.stickerPanel.getLayoutParams().width);
        assertNull(missing.ivPhoto.getDrawable());
        assertEquals(View.GONE, missing.water.getVisibility());
    }
}
