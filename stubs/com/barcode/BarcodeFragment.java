// Stand-in for the barcode-scanner library's BarcodeFragment (com.barcode), which no registry
// serves. Scanning is a camera (a device): this fragment shows a plain camera area and hands on
// the text of each code that the camera side reports through onScanned, as the library hands on
// what its detector decodes.
package com.barcode;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A camera view that reads codes of the given format and reports each to its BarcodeDetector,
 * unless scanning is paused.
 */
public class BarcodeFragment extends Fragment {

    private static final String KEY_FORMAT = "barcode_format";

    private final BarcodeReader barcodeReader = new BarcodeReader();
    private BarcodeDetector barcodeDetector;

    public static BarcodeFragment getInstance(int format) {
        BarcodeFragment fragment = new BarcodeFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_FORMAT, format);
        fragment.setArguments(args);
        return fragment;
    }

    public void setBarcodeDetector(BarcodeDetector barcodeDetector) {
        this.barcodeDetector = barcodeDetector;
    }

    public BarcodeReader getBarcodeReader() {
        return barcodeReader;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        TextView camera = new TextView(inflater.getContext());
        camera.setText("Camera");
        camera.setGravity(Gravity.CENTER);
        camera.setTextColor(Color.WHITE);
        camera.setBackgroundColor(Color.DKGRAY);
        camera.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return camera;
    }

    /**
     * What the camera decoded in one frame: one code goes to onBarcodeDetect, several to
     * onMultipleBarcodeDetect. Nothing is reported while paused or without a detector.
     */
    public void onScanned(String... codes) {
        if (barcodeReader.paused || barcodeDetector == null || codes.length == 0) {
            return;
        }
        if (codes.length == 1) {
            barcodeDetector.onBarcodeDetect(codes[0]);
        } else {
            barcodeDetector.onMultipleBarcodeDetect(new ArrayList<>(Arrays.asList(codes)));
        }
    }

    /** Pauses and resumes the reading of frames. */
    public static class BarcodeReader {
        private boolean paused;

        public void pauseScanning() {
            paused = true;
        }

        public void resumeScanning() {
            paused = false;
        }
    }

    /** Receives the decoded codes. */
    public interface BarcodeDetector {
        void onBarcodeDetect(String barcode);

        void onMultipleBarcodeDetect(List<String> barcodeList);
    }
}
