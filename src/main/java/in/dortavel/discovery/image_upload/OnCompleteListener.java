/*
 * Single callback that delivers a string result when an operation completes.
 */
package in.dortavel.discovery.image_upload;

public interface OnCompleteListener {

    void onComplete(String imageResId);
}
