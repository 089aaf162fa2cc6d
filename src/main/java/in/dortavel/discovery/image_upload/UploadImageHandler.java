/*
 * Contract for showing an UploadItem in a root view and preview image, reporting progress through
 * the UploadCallbacks it is given.
 */
package in.dortavel.discovery.image_upload;

import android.view.View;
import android.widget.ImageView;

public interface UploadImageHandler {

  void setCallback(UploadCallbacks callbacks);

  void bindImage(View rootView, ImageView ivPreview, UploadItem item);

}
