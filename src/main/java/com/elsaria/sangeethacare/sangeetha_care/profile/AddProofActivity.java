/*
 * Lets the user photograph or pick front and back proof images, uploads each one at once through
 * applyClaimPresenter, then submits the two returned ids together. onCreate first calls
 * checkProofAPI; if the server reports stored proof, those images are shown and the screen becomes
 * read-only. Tapping an image sets pickTarget and currentImageView. onActivityResult puts the
 * chosen bitmap into that view, getBase64 uploads it, and claimSuccess stores the returned id
 * under the same target. Submit calls uploadProofAPI only once both ids are non-empty, and success
 * opens AddPhoneActivity. A single non-cancellable ProgressDialog covers every request.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.AddPhoneActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.applyClaimPresenter;
import com.elsaria.sangeethacare.sangeetha_care.profile.api_response.ProofResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ImageUtility;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddProofActivity extends AppCompatActivity implements View.OnClickListener, applyClaimPresenter.applyClaim {

    AppCompatImageView frontImageView, backImageView, currentImageView;
    CardView frontCard, backCard;
    AppCompatButton submitButton;
    /**
     * The two request codes tell camera results from gallery results in onActivityResult.
     */
    int cameraRequestCode = 0;
    int galleryRequestCode = 1;
    Bitmap selectedBitmap;
    Uri imageUri;
    /**
     * The file the camera app writes into through a FileProvider URI; onActivityResult reads it
     * back by path.
     */
    File imageFile;
    ImageUtility imageUtility;
    String frontImageBase64 = "", backImageBase64 = "";
    /**
     * Holds "frontImage" or "backImage" from the last tap. getBase64 reads it to choose the base64
     * slot, and claimSuccess reads it to choose which id to fill when the upload reply arrives.
     */
    String pickTarget;
    /**
     * An empty string means that side has no uploaded image yet; the submit check relies on this.
     */
    String frontProofId = "", backProofId = "";
    ProgressDialog progressDialog;
    AppPreference preference;
    applyClaimPresenter presenter;
    AppCompatTextView titleText, remarksText;
    /**
     * Both permissions are asked for before the camera is launched. onRequestPermissionsResult
     * reads grantResults[0], the camera.
     */
    private String[] permissionsReq = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true only if every listed permission is granted, and returns false at the first one
     * that is missing.
     */
    private boolean checkForCameraPermission() {
        if (permissionsReq != null) {
            for (String permission : permissionsReq) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Assumes the view holds a BitmapDrawable, which is true right after setImageBitmap in
     * onActivityResult. The bitmap is sent as JPEG bytes at quality 70 under the name "tmpproof",
     * and the presenter answers through claimSuccess, claimFail or claimError.
     */
    private void getBase64(String hitMe, AppCompatImageView imageView) {
        Bitmap bitmap = null;

        if (hitMe.equalsIgnoreCase("frontImage")) {
            bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            frontImageBase64 = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("backImage")) {
            bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            backImageBase64 = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        }

        getBytesFromBitmap(bitmap);

        progressDialog.setMessage("Uploading your proof image");
        showProgress();

        presenter.imageUpload("tmpproof", getBytesFromBitmap(bitmap));
    }

    /**
     * ACTION_PICK on the external images URI, wrapped in a chooser; the result comes back with
     * galleryRequestCode.
     */
    private void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(Intent.createChooser(galleryIntent, "Select File"), galleryRequestCode);
    }

    private void reqCameraAccess() {
        // The code 88 must match the case in onRequestPermissionsResult, or the grant is never
        // acted on.
        ActivityCompat.requestPermissions(this, permissionsReq, 88);
    }

    /**
     * Proceeds only if some app can handle image capture. The authority passed to getUriForFile
     * must equal the one the app's FileProvider is registered under, or the call throws
     * IllegalArgumentException. The grant flags and ClipData let the camera app write the
     * full-size photo into that URI. When imageFile is null, no camera is launched.
     */
    private void setUpCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(getPackageManager()) != null) {

            try {
                imageFile = imageUtility.createImageFile();
                Log.e("Photo", imageFile.getAbsolutePath().toString());
                Log.e("Photo", imageFile.getAbsolutePath().toString());

            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imageFile != null) {
                imageUri = FileProvider.getUriForFile(this, "com.elsaria.sangeethacare", imageFile);
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.setClipData(ClipData.newRawUri(null, imageUri));
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(captureIntent, cameraRequestCode);
            }
        }
    }

    private void setUpCameraPermission() {

        // Below API 23, permissions are granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkForCameraPermission()) {
                reqCameraAccess();
            } else {
                setUpCamera();
            }
        } else {
            setUpCamera();
        }
    }

    private void showImagePickerActionPopUp() {

        final BottomSheetDialog pickImageSheet = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.image_pick_sheet, null);

        // Each option closes the sheet before starting its action, so the sheet does not stay
        // behind the picker or the camera.
        view.findViewById(R.id.gallery_pick_id).setOnClickListener(view1 -> {
            pickImageSheet.dismiss();
            openGallery();
        });

        view.findViewById(R.id.camera_pick_id).setOnClickListener(view1 -> {
            pickImageSheet.dismiss();
            setUpCameraPermission();
        });

        pickImageSheet.setContentView(view);
        pickImageSheet.show();
    }

    /**
     * On status true both stored image URLs are loaded with Picasso, submit and remarks are
     * hidden, and the images stop taking taps, which leaves the screen read-only. On status false
     * only the message is shown and the screen stays editable for a first upload.
     */
    public void checkProofAPI() {
        ApiCallable api_main = SangeethaCareApiClient.getClient().create(ApiCallable.class);

        progressDialog.setMessage("Getting your proof image");
        showProgress();

        api_main.checkProof(preference.getLoginData().getRegistrationId()).enqueue(new Callback<ProofResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProofResponse> call, @NonNull Response<ProofResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        hideProgress();
                        ProofResponse responseBody = response.body();
                        if (responseBody.getStatus()) {
                            showMessage(responseBody.getMessage());
                            Picasso.get().load(responseBody.getProof_details().getProof_image1()).into(frontImageView);
                            Picasso.get().load(responseBody.getProof_details().getProof_image2()).into(backImageView);

                            submitButton.setVisibility(View.GONE);
                            titleText.setText("Uploaded Proof Photos");
                            remarksText.setVisibility(View.GONE);

                            frontImageView.setClickable(false);
                            backImageView.setClickable(false);
                        } else {
                            showMessage(responseBody.getMessage());
                        }
                    }
                } else {
                    hideProgress();
                    // an unsuccessful response carries no parsed body
                    showMessage(response.body() != null ? response.body().getMessage() : "Failed to upload proof image to server.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProofResponse> call, @NonNull Throwable t) {
                hideProgress();
                showMessage("Failed to upload proof image to server.");
                Log.e("login", t.getMessage());
            }
        });

    }

    @Override
    public void claimError(String response) {
        hideProgress();
        Log.e("error Reponse", response);

        showMessage(response);
    }

    @Override
    public void claimFail(String response) {
        hideProgress();

        showMessage(response);
    }

    /**
     * The response string is the id of the image just uploaded. Any pickTarget other than
     * "frontImage" fills the back id.
     */
    @Override
    public void claimSuccess(String response) {
        hideProgress();

        if (pickTarget.equalsIgnoreCase("frontImage")) {
            frontProofId = response;
        } else {
            backProofId = response;
        }

        Log.e("success Id", response);
    }

    /**
     * Encodes the bitmap as JPEG at quality 70; a null bitmap throws NullPointerException here.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    public void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns here, before any view change or upload.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == cameraRequestCode) {
            // The camera result arrives in no intent data; the photo is read from imageFile and
            // compressed before display.
            Bitmap compressedBitmap = imageUtility.compressImage(imageFile.getAbsolutePath(), imageFile);
            currentImageView.setImageBitmap(compressedBitmap);
        } else if (requestCode == galleryRequestCode) {
            if (data != null) {
                try {
                    // The gallery URI is decoded and then saved as a compressed copy by
                    // ImageUtility. Any failure shows a toast and returns without uploading.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                    Bitmap compressedBitmap = imageUtility.createDirectoryAndSaveFile(selectedBitmap);
                    currentImageView.setImageBitmap(compressedBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage("Please Select image again!");
                    return;
                }
            } else {
                return;
            }
        }

        // Runs for both sources once currentImageView holds the new bitmap.
        getBase64(pickTarget, currentImageView);
    }

    @Override
    public void onClick(View v) {

        // The sheet is non-blocking, so pickTarget and currentImageView are set before the user
        // chooses a source, and the result always lands on the tapped side.
        switch (v.getId()) {
            case R.id.proof_front_iv:
                showImagePickerActionPopUp();
                pickTarget = "frontImage";
                currentImageView = frontImageView;
                break;

            case R.id.proof_back_iv:
                showImagePickerActionPopUp();
                pickTarget = "backImage";
                currentImageView = backImageView;
                break;

            case R.id.submit_proof:
                // The front is checked before the back, and the ids are submitted only when both
                // are present.
                if (frontProofId.equalsIgnoreCase("")) {
                    showMessage("Please select proof front image.");
                } else if (backProofId.equalsIgnoreCase("")) {
                    showMessage("Please select proof back image.");
                } else {
                    uploadProofAPI();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_proof);

        preference = new AppPreference(this);

        // requireNonNull throws NullPointerException if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.add_a_proof));

        imageUtility = new ImageUtility(this);
        progressDialog = new ProgressDialog(this);
        // Non-cancellable, so the user cannot dismiss it while a request is still pending.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        titleText = findViewById(R.id.titleProof);
        remarksText = findViewById(R.id.remarksProof);
        // The presenter reports image uploads back through the applyClaim callbacks implemented in
        // this class.
        presenter = new applyClaimPresenter(this, this);
        frontImageView = findViewById(R.id.proof_front_iv);
        backImageView = findViewById(R.id.proof_back_iv);
        frontCard = findViewById(R.id.proof_front_cv);
        backCard = findViewById(R.id.proof_back_cv);
        submitButton = findViewById(R.id.submit_proof);

        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Stored proof is fetched on every creation, before the user can tap anything.
        checkProofAPI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 88: {
                if (grantResults.length > 0) {
                    // Index 0 is the camera. A denial is not asked again.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        setUpCamera();
                    } else {
                        showMessage("Camera permission is required");
                    }
                } else {
                    showMessage("Camera permission is required");
                }
            }
        }
    }

    /**
     * Every message from the server or from validation goes through this long toast.
     */
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showProgress() {
        progressDialog.show();
    }

    /**
     * Sends the registration id with both image ids. On status true it opens AddPhoneActivity
     * without finishing this screen.
     */
    public void uploadProofAPI() {
        ApiCallable api_main = SangeethaCareApiClient.getClient().create(ApiCallable.class);

        progressDialog.setMessage("Uploading your proof image");
        showProgress();

        api_main.addProof(preference.getLoginData().getRegistrationId(), frontProofId, backProofId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        hideProgress();
                        CommonResponse responseBody = response.body();
                        if (responseBody.getStatus()) {
                            showMessage(responseBody.getMessage());
                            startActivity(new Intent(AddProofActivity.this, AddPhoneActivity.class));
                        } else {
                            showMessage(responseBody.getMessage());
                        }
                    }
                } else {
                    hideProgress();
                    // an unsuccessful response carries no parsed body
                    showMessage(response.body() != null ? response.body().getMessage() : "Failed to upload proof image to server.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                hideProgress();
                showMessage("Failed to upload proof image to server.");
                Log.e("login", t.getMessage());
            }
        });
    }
}
