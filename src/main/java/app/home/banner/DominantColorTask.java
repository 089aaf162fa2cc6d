/*
 * AsyncTask that averages a bitmap's visible pixels into one opaque colour off the main thread. It
 * hands the result to a ColorListener in onPostExecute. The first execute argument must be a
 * Bitmap.
 */
package app.home.banner;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DominantColorTask extends AsyncTask {
  @NotNull
  public ColorListener listener;

  // Averages the colours of all non-transparent pixels into one opaque ARGB colour.
  @Override
  public Object doInBackground(Object[] params) {
    Bitmap[] bitmaps = {(Bitmap) params[0]};
    Bitmap bitmap = bitmaps[0];
    // A null bitmap leaves 0, a fully transparent black, as the result.
    int color = 0;
    if (bitmap != null) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int size = width * height;
      int[] pixels = new int[size];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      int red = 0;
      int green = 0;
      int blue = 0;
      int pixelCount = 0;

      for(int i = 0; i < size; ++i) {
        int pixel = pixels[i];
        int alpha = Color.alpha(pixel);
        // Pixels with zero alpha are skipped, so transparent borders do not darken the average.
        if(alpha > 0) {
          red += Color.red(pixel);
          green += Color.green(pixel);
          blue += Color.blue(pixel);
          ++pixelCount;
        }
      }

      // Dividing by at least 1 avoids division by zero when every pixel is transparent, which
      // yields opaque black.
      red /= Math.max(pixelCount, 1);
      green /= Math.max(pixelCount, 1);
      blue /= Math.max(pixelCount, 1);
      // Sets alpha to 0xFF and packs the channels, so averages 200, 100, 50 become 0xFFC86432.
      color = -16777216 | red << 16 & 16711680 | green << 8 & '\uff00' | blue & 255;
    }

    return color;
  }

  public interface ColorListener {
    void onColorComputed(@Nullable Integer result);
  }

  @Override
  public void onPostExecute(Object o) {
    listener.onColorComputed((Integer) o);
  }

  public DominantColorTask(@NotNull ColorListener listener) {
    this.listener = listener;
  }

}
