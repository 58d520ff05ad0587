package com.bralevio.eventapp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before upload.
 */
public class ImageCompressUtil {

    /**
     * Longest side, in pixels, the decoded image may keep.
     */
    private static final int MAX_SIZE = 1024;

    /**
     * Decodes the image at path, halving it until neither side is over MAX_SIZE, and writes it as
     * a JPEG to a temporary file (java.io.tmpdir is the app's cache folder on Android). Returns
     * that file's path, or path itself when the image cannot be read or written.
     */
    public static String decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }

        try {
            File file = File.createTempFile("upload", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
