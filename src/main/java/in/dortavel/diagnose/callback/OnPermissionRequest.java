/*
 * Callback pair that reports whether a requested permission was granted or denied.
 */
package in.dortavel.diagnose.callback;

public interface OnPermissionRequest {

    void permissionGranted();

    void permissionDenied();
}
