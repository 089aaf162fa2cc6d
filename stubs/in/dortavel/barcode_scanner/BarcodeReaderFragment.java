// Stand-in for the maker's barcode-scanner module (in.dortavel.barcode_scanner), which is not in
// the tree and no registry serves. The reader is a camera, a device: this plain stand-in lets the
// scanning test run. It asks for nothing itself: without the camera permission it reports
// onCameraPermissionDenied, on a phone without a camera onScanError; otherwise it waits for a
// code, which only a camera could give (onCodeRead is what a frame decoder would call).
// Only the members the project calls.
package in.dortavel.barcode_scanner;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import java.util.Collections;
import java.util.List;

public class BarcodeReaderFragment extends Fragment {
    private static final String KEY_AUTO_FOCUS = "key_auto_focus";
    private static final String KEY_USE_FLASH = "key_use_flash";

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;
    private boolean scanning = true;

    public static BarcodeReaderFragment newInstance(boolean autoFocus, boolean useFlash) {
        BarcodeReaderFragment fragment = new BarcodeReaderFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_AUTO_FOCUS, autoFocus);
        args.putBoolean(KEY_USE_FLASH, useFlash);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    public void pauseScanning() {
        scanning = false;
    }

    public void resumeScanning() {
        scanning = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener == null) return;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listener.onCameraPermissionDenied();
        } else if (!requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            listener.onScanError("No camera");
        }
    }

    /** A decoded frame's codes: the first goes to the listener while scanning. */
    void onCodeRead(List<Barcode> barcodes) {
        if (!scanning || listener == null || barcodes.isEmpty()) return;
        if (barcodes.size() == 1) listener.onScanned(barcodes.get(0));
        else listener.onScannedMultiple(Collections.unmodifiableList(barcodes));
    }
}
