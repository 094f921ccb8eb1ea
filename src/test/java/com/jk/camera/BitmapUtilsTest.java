/*
 * Robolectric tests of the BitmapUtils object, reached through INSTANCE, on real JPEG files: jpeg
 * writes a blank bitmap of the given size into a temporary file, and each test decodes, reads EXIF
 * from, rotates or saves images through BitmapUtils and checks the resulting sizes. Native
 * graphics mode makes encoding and decoding work on real pixels.
 */
package com.jk.camera;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * TemporaryFolder gives each call a new file and deletes them all after each test.
     */
    private String jpeg(int w, int h) throws Exception {
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getPath();
    }

    @Test
    public void sampledDecodeOfLargeFile() throws Exception {
        Bitmap b = BitmapUtils.INSTANCE.decodeSampledBitmapFromResource(jpeg(4000, 3000));
        // The 4000x3000 source comes out as with a sample size of 16: 4000/16 is 250, and 3000/16
        // is 187.5, which the decoder drops to 187.
        assertEquals(250, b.getWidth());
        assertEquals(187, b.getHeight());
    }

    @Test
    public void exifRotationReadAndApplied() throws Exception {
        String path = jpeg(40, 30);
        assertEquals(0, BitmapUtils.INSTANCE.getBitmapDegree(path));
        ExifInterface exif = new ExifInterface(path);
        // EXIF orientation 6 is a 90 degree clockwise rotation; saveAttributes writes it into the
        // file.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        assertEquals(90, BitmapUtils.INSTANCE.getBitmapDegree(path));

        Bitmap rotated = BitmapUtils.INSTANCE.rotateBitmapByDegree(BitmapFactory.decodeFile(path), 90);
        // A 90 degree turn swaps the sides: 40x30 becomes 30x40.
        assertEquals(30, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
    }

    @Test
    public void savedJpegDecodesBack() {
        Bitmap bmp = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        String path = BitmapUtils.INSTANCE.saveImageToGallery(RuntimeEnvironment.getApplication(), "pics", "a.jpg", bmp);
        Bitmap back = BitmapFactory.decodeFile(path);
        assertEquals(20, back.getWidth());
        assertEquals(10, back.getHeight());
    }
}
