/*
 * Collects proof of the user's profession: the user picks front and back ID card photos, each is
 * uploaded as soon as it is chosen, and the returned URLs are submitted with hospital or station
 * details. A card tap records the side in pendingImageSide and the view in targetImageView, then a
 * bottom sheet leads to the gallery or the camera. onActivityResult shows the image in that view,
 * and getBase64 uploads it through applyClaimPresenter, whose claimSuccess stores the URL for that
 * side. For doctors the designation spinner is filled from the server, and choosing a designation
 * fetches its field-of-medicine list.
 */
package com.elsaria.sangeethacare.medical_fraternity;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.medical_fraternity.model.FieldMedicineResponse;
import com.elsaria.sangeethacare.medical_fraternity.model.FieldofMedicineData;
import com.elsaria.sangeethacare.medical_fraternity.model.MedicDesignationData;
import com.elsaria.sangeethacare.medical_fraternity.model.MedicDesignationResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.applyClaimPresenter;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ImageUtility;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives upload results through the presenter's claimSuccess, claimError and claimFail
 * callbacks, and handles clicks on both card images and the submit button itself.
 */
public class MedicFraternityActivity extends AppCompatActivity implements applyClaimPresenter.applyClaim, View.OnClickListener {

    /**
     * Holds the last gallery bitmap; getBase64 declares a local of the same name, which does not
     * touch this field.
     */
    Bitmap pickedBitmap;
    /**
     * These codes tell onActivityResult whether a result came from the camera or from the gallery
     * chooser.
     */
    int cameraRequestCode = 0,galleryRequestCode = 1;
    Uri imageUri;
    /**
     * The camera writes its photo into imageFile, and imageUri is the FileProvider URI for that
     * file; before the camera is first used both are null.
     */
    File imageFile;
    AppCompatImageView targetImageView,frontImageView,backImageView,imageBanner;
    ImageUtility imageUtility;
    /**
     * Order matters: onRequestPermissionsResult reads the camera grant at index 0 and the storage
     * grant at index 1.
     */
    private String[] permissionsReq = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Either "frontImage" or "backImage", set by the last card tap; it decides which side
     * getBase64 encodes and which URL claimSuccess fills, and it survives recreation through the
     * saved state.
     */
    String pendingImageSide;
    applyClaimPresenter presenter;
    AppCompatButton submitButton;
    ProgressDialog progressDialog;
    String frontImageBase64 = "",backImageBase64 ="";
    /**
     * Empty until the upload for that side succeeds; the submit click refuses to send while either
     * one is still empty.
     */
    String frontProofUrl = "",backProofUrl = "";
    TextInputEditText hospitalNameInput;
    TextInputLayout hospitalNameInputLayout;
    AppPreference preference;
    AppCompatSpinner designationSpinner,subDesignationSpinner;
    /**
     * Both lists keep a placeholder at index 0, which validation and the designation listener
     * compare against by text.
     */
    ArrayList<String> designationNames,fieldOfMedicineNames;
    List<MedicDesignationData> designations;
    List<FieldofMedicineData> fieldOfMedicines;
    /**
     * Wraps fieldOfMedicineNames itself, so refilling that list and calling notifyDataSetChanged
     * updates the spinner without a new adapter.
     */
    ArrayAdapter<String> subDesignationAdapter;
    String bannerUrl = "https://www.store.example/assets/images/banner/medical-banner.jpg";
    /**
     * Read from the "profession" extra in onCreate; setViews, submitMedicalInfo and onClick call
     * equalsIgnoreCase on it, so the extra has to be supplied.
     */
    String profession;

