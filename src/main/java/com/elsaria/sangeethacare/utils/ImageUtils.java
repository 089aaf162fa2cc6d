package com.elsaria.sangeethacare.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image helpers of the claim forms: a file for the camera to write to, Base64 (JPEG) text of a
 * bitmap (or of a picked image, scaled down) and back, and thumbnails.
 */
public class ImageUtils {

    public ImageUtils() {
    }

    /**
     * The image at the content address, scaled to at most 1024 pixels a side, as JPEG Base64
     * text (what encodeImage makes).
     */
    public String compressImage(Context context, String uriString) throws IOException {
        Bitmap bitmap;
        try (java.io.InputStream in = context.getContentResolver().openInputStream(android.net.Uri.parse(uriString))) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("no image at " + uriString);
        }
        float ratio = Math.min(1f, Math.min(1024f / bitmap.getWidth(), 1024f / bitmap.getHeight()));
        if (ratio < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                    Math.round(bitmap.getHeight() * ratio), true);
        }
        return encodeImage(bitmap);
    }

    /** A new empty file "<prefix>_<time>.<extension>" in the app's pictures folder. */
    public static File createImageFile(Context context, String extension, String prefix) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        return File.createTempFile(prefix + "_" + time + "_", "." + extension, dir);
    }

    /** The bitmap as JPEG, Base64 text; null for no bitmap. */
    public static String encodeImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** The bitmap that encodeImage's text holds; null for no text. */
    public static Bitmap getBitmapFromString(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The bitmap scaled to the given size; null for no bitmap. */
    public static Bitmap getThumbnailImage(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
