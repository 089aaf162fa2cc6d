/*
 * Callback that receives the path string produced by ImageCompressTask.
 */
package in.dortavel.discovery.image_upload;

public interface CompressListener {
  void onCompressed(String path);
}
