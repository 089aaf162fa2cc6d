/*
 * Upload lifecycle callbacks: start, a keyed string result, and cancellation.
 */
package in.dortavel.discovery.image_upload;

public interface UploadCallbacks {

  void onStart();

  void onResult(String key, String data);

  void onCancel();

}
