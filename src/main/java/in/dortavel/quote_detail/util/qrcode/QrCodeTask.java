/*
 * Encodes a string into a QR code bitmap with ZXing on a background thread and hands the result to
 * an optional callback on the main thread. doInBackground uses only the first execute argument.
 * Empty input or an encoding failure yields a null bitmap rather than an exception.
 */
package in.dortavel.quote_detail.util.qrcode;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QrCodeTask extends AsyncTask<String, Void, Bitmap> {
    @Nullable
    private final ResultCallback callback;

    public QrCodeTask(@Nullable ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Copies the matrix row by row into a flat pixel array at index y * width + x, so on a
     * 350-wide matrix, cell (2, 1) lands at index 352; each cell becomes one of two ARGB values
     * depending on whether it is set.
     */
    private final Bitmap matrixToBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[(width * height)];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private final Bitmap encodeToBitmap(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // Asks for a 350 by 350 square; any encoding exception is printed and turned into
            // null.
            BitMatrix byteMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 350, 350);
            return matrixToBitmap(byteMatrix);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    @Nullable
    protected Bitmap doInBackground(@NotNull String... params) {
        // Calling execute with no arguments throws here, since params[0] does not exist.
        return encodeToBitmap(params[0]);
    }

    @Override
    protected void onPostExecute(@Nullable Bitmap result) {
        super.onPostExecute(result);
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    public interface ResultCallback {
        /**
         * This method will be invoked when final qr code is ready
         */
        void onResult(@Nullable Bitmap bitmap);
    }

}
