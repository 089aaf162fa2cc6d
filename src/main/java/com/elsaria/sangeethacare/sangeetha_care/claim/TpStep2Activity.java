/*
 * Collects five claim proof photos (complaint, FIR/CSR, ID, SIM block and document), uploads each
 * one as soon as it is picked, then submits the upload IDs to finish a "TP" claim. A tap on a
 * proof card records which slot is being filled, a bottom sheet offers gallery or camera, and
 * onActivityResult decodes the image, stores its local path, shows a thumbnail and hands the
 * bitmap to the presenter. The presenter answers through claimSuccess, claimFail or claimError,
 * and claimSuccess stores the returned ID in the slot named by proofType. Submitting requires
 * every slot to have both a path and an ID. If the activity is recreated, the IDs and the pending
 * slot are kept in the Bundle, while the local paths go to the claim-attachment table, which
 * onCreate empties only on a fresh start.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.db.AppDatabase;
import com.elsaria.sangeethacare.sangeetha_care.db.model.ClaimAttachment;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.applyClaimPresenter;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ImageUtils;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each slot is held in four fields: a thumbnail view, an "add" placeholder view, a local path
 * string and an upload ID string. The applyClaim callbacks carry the results of the per-image
 * uploads.
 */
public class TpStep2Activity extends AppCompatActivity implements View.OnClickListener, applyClaimPresenter.applyClaim {


    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell the gallery
     * pick, the camera capture and the permission prompt apart.
     */
    private static final int GALLERY_INTENT = 78;
    private static final int CAMERA_RETURN_CODE = 888;
    private static final int CAMERA_ACCESS_REQ_CODE = 88;
    /**
     * Content URI from FileProvider for photoFile; it is passed to the camera app as EXTRA_OUTPUT
     * so that app writes the full-size photo into it.
     */
    private Uri cameraImageUri;

    private MaterialButton submitBtn;
    private ProgressBar progressBar;
    private String phoneID;
    private String refNum;
    private AppCompatImageView complaintIV;
    private AppCompatImageView firIV;
    private AppCompatImageView idIV;
    private AppCompatImageView simBlockIV;
    private AppCompatImageView docIV;
    private AppCompatImageView complaintAddIV;
    private AppCompatImageView firAddIV;
    private AppCompatImageView idAddIV;
    private AppCompatImageView simBlockAddIV;
    private AppCompatImageView docAddIV;

    /**
     * Absolute local path of each slot's chosen image. An empty string means nothing has been
     * picked yet. The visibility toggle, validation and state saving all read these.
     */
    private String complaintImageTxt = "";
    private String firImageTxt = "";
    private String idImageTxt = "";
    private String simBlockImageTxt = "";
    private String docImageTxt = "";

    /**
     * Server-side IDs returned by the upload for each slot. They are filled only in claimSuccess
     * and are sent as-is in the final submit.
     */
    private String complaintImageID = "";
    private String firImageID = "";
    private String idImageID = "";
    private String simBlockImageID = "";
    private String docImageID = "";

    /**
     * Slot label of the pending camera or gallery result, always one of the five labels set in
     * onClick. onActivityResult switches on it, so it must match those case strings exactly.
     */
    private String cameraOpenedFor = "";

    /**
     * Both permissions must be granted before checkForCameraPermission lets the camera open.
     */
    private String[] permissionsReq = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Destination file of the current capture. It is kept in the Bundle because the camera app may
     * run while this activity is destroyed.
     */
    private File photoFile;
    applyClaimPresenter presenter;
    private ProgressDialog applyClaimProgress;
    private AppPreference appPreference;
    /**
     * Same label as cameraOpenedFor. claimSuccess reads it when the upload answers, and the
     * non-cancelable progress dialog keeps another card from being tapped while that upload is in
     * flight.
     */
    String proofType;
    /**
     * Output of compressImage for the current capture. It is reset to null after every camera
     * result so that a failed compression falls back to photoFile instead of reusing an older
     * file.
     */
    private File compressedImageFile;
    private AppDatabase appDatabase;

