/*
 * Callbacks for an image upload: success with two strings, failure, completion, and showing or
 * hiding a progress bar.
 */
package in.dortavel.discovery.image_upload;

public interface OnImageUploadListener {

    void onSuccess(String imageResId, String ImageId);

    void onFail();

    void onComplete();

    void showProgressBar();

    void hideProgressBar();
}
