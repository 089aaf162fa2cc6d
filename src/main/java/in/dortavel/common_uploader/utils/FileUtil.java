package in.dortavel.common_uploader.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the uploaders.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** Deletes the file at the path; true if it was there and is gone. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * Writes the image at the path again as a JPEG of the given quality in the app's cache, and
     * returns the new file's path; null when the file is not an image that can be read.
     */
    public static String compressImage(Context context, String path, int quality) {
        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
