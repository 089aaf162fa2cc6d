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
 * Image helpers bound to a screen: the camera's target file, a photo scaled down to at most
 * 1024 pixels a side (and saved back), and Base64 (JPEG) text of a bitmap.
 */
public class ImageUtility {

    private static final int MAX_SIDE = 1024;
    private final Context context;

    public ImageUtility(Context context) {
        this.context = context;
    }

    private File picturesDir() throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        return dir;
    }

    /** A new empty "IMG_<time>.jpg" file in the app's pictures folder. */
    public File createImageFile() throws IOException {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        return File.createTempFile("IMG_" + time + "_", ".jpg", picturesDir());
    }

    /**
     * The photo at the path scaled to at most 1024 pixels a side, written back to the file as
     * JPEG; null when the path holds no image. A failed write leaves the file as it was.
     */
    public Bitmap compressImage(String path, File file) {
        Bitmap bitmap = scaleDown(BitmapFactory.decodeFile(path));
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /** The picked bitmap scaled to at most 1024 pixels a side and saved to a new file. */
    public Bitmap createDirectoryAndSaveFile(Bitmap picked) throws IOException {
        Bitmap bitmap = scaleDown(picked);
        try (FileOutputStream out = new FileOutputStream(createImageFile())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return bitmap;
    }

    /** The bitmap as JPEG, Base64 text. */
    public String imageString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    private static Bitmap scaleDown(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= MAX_SIDE && h <= MAX_SIDE) {
            return bitmap;
        }
        float ratio = Math.min((float) MAX_SIDE / w, (float) MAX_SIDE / h);
        return Bitmap.createScaledBitmap(bitmap, Math.round(w * ratio), Math.round(h * ratio), true);
    }
}
