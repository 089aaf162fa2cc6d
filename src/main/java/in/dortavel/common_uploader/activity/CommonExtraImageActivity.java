/*
 * Base activity for capture screens that move through sections of images. On the first resume it
 * sets section and offset to zero and asks the subclass to start capturing. On back or home it
 * asks for confirmation before calling the subclass's deleteImage and finishing. Capture progress
 * (photo path, offset, section and furthest section) is written to the saved-instance bundle under
 * the KEY_ constants, and this class does not read it back.
 */
package in.dortavel.common_uploader.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CommonExtraImageActivity extends AppCompatActivity {
    public static final int REQUEST_TAKE_PHOTO = 4123;
    public static final int REQUEST_TAKE_VIDEO = 4124;
    public static final String EXTRA_IMAGE = "ei";
    public static final String KEY_MAX = "max";
    public static final String KEY_MIN = "min";
    public static final String KEY_HEAD = "head";
    public static final String KEY_LABEL = "label";
    public static final String KEY_KEY = "key";
    public static final String KEY_OFFSET = "key_offset";
    public static final String KEY_SECTION = "key_section";
    public static final String KEY_EXTRA_IMAGE = "key_extra_image";
    public static final String KEY_IMAGE_ID_MAP = "key_image_id_map";
    public static final String KEY_CONFIG = "key_config";
    public static final String KEY_FILE_TYPE = "file_type";
    public static final String KEY_VIDEO_TIME_IN_SEC = "video_time";
    /**
     * A value of -1 means capture has not started. onResume treats any negative section as a first
     * entry and launches capture, so a subclass that restores a saved section of 0 or more before
     * onResume avoids a second launch.
     */
    public int mSection = -1;
    public int mOffset = -1;
    public String mCurrentPhotoPath;
    public HashMap<String, ArrayList<String>> mImgIdMap = new HashMap<>();
    public static final String KEY_MAX_SECTION = "key_max_section";
    public int mMaxSectionReached;

    @Override
    public void onBackPressed() {
        // The positive button is labelled Cancel and only closes the dialog. The negative Exit
        // button deletes the captured images and finishes. The isFinishing checks skip this dialog
        // work once the activity is already closing.
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Alert").setMessage("All progress will be lost.")
                .setPositiveButton("Cancel", (dialog, which) -> {
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                    })
                .setNegativeButton("Exit", (dialog, which) -> {
                        if (!isFinishing()) {
                            deleteImage();
                            dialog.dismiss();
                            finish();
                        }
                    });
        AlertDialog a = ad.create();
        if (!isFinishing()) {
            a.show();
        }
    }

    public abstract void deleteImage();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home arrow goes through the same confirmation as the back key instead of
        // closing directly. super is still called and its result returned.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSection < 0) {
            mSection = 0;
            mOffset = 0;
            launchAutoCaptureImage();
        }
    }

    public abstract void launchAutoCaptureImage();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("key_current_photo_path", mCurrentPhotoPath);
        outState.putInt(KEY_OFFSET, mOffset);
        outState.putInt(KEY_SECTION, mSection);
        outState.putInt(KEY_MAX_SECTION, mMaxSectionReached);
        super.onSaveInstanceState(outState);
    }

}
