/*
 * Runs ImageUtil.compressImage on an AsyncTask background thread, then passes the resulting path
 * to an optional listener from onPostExecute on the main thread.
 */
package in.dortavel.discovery.image_upload;

import android.os.AsyncTask;

import in.dortavel.core.util.ImageUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageCompressTask extends AsyncTask<Void, Void, String> {

  /**
   * Path of the source image, read in doInBackground.
   */
  private final String path;

  private final CompressListener listener;

  public ImageCompressTask(@NotNull String path, @Nullable CompressListener listener) {
    this.path = path;
    this.listener = listener;
  }

  @Nullable
  @Override
  protected String doInBackground(@NotNull Void... voids) {
    return ImageUtil.compressImage(path);
  }

  @Override
  protected void onPostExecute(@NotNull String s) {
    super.onPostExecute(s);
    // With no listener, the compressed path is simply dropped.
    if (listener != null) {
      listener.onCompressed(s);
    }
  }
}