    /**
     * Returns false at the first permission in permissionsReq that is not granted, and true only
     * when every one is granted.
     */
    private boolean checkForCameraPermission()
    {
        if(permissionsReq != null){
            for(String permission : permissionsReq){
                if(ContextCompat.checkSelfPermission(MedicFraternityActivity.this,permission) != PackageManager.PERMISSION_GRANTED){
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Must run before setViews, which attaches listeners to these views and adds the placeholder
     * to the list created here.
     */
    private void findViews() {
        imageUtility = new ImageUtility(this);
        imageBanner = findViewById(R.id.imageBanner);
        hospitalNameInputLayout = findViewById(R.id.hospitalNameInputLayout);
        frontImageView = findViewById(R.id.id_card_front);
        backImageView = findViewById(R.id.id_card_back);
        submitButton = findViewById(R.id.submit_proof);
        hospitalNameInput = findViewById(R.id.hospitalName);
        designationSpinner = findViewById(R.id.designationSpinner);
        subDesignationSpinner = findViewById(R.id.subDesignationSpinner);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        presenter = new applyClaimPresenter(this,this);
        preference = new AppPreference(this);
        designationNames = new ArrayList<>();
        fieldOfMedicineNames = new ArrayList<>();
    }

    /**
     * The image view must hold a BitmapDrawable, which is what setImageBitmap in onActivityResult
     * leaves there. The bitmap is read back from the view and Base64-encoded into the field for
     * its side. It is then compressed to JPEG and handed to the presenter under the name
     * "tmpMedicProof", and the result comes back later through claimSuccess, claimError or
     * claimFail.
     */
    private void getBase64(String imageSide,AppCompatImageView imageView){

        Bitmap pickedBitmap = null;

        if(imageSide.equalsIgnoreCase("frontImage")){
            pickedBitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            frontImageBase64 = imageUtility.imageString(((BitmapDrawable)imageView.getDrawable()).getBitmap());
        }else if(imageSide.equalsIgnoreCase("backImage")){
            pickedBitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            backImageBase64 = imageUtility.imageString(((BitmapDrawable)imageView.getDrawable()).getBitmap());
        }

        getBytesFromBitmap(pickedBitmap);

        // The dialog stays up, and cannot be cancelled, until one of the presenter callbacks calls
        // hideProgress.
        progressDialog.setMessage("Uploading your proof image");
        showProgress();
        presenter.imageUpload("tmpMedicProof",getBytesFromBitmap(pickedBitmap));
    }

    private void openGallery() {

        // Uses ACTION_PICK over external images, wrapped in a chooser; the picked content URI
        // comes back in the result's data.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setDataAndType(imageUri,"image/*");
        startActivityForResult(Intent.createChooser(galleryIntent,"Select File"),galleryRequestCode);

    }

    private void reqCameraAccess(){
        // 88 is the request code that onRequestPermissionsResult checks before deciding whether to
        // open the camera.
        ActivityCompat.requestPermissions(this,permissionsReq,88);
    }

    private void setUpCamera(){

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(intent.resolveActivity(getPackageManager()) != null){
            try{
                // If file creation throws, imageFile keeps its earlier value, and the camera
                // starts only when that value is non-null.
                imageFile = imageUtility.createImageFile();
            }
            catch (IOException e){
                e.printStackTrace();
            }

            if(imageFile != null){
                // The authority passed here has to match the FileProvider declared for the app, or
                // getUriForFile throws.
                imageUri = FileProvider.getUriForFile(MedicFraternityActivity.this,"com.elsaria.sangeethacare",imageFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The flags and the ClipData give the camera app write access to the URI. With
                // EXTRA_OUTPUT the full photo is written into imageFile, which is why
                // onActivityResult reads the file instead of the returned data.
                intent.setClipData(ClipData.newRawUri(null, imageUri));
                intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
                startActivityForResult(intent,cameraRequestCode);
            }
        }
    }

    private void setUpCameraPermission(){

        // Runtime permissions start at Android 6.0; on older versions they are granted at install,
        // so the camera opens at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(!checkForCameraPermission()){
                reqCameraAccess();
            }else{
                setUpCamera();
            }
        }else{
            setUpCamera();
        }

    }
    private void setViews() {

        frontImageView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        submitButton.setOnClickListener(this);


        // NO_CACHE skips reading and writing Picasso's memory cache for the banner.
        Picasso.get().load(bannerUrl).memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(imageBanner);

        // For a doctor the designation list loads asynchronously, while the field spinner starts
        // with only its placeholder until a designation is chosen.
        if(profession.equalsIgnoreCase("doctor")){
            getDesignationsList();
            fieldOfMedicineNames.add(0,"Select Field of Medicine");
            subDesignationAdapter = new ArrayAdapter<>(MedicFraternityActivity.this,R.layout.custom_spinner_layout,fieldOfMedicineNames);
            subDesignationSpinner.setAdapter(subDesignationAdapter);

            designationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Setting an adapter selects index 0, so this listener also fires for the
                    // placeholder; the check below keeps that from fetching anything.
                    String designation = adapterView.getSelectedItem().toString();

                    if(!designation.equalsIgnoreCase("Select Designations")){
                        getSubDesignationsList(designation);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }else{
            // Other professions enter only a station name, which reuses the hospital name field
            // under a new hint.
            designationSpinner.setVisibility(View.GONE);
            subDesignationSpinner.setVisibility(View.GONE);
            hospitalNameInputLayout.setHint("Station Name");
        }
    }

    /**
     * Each option dismisses the sheet before starting the gallery or the camera-permission flow.
     */
    private void showImagePickerActionPopUp() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        final View bottomSheetView = this.getLayoutInflater().inflate(R.layout.image_pick_sheet,null);

        bottomSheetView.findViewById(R.id.gallery_pick_id).setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
            openGallery();
        });

        bottomSheetView.findViewById(R.id.camera_pick_id).setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
            setUpCameraPermission();
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode,resultCode,data);

        // A cancelled pick or capture does nothing, leaving any URL already stored for that side
        // unchanged.
        if(resultCode == RESULT_OK){
            if(requestCode == cameraRequestCode){
                // The camera result is read from imageFile, which onCreate restores if the
                // activity was recreated while the camera was open, and it is shown after
                // ImageUtility compresses it.
                targetImageView.setImageBitmap(imageUtility.compressImage(imageFile.getAbsolutePath(),imageFile));
            }else if(requestCode == galleryRequestCode && data != null){
                try
                {
                    // The gallery image is decoded from the returned content URI and passed
                    // through ImageUtility before display; any failure shows a message and returns
                    // before an upload starts.
                    pickedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(),data.getData());
                    targetImageView.setImageBitmap(imageUtility.createDirectoryAndSaveFile(pickedBitmap));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    showMessage("Unable to load the selected image.");
                    return;
                }
            }

            // Reading the bitmap back from the view lets both image sources share one upload path.
            getBase64(pendingImageSide,targetImageView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medic_fraternity);

        // profession must be read before setViews runs, because setViews branches on it.
        Intent intent = getIntent();
        if(intent.hasExtra("profession")){
            profession = intent.getStringExtra("profession");
        }

        findViews();
        setViews();

        // A camera app can cause this activity to be recreated; restoring the side and the photo
        // path lets onActivityResult find the file and the target again.
        if(savedInstanceState != null){
            pendingImageSide = savedInstanceState.getString("pendingImageSide");
            String imagePath = savedInstanceState.getString("imageFilePath");
            if(imagePath != null){
                imageFile = new File(imagePath);
            }
            // targetImageView cannot be saved in a Bundle, so it is rebuilt from the saved side
            // name.
            if("frontImage".equalsIgnoreCase(pendingImageSide)){
                targetImageView = frontImageView;
            }else if("backImage".equalsIgnoreCase(pendingImageSide)){
                targetImageView = backImageView;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved together with the camera file path, so a recreated activity can finish a capture
        // that was in progress.
        outState.putString("pendingImageSide",pendingImageSide);
        if(imageFile != null){
            outState.putString("imageFilePath",imageFile.getAbsolutePath());
        }
    }

    private void submitMedicalInfo(){

        // Fields that do not apply to the profession are sent as empty strings.
        String hospitalName = "",designation = "",fieldOfMedicine = "",stationName = "";

        // Doctors send hospital name, designation and field of medicine; every other profession
        // sends the same text input as stationName.
        if(profession.equalsIgnoreCase("doctor")){
            hospitalName = hospitalNameInput.getText().toString();
            designation = designationSpinner.getSelectedItem().toString();
            fieldOfMedicine = subDesignationSpinner.getSelectedItem().toString();

        }else{
            stationName = hospitalNameInput.getText().toString();
        }

        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        progressDialog.setMessage("Submitting data..");
        showProgress();
        // Both proof URLs and the profession are always sent, keyed by the registration id from
        // the stored login data.
        apiCallable.submitMedicaldata(preference.getLoginData().getRegistrationId(),
                hospitalName,designation,fieldOfMedicine,frontProofUrl,backProofUrl,profession,stationName)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        hideProgress();
                        showMessage("Failed while submitting medical information.");
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        if(response.isSuccessful()){
                            hideProgress();

                            CommonResponse commonResponse = response.body();

                            // Status true shows the server message and opens
                            // ProfileDetailsActivity; false shows the server message and stays on
                            // this screen for another attempt.
                            if(commonResponse.getStatus()){
                                hideProgress();
                                showMessage(commonResponse.getMessage());
                                startActivity(new Intent(MedicFraternityActivity.this, ProfileDetailsActivity.class));
                            }else{
                                hideProgress();
                                showMessage(commonResponse.getMessage());
                            }

                        }else{
                            hideProgress();
                            showMessage("Error while submitting medical information.");
                        }
                    }
                });
    }

    /**
     * claimError and claimFail only hide the dialog and show the text, so that side's URL stays
     * unset and submit remains blocked.
     */
    @Override
    public void claimError(String error) {
        hideProgress();
        Log.e("error Reponse",error);
        showMessage(error);
    }

    @Override
    public void claimFail(String fail) {
        hideProgress();
        showMessage(fail);
    }

    /**
     * The returned string is stored as the proof URL. pendingImageSide is read when the callback
     * arrives, so it must still name the side whose upload started it; any value other than
     * "frontImage" goes to the back.
     */
    @Override
    public void claimSuccess(String claimSuccess) {
        hideProgress();

        if(pendingImageSide.equalsIgnoreCase("frontImage")){
            frontProofUrl = claimSuccess;
        }else{
            backProofUrl = claimSuccess;
        }
        Log.e("success Id",claimSuccess);
    }

    /**
     * Encodes the whole bitmap as JPEG at quality 70 into memory and returns the bytes that the
     * upload sends.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,70,byteArrayOutputStream);

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Fetches all designations, puts the "Select Designations" placeholder at index 0, appends
     * each name in server order and sets a new adapter on the designation spinner. For example,
     * two designations from the server give a three-item spinner whose first entry the listener
     * ignores.
     */
    public void getDesignationsList(){
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        progressDialog.setMessage("Getting Designations..");
        showProgress();
        String regId = preference.getLoginData().getRegistrationId();
        apiCallable.getDesingations()
                .enqueue(new Callback<MedicDesignationResponse>() {
                    @Override
                    public void onFailure(Call<MedicDesignationResponse> call, Throwable t) {
                        hideProgress();
                        showMessage("Failed to get designation informations.");
                    }

                    @Override
                    public void onResponse(Call<MedicDesignationResponse> call, Response<MedicDesignationResponse> response) {
                        if(response.isSuccessful()){
                            MedicDesignationResponse designationResponse = response.body();

                            if(designationResponse.getStatus()){
                                hideProgress();
                                designations = designationResponse.getData();

                                designationNames.add(0,"Select Designations");
                                for(MedicDesignationData designation : designations){
                                    designationNames.add(designation.getDesignation());
                                }
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(MedicFraternityActivity.this,R.layout.custom_spinner_layout,designationNames);
                                designationSpinner.setAdapter(adapter);
                            }else{
                                hideProgress();
                                showMessage(designationResponse.getMessage());
                            }
                        }else{
                            hideProgress();
                            showMessage("Error occured while getting designation details.");
                        }
                    }
                });
    }

    /**
     * Requests the fields of medicine for the chosen designation text and rebuilds
     * fieldOfMedicineNames in place, so the adapter created in setViews shows the new list.
     */
    public void getSubDesignationsList(String designation){
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        progressDialog.setMessage("Getting Field of Medicine Lists..");
        showProgress();
        String regId = preference.getLoginData().getRegistrationId();
        apiCallable.getFieldofMedicine(designation)
                .enqueue(new Callback<FieldMedicineResponse>() {
                    @Override
                    public void onFailure(Call<FieldMedicineResponse> call, Throwable t) {
                        hideProgress();
                        showMessage("Failed to get designation informations.");
                    }

                    @Override
                    public void onResponse(Call<FieldMedicineResponse> call, Response<FieldMedicineResponse> response) {
                        if(response.isSuccessful()){
                            FieldMedicineResponse designationResponse = response.body();

                            if(designationResponse.getStatus()){
                                hideProgress();
                                fieldOfMedicines = designationResponse.getData();
                                // Clearing first stops fields from an earlier designation from
                                // piling up; three fields from the server give four entries, with
                                // the placeholder at index 0.
                                fieldOfMedicineNames.clear();
                                fieldOfMedicineNames.add(0,"Select Field of Medicine");
                                for(FieldofMedicineData fieldofMedicineData : fieldOfMedicines){
                                    fieldOfMedicineNames.add(fieldofMedicineData.getSub_designation());
                                }
                                subDesignationAdapter.notifyDataSetChanged();
                            }else{
                                hideProgress();
                                showMessage(designationResponse.getMessage());
                            }
                        }else{
                            hideProgress();
                            showMessage("Error occured while getting field of medicine details.");
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial, or an empty result, shows a message instead of opening the camera.
        if(requestCode == 88){
            if(grantResults.length > 0){
                // Index 0 is CAMERA and index 1 is WRITE_EXTERNAL_STORAGE, following
                // permissionsReq. Storage is required only below Android 11.
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED && (grantResults[1] == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)){
                    setUpCamera();
                }else{
                    showMessage("Camera permission is required to take a photo.");
                }
            }else{
                showMessage("Camera permission is required to take a photo.");
            }
        }
    }

    @Override
    public void onClick(View view) {
        // On a card tap the sheet is shown before the side and target are set, which works because
        // the pick result arrives only after the user acts.
        switch (view.getId()){
            case R.id.id_card_front:
                showImagePickerActionPopUp();
                pendingImageSide = "frontImage";
                targetImageView = frontImageView;
                break;

            case R.id.id_card_back:
                showImagePickerActionPopUp();
                pendingImageSide = "backImage";
                targetImageView = backImageView;
                break;

            case R.id.submit_proof:
                // requireNonNull throws if the input has no Editable; the same text is used as the
                // hospital or station name.
                String hospitalName = Objects.requireNonNull(hospitalNameInput.getText()).toString();

                // Checks run in order and stop at the first failure: name, then the designation
                // placeholder, then the field placeholder. A profession other than doctor or
                // police skips straight to the proof checks.
                if(profession.equalsIgnoreCase("doctor")){
                    String designation = designationSpinner.getSelectedItem().toString();
                    String fieldOfMedicine = subDesignationSpinner.getSelectedItem().toString();

                    if(hospitalName.equalsIgnoreCase("")){
                        showMessage("Please enter hospital name to proceed.");
                        return;
                    }else if(designation.equalsIgnoreCase("Select Designations")){
                        showMessage("Please select a designation to proceed.");
                        return;
                    }else if(fieldOfMedicine.equalsIgnoreCase("Select Field of Medicine")){
                        showMessage("Please select a field of medicine to proceed.");
                        return;
                    }
                }else if(profession.equalsIgnoreCase("police")){
                    if(hospitalName.equalsIgnoreCase("")){
                        showMessage("Please enter station name to proceed.");
                        return;
                    }
                }

                // Both proof uploads must have returned URLs; the front is reported first, so only
                // one message shows per tap.
                if(frontProofUrl.equalsIgnoreCase("")){
                    showMessage("Please select proof front image.");
                }else if(backProofUrl.equalsIgnoreCase("")){
                    showMessage("Please select proof back image.");
                }else{
                    submitMedicalInfo();
                }
                break;
        }
    }

    public void showProgress()
    {
        progressDialog.show();
    }

    /**
     * Checks isShowing, so extra calls, as in the submit callbacks, do nothing.
     */
    public void hideProgress(){
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    public void showMessage(String message){
        Toast.makeText(MedicFraternityActivity.this,message,Toast.LENGTH_LONG).show();
    }
}