    private String complaintImage;
    private String firImage;
    private String idImage;
    private String simBlockImage;
    private String docImage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the user's chosen language before any resources are loaded.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of the claim documents and blanks
        // the screen in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_tp_step2);

        appDatabase = AppDatabase.getAppDatabase(this);
        // Empties the stored attachment paths when this screen is first created, not when it is
        // recreated and onRestoreInstanceState reads them back.
        if (savedInstanceState == null) {
            appDatabase.claimAttachmentDao().clearImages();
        }

        appPreference = new AppPreference(this);
        // The presenter gets this activity both as its context and as the applyClaim callback
        // target.
        presenter = new applyClaimPresenter(this, this);
        // SALES_ID becomes the phone ID sent in the submit. REF_NUM is only displayed.
        phoneID = getIntent().getStringExtra("SALES_ID");
        refNum = getIntent().getStringExtra("REF_NUM");

        AppCompatTextView refNumTxt;
        refNumTxt = findViewById(R.id.ref_num_tv_tp_step2);
        refNumTxt.setText("Ref ID: " + refNum);

        getSupportActionBar().setTitle("Claim TP");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initView();


    }

    /**
     * Attaches the click listener to the five proof cards, caches both views of each slot, and
     * puts the screen in its idle state with the button visible and the spinner hidden.
     */
    private void initView() {
        findViewById(R.id.complaint_proof_cv).setOnClickListener(this);
        findViewById(R.id.fir_csr_proof_cv).setOnClickListener(this);
        findViewById(R.id.id_proof_cv).setOnClickListener(this);
        findViewById(R.id.sim_block_proof_cv).setOnClickListener(this);
        findViewById(R.id.doc_proof_cv).setOnClickListener(this);

        complaintIV = findViewById(R.id.complaint_iv);
        firIV = findViewById(R.id.fir_csr_iv);
        idIV = findViewById(R.id.id_proof_iv);
        simBlockIV = findViewById(R.id.sim_block_iv);
        docIV = findViewById(R.id.doc_iv);

        complaintAddIV = findViewById(R.id.complaint_add_iv);
        firAddIV = findViewById(R.id.fir_csr_add_iv);
        idAddIV = findViewById(R.id.id_proof_add_iv);
        simBlockAddIV = findViewById(R.id.sim_block_add_iv);
        docAddIV = findViewById(R.id.doc_add_iv);


        submitBtn = findViewById(R.id.tp_step2_submit_btn);
        progressBar = findViewById(R.id.tp_step_2_progress);
        beforeSubmit();
        // Order matters: validation toasts the first missing slot, then connectivity is checked,
        // and only then does the network request start.
        submitBtn.setOnClickListener(view -> {
            if (isFormValidationDone()) {
                if (ValidationUtils.isThereInternet(this)) {
                    submitTpForm();
                } else {
                    showError("No internet!");
                }
            }
        });
    }

    /**
     * Checks each slot's local path (the *ImageTxt fields) and the ID that claimSuccess filled in,
     * so a slot whose upload failed counts as missing. Slots are checked in the order complaint,
     * FIR/CSR, ID, SIM block, document, and only the first missing one is reported.
     */
    private boolean isFormValidationDone() {
        if (!complaintImageTxt.isEmpty() && !TextUtils.isEmpty(complaintImageID)) {
            if (!firImageTxt.isEmpty() && !TextUtils.isEmpty(firImageID)) {
                if (!idImageTxt.isEmpty() && !TextUtils.isEmpty(idImageID)) {
                    if (!simBlockImageTxt.isEmpty() && !TextUtils.isEmpty(simBlockImageID)) {
                        if (!docImageTxt.isEmpty() && !TextUtils.isEmpty(docImageID)) {
                            return true;
                        } else {
                            showError("Please attach Document Photocopy");
                        }
                    } else {
                        showError("Please attach Sim Block Photocopy");
                    }
                } else {
                    showError("Please attach ID Photocopy");
                }
            } else {
                showError("Please attach FIR / CSR Photocopy");
            }
        } else {
            showError("Please attach complaint Photocopy");
        }
        return false;
    }

    /**
     * Opens the success screen with the server's claim ID and IS_TICKET false. finish() takes this
     * form off the back stack, so Back does not return to a submitted claim.
     */
    private void moveToClaimSuccessActivity(String refNum) {
        Intent intent = new Intent(TpStep2Activity.this, ClaimSuccessActivity.class);
        intent.putExtra("CLAIM_REF_NUM", refNum);
        intent.putExtra("IS_TICKET", false);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Idle state. Every outcome of submitTpForm calls this, including success just before
     * navigating, so the button always comes back.
     */
    private void beforeSubmit() {
        submitBtn.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Busy state. Hiding the button prevents a second submit while the request is pending.
     */
    private void onSubmit() {
        submitBtn.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }


    /**
     * Sets cameraOpenedFor and proofType to the same label. These labels must stay identical to
     * the case strings in onActivityResult and the comparisons in claimSuccess, or the image and
     * its ID end up in no slot.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.complaint_proof_cv:
                cameraOpenedFor = "COMPLAINT PROOF";
                proofType = "COMPLAINT PROOF";
                showImagePickerActionPopUp();
                break;
            case R.id.fir_csr_proof_cv:
                cameraOpenedFor = "FIR PROOF";
                proofType = "FIR PROOF";
                showImagePickerActionPopUp();
                break;
            case R.id.id_proof_cv:
                cameraOpenedFor = "ID PROOF";
                proofType = "ID PROOF";
                showImagePickerActionPopUp();
                break;
            case R.id.sim_block_proof_cv:
                cameraOpenedFor = "SIM PROOF";
                proofType = "SIM PROOF";
                showImagePickerActionPopUp();
                break;
            case R.id.doc_proof_cv:
                cameraOpenedFor = "DOC PROOF";
                proofType = "DOC PROOF";
                showImagePickerActionPopUp();
                break;
        }
    }

    /**
     * Sends the login registration ID, phoneID, type "TP", the five upload IDs in the order
     * complaint, FIR, SIM block, ID, document (which differs from the validation order), and
     * source "APP". Retrofit delivers the callbacks on the main thread, so the UI is updated
     * directly.
     */
    private void submitTpForm() {
        onSubmit();
        ApiCallable callable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Log.e("phoneID", phoneID);
        Log.e("complaintImageID", complaintImageID);
        Log.e("firImageID", firImageID);
        Log.e("simBlockImageID", simBlockImageID);
        Log.e("idImageID", idImageID);
        Log.e("docImageID", docImageID);
        Log.e("phoneID", phoneID);
        callable.tpStep2IUSubmit(
                appPreference.getLoginData().getRegistrationId(),
                phoneID,"TP",
                complaintImageID,
                firImageID,
                simBlockImageID,
                idImageID,
                docImageID,
                "APP"
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.e("TPCLAIM", "response RAW: " + response.raw().toString());
                // Retrofit leaves the body null for non-2xx replies, so the HTTP code is shown
                // instead; for example, a 500 reply toasts "Request failed: 500".
                if (response.body() == null) {
                    beforeSubmit();
                    Toast.makeText(TpStep2Activity.this, "Request failed: " + response.code(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The body can be read only once. The JSON must contain "message" and
                    // "status", plus "claim_id" when status is true. A missing key throws
                    // JSONException, which ends in the generic error toast.
                    String respJson = new String(response.body().bytes());
                    Log.e("TPCLAIM", "response: " + respJson);
                    JSONObject jsonObject = new JSONObject(respJson);
                    String message = jsonObject.getString("message");
                    if (jsonObject.getBoolean("status")) {
                        beforeSubmit();
                        Toast.makeText(TpStep2Activity.this, "" + message, Toast.LENGTH_SHORT).show();
                        String refNum = jsonObject.getString("claim_id");
                        if (refNum == null) {
                            refNum = "";
                        }
                        moveToClaimSuccessActivity(refNum);
                    } else {
                        beforeSubmit();
                        Toast.makeText(TpStep2Activity.this, "" + message, Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    beforeSubmit();
                    Toast.makeText(TpStep2Activity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    beforeSubmit();
                    Toast.makeText(TpStep2Activity.this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                beforeSubmit();
                Log.e("TPCLAIM", "exc: " + t.toString());
                Toast.makeText(TpStep2Activity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Bottom sheet with gallery and camera choices. Each choice dismisses the sheet before
     * launching, so the sheet does not remain behind the picker.
     */
    private void showImagePickerActionPopUp() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.image_pick_sheet, null);
        sheetView.findViewById(R.id.gallery_pick_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                openGallery();
            }
        });
        sheetView.findViewById(R.id.camera_pick_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                setUpCamera();
            }
        });
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }

    /**
     * Runtime permission checks exist only from API 23. On older versions the manifest grants are
     * enough and the camera opens directly.
     */
    private void setUpCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkForCameraPermission()) {
                reqCameraAccess();
            } else {
                openCamera();
            }
        } else {
            openCamera();
        }
    }

    /**
     * Does nothing if no app can handle ACTION_IMAGE_CAPTURE. Otherwise it creates a "TP" jpg file
     * through ImageUtils and hands its URI to the camera app.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                photoFile = ImageUtils.createImageFile(this, "jpg", "TP");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                // The authority string must equal the FileProvider authority declared in the app
                // manifest, or getUriForFile throws IllegalArgumentException.
                cameraImageUri = FileProvider.getUriForFile(
                        this,
                        "com.elsaria.sangeethacare",
                        photoFile);
                // The read and write grant flags, together with the URI placed in ClipData, give
                // the camera app permission to write into this app's file. Because EXTRA_OUTPUT is
                // set, the returned Intent carries no image.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    takePictureIntent.setClipData(ClipData.newRawUri(null, cameraImageUri));
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(takePictureIntent, CAMERA_RETURN_CODE);
            }
        }
    }

    private void reqCameraAccess() {
        ActivityCompat.requestPermissions(this, permissionsReq, CAMERA_ACCESS_REQ_CODE);
    }

    /**
     * Returns false at the first permission that is not granted, so camera access alone is not
     * enough.
     */
    private boolean checkForCameraPermission() {
        if (permissionsReq != null) {
            for (String permision : permissionsReq) {
                if (ContextCompat.checkSelfPermission(this, permision) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * ACTION_PICK on the external images collection. The chosen item comes back as a content URI
     * in data.getData().
     */
    private void openGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, GALLERY_INTENT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == CAMERA_ACCESS_REQ_CODE) {
            if (grantResults.length > 0) {
                // Index 0 follows permissionsReq and is the camera. A denial is not asked again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera path: compress photoFile, fall back to the raw file if compression produced
        // nothing, decode the bitmap from that file, record its path as the slot's path, and show
        // a 128x164 thumbnail.
        if (requestCode == CAMERA_RETURN_CODE && resultCode == RESULT_OK) {
            // The full bitmap is uploaded; only the thumbnail is shown
            Bitmap bitmap = null;
            Bitmap thumbnail;
            switch (cameraOpenedFor) {
                case "COMPLAINT PROOF":
                    compressImage();
                    if (compressedImageFile == null) {
                        compressedImageFile = photoFile;
                    }
                    bitmap = getBitmapFromUri(Uri.fromFile(compressedImageFile));
                    complaintImageTxt = compressedImageFile.getAbsolutePath();
                    thumbnail = ImageUtils.getThumbnailImage(bitmap, 128, 164);
                    complaintIV.setImageBitmap(thumbnail);
                    break;
                case "FIR PROOF":
                    compressImage();
                    if (compressedImageFile == null) {
                        compressedImageFile = photoFile;
                    }
                    bitmap = getBitmapFromUri(Uri.fromFile(compressedImageFile));
                    firImageTxt = compressedImageFile.getAbsolutePath();
                    thumbnail = ImageUtils.getThumbnailImage(bitmap, 128, 164);
                    firIV.setImageBitmap(thumbnail);
                    break;
                case "ID PROOF":
                    compressImage();
                    if (compressedImageFile == null) {
                        compressedImageFile = photoFile;
                    }
                    bitmap = getBitmapFromUri(Uri.fromFile(compressedImageFile));
                    idImageTxt = compressedImageFile.getAbsolutePath();
                    thumbnail = ImageUtils.getThumbnailImage(bitmap, 128, 164);
                    idIV.setImageBitmap(thumbnail);
                    break;
                case "SIM PROOF":
                    compressImage();
                    if (compressedImageFile == null) {
                        compressedImageFile = photoFile;
                    }
                    bitmap = getBitmapFromUri(Uri.fromFile(compressedImageFile));
                    simBlockImageTxt = compressedImageFile.getAbsolutePath();
                    thumbnail = ImageUtils.getThumbnailImage(bitmap, 128, 164);
                    simBlockIV.setImageBitmap(thumbnail);
                    break;
                case "DOC PROOF":
                    compressImage();
                    if (compressedImageFile == null) {
                        compressedImageFile = photoFile;
                    }
                    bitmap = getBitmapFromUri(Uri.fromFile(compressedImageFile));
                    docImageTxt = compressedImageFile.getAbsolutePath();
                    thumbnail = ImageUtils.getThumbnailImage(bitmap, 128, 164);
                    docIV.setImageBitmap(thumbnail);
                    break;
            }
            compressedImageFile = null;
            // The bitmap is also null when cameraOpenedFor matches no case, for example after
            // restoring an empty label. In that case nothing is uploaded and the views are not
            // toggled.
            if (bitmap == null) {
                Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Starts the upload asynchronously, then immediately swaps the slot's placeholder for
            // its thumbnail, before the upload ID arrives.
            getBase64(proofType, bitmap);
            toggleAfterImagePick();
        } else if (requestCode == GALLERY_INTENT && resultCode == RESULT_OK) {
            Bitmap bitmap = null;
            Bitmap thumbnail;
            // Gallery path. The complaint slot decodes with MediaStore directly, so an IOException
            // jumps to the catch and leaves bitmap null. The other slots use getBitmapFromUri,
            // which returns null itself. The recorded path is the MediaStore DATA column, not the
            // content URI.
            Uri imageUri = data.getData();
            try {
                switch (cameraOpenedFor) {
                    case "COMPLAINT PROOF":
                        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                        thumbnail = getThumbnailImage(bitmap);
                        complaintImageTxt = new File(getRealPathFromURI(data.getData())).getAbsolutePath();
                        complaintIV.setImageBitmap(thumbnail);
                        break;
                    case "FIR PROOF":
                        bitmap = getBitmapFromUri(imageUri);
                        thumbnail = getThumbnailImage(bitmap);
                        firImageTxt = new File(getRealPathFromURI(data.getData())).getAbsolutePath();
                        firIV.setImageBitmap(thumbnail);
                        break;
                    case "ID PROOF":
                        bitmap = getBitmapFromUri(imageUri);
                        thumbnail = getThumbnailImage(bitmap);
                        idImageTxt = new File(getRealPathFromURI(data.getData())).getAbsolutePath();
                        idIV.setImageBitmap(thumbnail);
                        break;
                    case "SIM PROOF":
                        bitmap = getBitmapFromUri(imageUri);
                        thumbnail = getThumbnailImage(bitmap);
                        simBlockImageTxt = new File(getRealPathFromURI(data.getData())).getAbsolutePath();
                        simBlockIV.setImageBitmap(thumbnail);
                        break;
                    case "DOC PROOF":
                        bitmap = getBitmapFromUri(imageUri);
                        thumbnail = getThumbnailImage(bitmap);
                        docImageTxt = new File(getRealPathFromURI(data.getData())).getAbsolutePath();
                        docIV.setImageBitmap(thumbnail);
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (bitmap == null) {
                Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
                return;
            }
            getBase64(proofType, bitmap);
            toggleAfterImagePick();
        }
    }

    /**
     * extractThumbnail scales and centre-crops to exactly 128 wide by 164 high. For example, a
     * 1024x768 photo is scaled to fill 164 in height and trimmed at the sides.
     */
    private Bitmap getThumbnailImage(Bitmap bitmap) {
        return ThumbnailUtils.extractThumbnail(bitmap, 128, 164);
    }



    /**
     * For each slot, shows the thumbnail view when a path is set, otherwise the add placeholder.
     * It is based on paths only, so a slot whose upload failed still shows its thumbnail.
     */
    private void toggleAfterImagePick() {
        if (firImageTxt.isEmpty() || TextUtils.isEmpty(firImageTxt)) {
            firIV.setVisibility(View.GONE);
            firAddIV.setVisibility(View.VISIBLE);
        } else {
            firAddIV.setVisibility(View.GONE);
            firIV.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(complaintImageTxt) || complaintImageTxt.isEmpty()) {
            complaintIV.setVisibility(View.GONE);
            complaintAddIV.setVisibility(View.VISIBLE);
        } else {
            complaintAddIV.setVisibility(View.GONE);
            complaintIV.setVisibility(View.VISIBLE);
        }

        if (idImageTxt.isEmpty() || TextUtils.isEmpty(idImageTxt)) {
            idIV.setVisibility(View.GONE);
            idAddIV.setVisibility(View.VISIBLE);
        } else {
            idAddIV.setVisibility(View.GONE);
            idIV.setVisibility(View.VISIBLE);
        }

        if (simBlockImageTxt.isEmpty() || TextUtils.isEmpty(simBlockImageTxt)) {
            simBlockIV.setVisibility(View.GONE);
            simBlockAddIV.setVisibility(View.VISIBLE);
        } else {
            simBlockAddIV.setVisibility(View.GONE);
            simBlockIV.setVisibility(View.VISIBLE);
        }

        if (docImageTxt.isEmpty() || TextUtils.isEmpty(docImageTxt)) {
            docIV.setVisibility(View.GONE);
            docAddIV.setVisibility(View.VISIBLE);
        } else {
            docAddIV.setVisibility(View.GONE);
            docIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored because the camera or gallery app may run while this activity is destroyed and
        // recreated. onActivityResult's switch needs it to know which slot the result belongs to,
        // and claimSuccess needs proofType, which onClick sets to the same string.
        cameraOpenedFor = savedInstanceState.getString("PHOTO_TAKING_FOR");
        proofType = cameraOpenedFor;
        // The file the camera writes to, which the camera result reads.
        photoFile = (File) savedInstanceState.getSerializable("PHOTO_FILE");
        // The IDs of the uploads done so far, which the submit sends.
        complaintImageID = savedInstanceState.getString("COMPLAINT_IMAGE_ID", "");
        firImageID = savedInstanceState.getString("FIR_IMAGE_ID", "");
        idImageID = savedInstanceState.getString("ID_IMAGE_ID", "");
        simBlockImageID = savedInstanceState.getString("SIM_BLOCK_IMAGE_ID", "");
        docImageID = savedInstanceState.getString("DOC_IMAGE_ID", "");
        Bitmap myBitmap = null;
        try {
            // Each name wrapped in % corresponds to a name written in onSaveInstanceState, for
            // example "COMPLAINT_IMAGE". Renaming one side breaks the pairing. A slot with no
            // saved row (no image picked yet) reads back as empty.
            complaintImageTxt = Objects.toString(appDatabase.claimAttachmentDao().getImage("%COMPLAINT_IMAGE%"), "");
            idImageTxt = Objects.toString(appDatabase.claimAttachmentDao().getImage("%ID_IMAGE%"), "");
            firImageTxt = Objects.toString(appDatabase.claimAttachmentDao().getImage("%FIR_IMAGE%"), "");
            simBlockImageTxt = Objects.toString(appDatabase.claimAttachmentDao().getImage("%SIM_BLOCK_IMAGE%"), "");
            docImageTxt = Objects.toString(appDatabase.claimAttachmentDao().getImage("%DOC_IMAGE%"), "");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }

        // Restored slots get the full decoded image rather than a thumbnail. A file that no longer
        // decodes leaves the view with a null bitmap.
        if (!complaintImageTxt.isEmpty() && !TextUtils.isEmpty(complaintImageTxt)) {
            myBitmap = getBitmapFromUri(Uri.fromFile(new File(complaintImageTxt)));
            complaintIV.setImageBitmap(myBitmap);
        }

        if (!idImageTxt.isEmpty() && !TextUtils.isEmpty(idImageTxt)) {
            myBitmap = getBitmapFromUri(Uri.fromFile(new File(idImageTxt)));
            idIV.setImageBitmap(myBitmap);
        }

        if (!firImageTxt.isEmpty() && !TextUtils.isEmpty(firImageTxt)) {
            myBitmap = getBitmapFromUri(Uri.fromFile(new File(firImageTxt)));
            firIV.setImageBitmap(myBitmap);
        }

        if (!simBlockImageTxt.isEmpty() && !TextUtils.isEmpty(simBlockImageTxt)) {
            myBitmap = getBitmapFromUri(Uri.fromFile(new File(simBlockImageTxt)));
            simBlockIV.setImageBitmap(myBitmap);
        }

        if (!docImageTxt.isEmpty() && !TextUtils.isEmpty(docImageTxt)) {
            myBitmap = getBitmapFromUri(Uri.fromFile(new File(docImageTxt)));
            docIV.setImageBitmap(myBitmap);
        }
    }

    /**
     * IDs and the pending slot go into the Bundle, while non-empty paths are written to the
     * attachment table under the names onRestoreInstanceState looks up. Empty slots write nothing,
     * so they read back as empty.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("PHOTO_TAKING_FOR", cameraOpenedFor);
        outState.putSerializable("PHOTO_FILE", photoFile);
        outState.putString("COMPLAINT_IMAGE_ID", complaintImageID);
        outState.putString("FIR_IMAGE_ID", firImageID);
        outState.putString("ID_IMAGE_ID", idImageID);
        outState.putString("SIM_BLOCK_IMAGE_ID", simBlockImageID);
        outState.putString("DOC_IMAGE_ID", docImageID);
        if (!complaintImageTxt.isEmpty() && !TextUtils.isEmpty(complaintImageTxt)) {
            ClaimAttachment attachment = new ClaimAttachment("COMPLAINT_IMAGE", complaintImageTxt);
            appDatabase.claimAttachmentDao().addAttachment(attachment);
        }
        if (!firImageTxt.isEmpty() && !TextUtils.isEmpty(firImageTxt)) {
            ClaimAttachment attachment = new ClaimAttachment("FIR_IMAGE", firImageTxt);
            appDatabase.claimAttachmentDao().addAttachment(attachment);
        }
        if (!idImageTxt.isEmpty() && !TextUtils.isEmpty(idImageTxt)) {
            ClaimAttachment attachment = new ClaimAttachment("ID_IMAGE", idImageTxt);
            appDatabase.claimAttachmentDao().addAttachment(attachment);
        }
        if (!simBlockImageTxt.isEmpty() && !TextUtils.isEmpty(simBlockImageTxt)) {
            ClaimAttachment attachment = new ClaimAttachment("SIM_BLOCK_IMAGE", simBlockImageTxt);
            appDatabase.claimAttachmentDao().addAttachment(attachment);
        }
        if (!docImageTxt.isEmpty() && !TextUtils.isEmpty(docImageTxt)) {
            ClaimAttachment attachment = new ClaimAttachment("DOC_IMAGE", docImageTxt);
            appDatabase.claimAttachmentDao().addAttachment(attachment);
        }
    }

    /**
     * Returns a new bitmap rotated 90 degrees clockwise with filtering enabled. Width and height
     * swap, so 800x600 becomes 600x800.
     */
    private Bitmap getRotatedBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes the image at full resolution through the content resolver. It returns null instead
     * of throwing on IOException, so every caller must check for null.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Scales the captured photo to fit 1024x1024 and re-encodes it as JPEG at quality 75 in the
     * app's own Pictures folder, which other apps cannot read. On IOException the field is left
     * unchanged.
     */
    @SuppressLint("CheckResult")
    private void compressImage() {
        try {
            compressedImageFile = new Compressor(this)
                    .setMaxWidth(1024)
                    .setMaxHeight(1024)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(new File(getFilesDir(),
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(photoFile);
            // Sizes are logged in whole kilobytes by integer division; for example, 2,500,000
            // bytes prints as 2441 KB.
            if (photoFile != null) {
                Log.e("CAPTURED", "BEFORE Image File Size: " + photoFile.length() / 1024 + " KB");
            }
            if (compressedImageFile != null) {
                Log.e("CAPTURED", "Compressed Image File Size: " + compressedImageFile.length() / 1024 + " KB");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the blocking progress dialog and hands the bitmap, re-encoded as JPEG bytes, to the
     * presenter under the label "tmptpclaim". The result arrives later in one of the three
     * applyClaim callbacks.
     */
    private void getBase64(String hitMe, Bitmap bitmap) {
        showProgress();
        presenter.imageUpload("tmptpclaim", getBytesFromBitmap(bitmap));
    }


    @Override
    public void claimSuccess(String response) {
    hideProgress();
        if (proofType.equalsIgnoreCase("COMPLAINT PROOF")) {
            complaintImageID = response;
        } else if (proofType.equalsIgnoreCase("FIR PROOF")) {
            firImageID = response;
        } else if (proofType.equalsIgnoreCase("ID PROOF")) {
            idImageID = response;
        } else if (proofType.equalsIgnoreCase("SIM PROOF")) {
            simBlockImageID = response;
        } else if (proofType.equalsIgnoreCase("DOC PROOF")) {
            docImageID = response;
        }
    }

    @Override
    public void claimFail(String response) {
    hideProgress();
        showMessage(response);
    }

    @Override
    public void claimError(String message) {
    hideProgress();
        showMessage(message);
    }
    /**
     * Re-encodes the bitmap as JPEG at quality 70 in memory, so a camera photo is encoded twice:
     * at 75 into a file, then at 70 for the upload.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    /**
     * Queries the content URI and returns the DATA column of its first row, which is the
     * file-system path of the picked image.
     */
    public String getRealPathFromURI(Uri contentUri) {

        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));

    }
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    /**
     * Expects showProgress to have run first, because that method creates the dialog this one
     * dismisses.
     */
    public void hideProgress() {
        if (applyClaimProgress.isShowing()) {
            applyClaimProgress.dismiss();
        }

    }
    /**
     * Creates a new dialog on every call. It cannot be cancelled with Back or by touching outside
     * it, so the screen stays blocked until an upload callback calls hideProgress.
     */
    public void showProgress() {
        applyClaimProgress = new ProgressDialog(this);
        applyClaimProgress.setCancelable(false);
        applyClaimProgress.setCanceledOnTouchOutside(false);
        applyClaimProgress.setMessage("Uploading your image");
        applyClaimProgress.show();
    }
}
