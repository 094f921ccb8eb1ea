package com.jk.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    fun decodeSampledBitmapFromResource(path: String): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // With only bounds requested, decodeFile allocates no pixels and fills outWidth and
        // outHeight, which the sample size is computed from.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 100, 100)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Images already within 100x100 keep a sample size of 1, so they are decoded at full size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                // Doubles while half the size still reaches the target. Example: 4000x3000 with
                // 100x100 stops at 16, giving a 250x187 decode.
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
    /**
     * 保存图片到应用的外部文件目录中
     * @param context
     * @param bmp
     * @return the saved file's path, or null when the folder is unavailable or the write fails
     */
    fun saveImageToGallery(context: Context, folderName:String,fileName:String, bmp: Bitmap): String? {
        // 首先保存图片
        val dirFile = context.getExternalFilesDir(folderName) ?: return null
        val file = File(dirFile, fileName)
        try {
            FileOutputStream(file).use { fos ->
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) return null
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return file.path
    }

    /**
     * 读取tu的旋转的角度
     *
     * @param path tu绝对路径
     * @return tu的旋转角度
     */
    fun getBitmapDegree(path:String):Int{
        var degree = 0
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = ExifInterface(path)
            // 获取图片的旋转信息
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,1)
            // Only the three rotate tags map to a degree; flips, transposes and a missing tag all
            // give 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90->degree = 90
                ExifInterface.ORIENTATION_ROTATE_180->degree = 180
                ExifInterface.ORIENTATION_ROTATE_270->degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }


    fun rotateBitmapByDegree(bitmap: Bitmap, degree: Int): Bitmap {
        // Rotation runs on the downscaled copy, so the result may be smaller than the input.
        val compressedBitmap = compressBitmap(bitmap)
        var rotatedBitmap = compressedBitmap
        val width = compressedBitmap.width
        val height = compressedBitmap.height
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        try {
            // If memory runs out, the unrotated compressed bitmap is returned instead.
            rotatedBitmap = Bitmap.createBitmap(compressedBitmap, 0, 0, width, height, matrix, true)
        } catch (error: OutOfMemoryError) {
        }
        // Release the source once a new rotated bitmap has been created
        if (rotatedBitmap != compressedBitmap) {
            compressedBitmap.recycle()
        }
        return rotatedBitmap
    }


    fun compressBitmap(bm: Bitmap): Bitmap {
        var currentBitmap = bm
        val bitmapWidth = currentBitmap.width
        val bitmapHeight = currentBitmap.height
        var sample = 1
        // Estimates 4 bytes per pixel and halves the scale until the estimate, which shrinks by
        // sample squared, is at most 100 MiB. Example: 8000x6000 gives about 183 MiB, so sample
        // becomes 2.
        while (bitmapWidth * bitmapHeight * 4 / (sample * sample) > 100 * 1024 * 1024) {
            sample *= 2
        }
        if (sample > 1) {
            val matrix = Matrix()
            matrix.setScale(1f / sample, 1f / sample)
            currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false)
        }
        return currentBitmap
    }
}
