/*
 * Callbacks for adding a document under an upload listener, removing an image's document, and
 * opening a document by URL.
 */
package in.dortavel.discovery.image_upload;

import android.view.View;
import android.widget.ImageView;

public interface ImageListener {
    void addDocument(OnImageUploadListener listener);

    void removeImage(View v, ImageView imgView, DocumentInfo documentInfo);

    void viewDocument(String url);
}
