/*
 * Two static picture helpers. compressImage decodes a file at a power-of-two sample size so that
 * its longer side fits the limit. saveImage writes a bitmap as JPEG at quality 80 into the app's
 * cache, naming the file after the current millisecond time, and hands back its path.
 */
package com.module.user.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obnolia.ja79ds.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final int MAX_SIDE = 1280;

    /** The picture, scaled down so that its longer side is at most 1280 pixels. */
    public static Bitmap compressImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first decode reads only width and height, so no pixels are loaded yet.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side divided by it fits: a 4000 px side tries 1
        // (4000), then 2 (2000), then 4 (1000), so the picture decodes at a quarter.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Saves the picture as a JPEG in the app's cache; its path. */
    public static String saveImage(Bitmap bitmap) {
        File file = new File(BaseApplication.getInstance().getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
