package com.elsaria.sangeethacare.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image helpers for the proof screens: a file for the camera to write into, a picture scaled
 * down for showing and uploading, and a picture as Base64 text.
 */
public class ImageUtility {

    /** The longer side of a picture after compressImage / createDirectoryAndSaveFile. */
    private static final int MAX_SIDE = 1280;

    private final Context context;

    public ImageUtility(Context context) {
        this.context = context;
    }

    /** The bitmap as JPEG (quality 70), Base64-encoded. */
    public String imageString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** A new empty JPEG file in the app's pictures folder, named by the time. */
    public File createImageFile() throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return File.createTempFile("IMG_" + stamp + "_", ".jpg", dir);
    }

    /** Reads the photo at {@code path}, scales it down and writes it back to {@code file}. */
    public Bitmap compressImage(String path, File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        Bitmap scaled = scaleDown(bitmap);
        save(scaled, file);
        return scaled;
    }

    /** Scales the picked picture down and keeps a copy in the app's pictures folder. */
    public Bitmap createDirectoryAndSaveFile(Bitmap bitmap) {
        Bitmap scaled = scaleDown(bitmap);
        try {
            save(scaled, createImageFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return scaled;
    }

    private static Bitmap scaleDown(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int longer = Math.max(w, h);
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float f = MAX_SIDE / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(w * f), Math.round(h * f), true);
    }

    private static void save(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
