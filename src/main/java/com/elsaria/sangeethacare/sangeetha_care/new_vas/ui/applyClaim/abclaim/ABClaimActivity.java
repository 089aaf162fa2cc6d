/*
 * Runs the form for claiming Assured Buy-back on a sold phone. onCreate reads the sale and package
 * from the intent, binds the views and asks abClaimPresenter for makes. Picking a make loads its
 * models. Picking a model, or changing the packaging answer, fetches price details, and setABData
 * keeps them for submit. For each of five photo slots, a tap records the slot in imageKey and
 * imageView, then a gallery or camera pick lands in onActivityResult. getBase64 then encodes the
 * image and uploads it through claimPresenter, and claimSuccess files the returned ID under that
 * same imageKey. Submit runs validateABClaim before sending everything, and while the screen is
 * started a handler loop refreshes the package expiry countdown.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimSuccessActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ItemDetails;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.MakesItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ModelItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.applyClaimPresenter;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.elsaria.sangeethacare.utils.ImageUtility;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ABClaimActivity extends AppCompatActivity implements ABClaimView, AdapterView.OnItemSelectedListener,
        View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, applyClaimPresenter.applyClaim {

    /**
     * The two request codes must differ, because onActivityResult tells a camera result from a
     * gallery result only by comparing against them.
     */
    int cameraRequestCode = 0;
    int galleryRequestCode = 1;
    /**
     * Holds the last bitmap loaded from the gallery before a saved copy of it is shown in the
     * slot.
     */
    Bitmap pickedBitmap;
    /**
     * Used here only for image uploads. It is built with this activity, and the upload outcome
     * comes back through claimSuccess, claimFail or claimError.
     */
    applyClaimPresenter claimPresenter;
    private AppCompatTextView discount;
    private AppCompatTextView expiresInTV;
    /**
     * Package expiry as a yyyy-MM-dd string from the VAS item, parsed again on every countdown
     * tick.
     */
    private String expiryDate;
    private ArrayAdapter<String> makeAdapter;
    /**
     * Parallel to makes, shifted by one for the placeholder: spinner row i maps to makeList index
     * i - 1.
     */
    private List<MakesItem> makeList;
    private String makeSelected;
    private ArrayAdapter<String> modelAdapter;
    /**
     * Parallel to models, shifted by one the same way as makeList. It is replaced on each
     * setModel.
     */
    private List<ModelItem> modelList;
    private String modelSelected;
    /**
     * Selected phone price sent on submit. Both setABData and setAbCalculation set it.
     */
    private String newPhonePrice;
    private AppCompatTextView newPhoneValue;
    private AppCompatTextView oldPhoneValue;
    private AppCompatTextView price;
    private VasDetailsItem vasDetailsItem;
    private PhoneDetails salesData;
    /**
     * Non-null only between startCountdown and stopCountdown, and that is what keeps
     * updateCountdown rescheduling itself.
     */
    private Handler countdownHandler;
    /**
     * Delay in milliseconds between countdown refreshes, as postDelayed expects.
     */
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    /**
     * Backing list of makeAdapter, with the placeholder at index 0 followed by make names in
     * makeList order.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models = new ArrayList<>();
    private AppPreference appPreference;
    /**
     * Requests makes, models, price details and the final claim submission.
     */
    private ABClaimPresenter abClaimPresenter;
    /**
     * The three condition flags are set in the RadioGroup onCheckedChanged and sent on submit.
     * isPhoneHasPackage also feeds the price lookup.
     */
    private boolean isPhoneUnderWorkingCond;
    private boolean isPhoneInPerfectCond;
    private boolean isPhoneHasPackage;
    private boolean isTermsConditionsChecked;
    private String claimType;
    String category;
    /**
     * Names the photo slot tapped last: accessories, box, idproof, front or back. getBase64 uses
     * it to choose the text field and claimSuccess uses it to choose the ID field, so it must
     * still name the same slot when the upload answer arrives.
     */
    String imageKey;
    private AppCompatTextView lessThan30DaysTV;
    private AppCompatTextView finalAbTV;
    private RadioGroup working, condition, items;
    AppCompatCheckBox accessoriesCheckBox, boxCheckBox, discrepancyCheckBox, termsCheckBox;
    private TextInputLayout discrepancyTxtIP;
    /**
     * Each slot's image view is also its tap target, and it shows the picked photo.
     */
    private AppCompatImageView accessoriesImage, boxImage, idImage, phoneFront, phoneBack;
    private AppCompatTextView claimAmtTV;
    AppCompatTextView termsTextView;
    private TextInputEditText addNoteEd;
    private ProgressDialog applyClaimProgress;
    private String phoneID;
    private String abPercentage;
    private String abValue;
    private ImageUtility imageUtility;
    /**
     * Points at the slot view tapped last. onActivityResult draws into it, then getBase64 reads
     * the bitmap back from it.
     */
    private AppCompatImageView imageView;
    /**
     * File the camera app writes the full-size photo into. onActivityResult reads it back by path.
     */
    private File photoFile;
    private static final int CAMERA_ACCESS_REQ_CODE = 88;
    private Uri uri;
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0], which answers the first
     * entry, CAMERA.
     */
    private String[] permissionsReq = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The encoded-image fields start empty and get filled by getBase64. validateABClaim treats an
     * empty one as a missing photo.
     */
    private String accessoriesImageTxt = "";
    private String boxImageTxt = "";
    private String idImageTxt = "";
    private String phoneFrontImageTxt = "";
    private String phoneBackImageTxt = "";
    /**
     * The upload ID fields are filled by claimSuccess once the server accepts the image. These
     * IDs, not the encoded text, are what submit sends.
     */
    private String accessoriesImageID = "";
    private String boxImageID = "";
    private String idImageID = "";
    private String phoneFrontImageID = "";
    private String phoneBackImageID = "";
    /**
     * Anchor view for error snackbars, found in onCreate.
     */
    private View snackbarView;

    /**
     * Returns false as soon as any listed permission is not granted, so one missing permission
     * leads to a request for the whole array. A null array counts as granted.
     */
    private boolean checkForCameraPermission() {
        if (permissionsReq != null) {
            for (String perm : permissionsReq) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Encodes the image now shown in imageView into the text field for its slot, then uploads the
     * same bitmap. The drawable must be a BitmapDrawable. validateABClaim checks the text field and
     * the upload ID that arrives later through claimSuccess.
     */
    private void getBase64(String hitMe, AppCompatImageView imageView) {
        // bitmap stays null for a key outside the five below. onClick only ever sets imageKey to
        // one of them.
        Bitmap bitmap = null;
        if (hitMe.equalsIgnoreCase("accessories")) {
            bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            accessoriesImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("box")) {
            bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            boxImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("idproof")) {
            bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            idImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("front")) {
            bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            phoneFrontImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("back")) {
            bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            phoneBackImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        }
        applyClaimProgress.setMessage("Uploading your image");
        showProgress();
        // getBytesFromBitmap compresses to JPEG at quality 70. The progress dialog stays up until
        // one of the claim callbacks hides it.
        claimPresenter.imageUpload("tmpabclaim", getBytesFromBitmap(bitmap));
    }

    /**
     * Takes the reference number chosen in setApplyClaim. finish removes the form from the back
     * stack, so Back from the success screen does not reopen it.
     */
    private void moveToClaimSuccessActivity(String claimRefNum, boolean isTicket) {
        Intent moveToClaimSuccess = new Intent(this, ClaimSuccessActivity.class);
        moveToClaimSuccess.putExtra("CLAIM_REF_NUM", claimRefNum);
        moveToClaimSuccess.putExtra("IS_TICKET", isTicket);
        startActivity(moveToClaimSuccess);
        finish();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        startActivityForResult(
                Intent.createChooser(intent, "Select File"),
                galleryRequestCode);
    }

    /**
     * The user's answer arrives in onRequestPermissionsResult under CAMERA_ACCESS_REQ_CODE.
     */
    private void reqCameraAccess() {
        ActivityCompat.requestPermissions(ABClaimActivity.this, permissionsReq, CAMERA_ACCESS_REQ_CODE);
    }

    /**
     * Stores the percentage, final amount and selected price that onClick submits, and mirrors
     * them in the labels. onItemSelected passes all "0" after a make change to blank the figures
     * until a new price arrives.
     */
    private void setABData(String phoneCurrentValue, String phoneSelectedVal, String offerPercent, String amount) {
        this.abPercentage = offerPercent;
        this.abValue = amount;
        this.newPhonePrice = phoneSelectedVal;
        this.price.setText(String.format("Price: %s", phoneSelectedVal));
        this.claimAmtTV.setText(String.format(getString(R.string.rs_symbol), abValue));
        this.oldPhoneValue.setText(String.format("Current Phone Price: %s", phoneCurrentValue));
        this.newPhoneValue.setText(String.format("Selected Phone Price:  %s", phoneSelectedVal));
        this.discount.setText(String.format("Discount Percentage: %s", offerPercent));
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric input, so this method accepts
     * only whole-number strings, and a bad one stops it before any label changes.
     */
    private void setAbCalculation(String currentPhonePriceStr, String selectedPhonePriceStr, String percentageStr, String finalPriceStr) {
        int currentPhonePrice = Integer.parseInt(currentPhonePriceStr);
        int selectedPhonePrice = Integer.parseInt(selectedPhonePriceStr);
        this.newPhonePrice = selectedPhonePriceStr;
        setABData(currentPhonePriceStr, selectedPhonePriceStr, percentageStr, finalPriceStr);
    }

    private void setUpCamera() {
        // Launches only when some camera app can handle ACTION_IMAGE_CAPTURE. Otherwise the tap
        // does nothing.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                photoFile = imageUtility.createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                // The FileProvider URI, together with the read/write grants and ClipData, lets the
                // camera app write into photoFile. With EXTRA_OUTPUT set, the photo lands in the
                // file rather than in the result intent.
                uri = FileProvider.getUriForFile(ABClaimActivity.this, "com.elsaria.sangeethacare", photoFile);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.setClipData(ClipData.newRawUri(null, uri));
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(cameraIntent, cameraRequestCode);
            }
        }
    }

    private void setUpCameraPermission() {
        // Before API 23 permissions are granted at install, so the camera opens straight away.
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

    private void showErrorSnack(String errorMsg) {
        Snackbar.make(snackbarView, errorMsg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Each option dismisses the sheet before starting its flow. The slot has already been chosen
     * by onClick, which sets imageKey and imageView right after this call returns.
     */
    private void showImagePickerActionPopUp() {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.image_pick_sheet, null);
        sheetView.findViewById(R.id.gallery_pick_id).setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            openGallery();
        });
        sheetView.findViewById(R.id.camera_pick_id).setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            setUpCameraPermission();
        });
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

    }

    private void startCountdown() {
        // Stopping first removes any pending tick, so a repeated onStart never leaves two loops
        // posting.
        this.stopCountdown();
        this.countdownHandler = new Handler();
        // Runs the first tick directly so the text appears at once, not after the first 500 ms.
        this.updateCountdown.run();
    }

    /**
     * Posts itself again in finally, so a parse failure still keeps the loop alive. Only
     * stopCountdown ends it, by removing the callback.
     */
    private Runnable updateCountdown = new Runnable() {
        @Override
        public void run() {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date futureDate = sdf.parse(expiryDate);
                // CalendarUtils turns the parsed expiry date into the countdown text shown beside
                // the package.
                expiresInTV.setText(CalendarUtils.getCountdownText(ABClaimActivity.this, futureDate));
            } catch (ParseException e) {
                e.printStackTrace();
            } finally {
                countdownHandler.postDelayed(updateCountdown, COUNTDOWN_UPDATE_INTERVAL);
            }
        }
    };

    /**
     * Clearing the handler lets the next startCountdown build a fresh one.
     */
    private void stopCountdown() {
        if (this.countdownHandler != null) {
            this.countdownHandler.removeCallbacks(this.updateCountdown);
            this.countdownHandler = null;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one snackbar shows at a
     * time. A radio group ID of -1 means no answer was picked. Photos count as attached once their
     * upload ID is back.
     */
    private boolean validateABClaim() {
        if (makeSelected == null || modelSelected == null) {
            showErrorSnack("Please select Make and Model");
            return false;
        }

        if (working.getCheckedRadioButtonId() == -1) {
            showErrorSnack("Please select is your phone in Perfect Working Condition or not");
            return false;
        }

        if (condition.getCheckedRadioButtonId() == -1) {
            showErrorSnack("Please select is your phone is Perfect without any Single scratch");
            return false;
        }

        if (items.getCheckedRadioButtonId() == -1) {
            showErrorSnack("Please select is there Packaging Covers / User manual in Box");
            return false;
        }

        // Needs both the encoded text and the server ID. An image that is shown, but whose upload
        // failed, still fails here.
        if (accessoriesImageTxt.isEmpty() || TextUtils.isEmpty(accessoriesImageID)) {
            showErrorSnack("Please attach Accessory Photo");
            return false;
        }

        if (boxImageTxt.isEmpty() || TextUtils.isEmpty(boxImageID)) {
            showErrorSnack("Please attach Box Image Photo");
            return false;
        }

        if (idImageTxt.isEmpty() || TextUtils.isEmpty(idImageID)) {
            showErrorSnack("Please attach ID Proof Photo");
            return false;
        }

        if (phoneFrontImageTxt.isEmpty() || TextUtils.isEmpty(phoneFrontImageID)) {
            showErrorSnack("Please attach Front Photo Of Your Phone");
            return false;
        }

        if (phoneBackImageTxt.isEmpty() || TextUtils.isEmpty(phoneBackImageID)) {
            showErrorSnack("Please attach Back Photo Of Your Phone");
            return false;
        }

        if (!termsCheckBox.isChecked()) {
            showErrorSnack("Please check Terms and Conditions to Continue");
            return false;
        }

        // By this point each group has an answer. A "No" answer leaves the flag false, so it gets
        // this specific refusal rather than the "please select" message.
        if (!isPhoneUnderWorkingCond) {
            showErrorSnack("AB Cannot be Claimed if phone not in working condition");
            return false;
        }

        if (!isPhoneInPerfectCond) {
            showErrorSnack("AB Cannot be Claimed if phone has scratches");
            return false;
        }

        if (!termsCheckBox.isChecked()) {
            showErrorSnack("Please check Terms and Conditions to Continue");
            return false;
        }

        return true;
    }

    @Override
    public void claimError(String errorMsg) {
        hideProgress();
        showMessage(errorMsg);
    }

    @Override
    public void claimFail(String failMsg) {
        hideProgress();
        showMessage(failMsg);
    }

    @Override
    public void claimSuccess(String imageId) {
        hideProgress();
        if (imageKey.equalsIgnoreCase("accessories")) {
            this.accessoriesImageID = imageId;
        } else if (imageKey.equalsIgnoreCase("box")) {
            this.boxImageID = imageId;
        } else if (imageKey.equalsIgnoreCase("idproof")) {
            this.idImageID = imageId;
        } else if (imageKey.equalsIgnoreCase("front")) {
            this.phoneFrontImageID = imageId;
        } else if (imageKey.equalsIgnoreCase("back")) {
            this.phoneBackImageID = imageId;
        }
    }

    /**
     * JPEG at quality 70. The bitmap must be non-null.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    @Override
    public void hideProgress() {
        if (this.applyClaimProgress.isShowing()) {
            this.applyClaimProgress.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture is ignored, leaving the slot as it was.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == cameraRequestCode) {
                    // The camera result carries no image. The photo is read from photoFile,
                    // compressed by ImageUtility, and shown.
                    imageView.setImageBitmap(imageUtility.compressImage(photoFile.getAbsolutePath(), photoFile));
                } else if (requestCode == galleryRequestCode) {
                    try {
                        // Loads the picked content through the content resolver. ImageUtility
                        // saves a copy and returns the bitmap to show. Any failure toasts and
                        // returns before upload.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        this.pickedBitmap = bitmap;
                        imageView.setImageBitmap(imageUtility.createDirectoryAndSaveFile(pickedBitmap));
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessage("Please Select image again!");
                        return;
                    }
                }

            } catch (Exception ex) {
                // Any other failure shows the exception message and skips the upload.
                showMessage(ex.getMessage());
                return;
            }
            // Runs only when the picked or taken image was shown above without error.
            getBase64(imageKey, imageView);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The discrepancy box only shows or hides its note field. Unchecking accessories or box
        // hides that photo card and clears the drawn image.
        switch (buttonView.getId()) {
            case R.id.discrepancy_ch_box:
                if (isChecked) {
                    discrepancyTxtIP.setVisibility(View.VISIBLE);
                } else {
                    discrepancyTxtIP.setVisibility(View.GONE);
                }
                break;
            case R.id.accessories_ch_box:
                if (isChecked) {
                    findViewById(R.id.add_accessory_cv).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.add_accessory_cv).setVisibility(View.GONE);
                    accessoriesImage.setImageDrawable(null);
                }
                break;
            case R.id.box_ch_box:
                if (isChecked) {
                    findViewById(R.id.add_box_cv).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.add_box_cv).setVisibility(View.GONE);
                    boxImage.setImageDrawable(null);
                }
                break;
            case R.id.terms_conditions_ch_box:
                // Mirrors the terms box. validateABClaim reads termsCheckBox directly.
                isTermsConditionsChecked = isChecked;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_claim_btn_new:
                // Runs only after validation passes, so every photo ID and the make/model IDs are
                // set. "APP" and "AB" are fixed values passed with the claim, and the note text
                // goes as typed.
                if (validateABClaim()) {
                    showProgress();
                    Log.e("price", abValue);
                    Log.e("Percentage", abPercentage);
                    abClaimPresenter.applyNewABClaim(
                            this.appPreference.getLoginData().getRegistrationId(),
                            this.phoneID, this.makeSelected, this.modelSelected,
                            this.newPhonePrice, abPercentage, abValue,
                            "APP", "AB", this.addNoteEd.getText().toString(),
                            isPhoneUnderWorkingCond, isPhoneInPerfectCond, isPhoneHasPackage,
                            accessoriesCheckBox.isChecked(), boxCheckBox.isChecked(),
                            accessoriesImageID, boxImageID, idImageID, phoneFrontImageID,
                            phoneBackImageID,category);
                }
                break;
            case R.id.accessories_add_iv:
                // The sheet only opens here. The pick result comes later, so setting the key and
                // view after this call still precedes any onActivityResult.
                showImagePickerActionPopUp();
                imageKey = "accessories";
                imageView = accessoriesImage;
                break;
            case R.id.box_add_iv:
                showImagePickerActionPopUp();
                imageKey = "box";
                imageView = boxImage;
                break;
            case R.id.id_add_ab_iv:
                showImagePickerActionPopUp();
                imageKey = "idproof";
                imageView = idImage;
                break;
            case R.id.handset_front_add_iv:
                showImagePickerActionPopUp();
                imageKey = "front";
                imageView = phoneFront;
                break;
            case R.id.handset_back_add_iv:
                showImagePickerActionPopUp();
                imageKey = "back";
                imageView = phoneBack;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent must carry SALES_DATA_OF_CLAIM and VAS_TYPE, because the phone ID and expiry
        // date are read from them without null checks. The action bar must exist, or
        // requireNonNull throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abclaim);
        this.appPreference = new AppPreference(this);
        this.applyClaimProgress = new ProgressDialog(this);
        // Non-cancellable, so the user cannot dismiss it while an upload or submission is in
        // flight.
        this.applyClaimProgress.setCancelable(false);
        this.applyClaimProgress.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Assured Buy-back");
        this.claimType = getIntent().getStringExtra("CLAIM_TYPE");
        this.category = getIntent().getStringExtra("category");
        String salesId = getIntent().getStringExtra("SALES_ID");
        this.salesData = getIntent().getParcelableExtra("SALES_DATA_OF_CLAIM");
        this.vasDetailsItem = getIntent().getParcelableExtra("VAS_TYPE");
        this.phoneID = salesData.getPhoneId();
        this.expiryDate = vasDetailsItem.getPackageExpiredDate();
        this.claimPresenter = new applyClaimPresenter(this, this);
        this.imageUtility = new ImageUtility(this);
        this.snackbarView = findViewById(R.id.apply_claim_view_id);
        this.expiresInTV = findViewById(R.id.expires_in_tv_claim);
        this.termsTextView = findViewById(R.id.terms_conditions_tv);
        TextView name_tv = findViewById(R.id.name_tv_claim);
        TextView mob_tv = findViewById(R.id.mob_tv_claim);
        TextView invoice_num_tv = findViewById(R.id.invoice_num_tv_claim);
        TextView imei_tv = findViewById(R.id.imei_tv_claim);
        TextView make_tv = findViewById(R.id.make_tv_claim);
        TextView amt_tv = findViewById(R.id.amt_tv_claim);
        name_tv.setText(appPreference.getLoginData().getCustomerName());
        mob_tv.setText(appPreference.getLoginData().getCustomerNumber());
        invoice_num_tv.setText(salesData.getInvoiceNo());
        imei_tv.setText(salesData.getImeiNumber());
        make_tv.setText(salesData.getModel());
        amt_tv.setText(String.format(getString(R.string.rs_symbol), String.valueOf(salesData.getInvoiceTotal())));
        AppCompatSpinner makeSpinner = findViewById(R.id.make_spinner_redeem);
        AppCompatSpinner modelSpinner = findViewById(R.id.model_spinner_redeem);
        // Index 0 of each spinner is a placeholder, which onItemSelected skips by ignoring
        // position 0.
        makes.add(0, "---- Select Make ----");
        models.add(0, "---- Select Model ----");
        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, makes);
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, models);
        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        this.price = findViewById(R.id.price_tv_ab_claim);
        this.working = findViewById(R.id.ab_cond_rg);
        this.condition = findViewById(R.id.ab_perf_cond_rg);
        this.items = findViewById(R.id.ab_packing_cover_rg);
        this.accessoriesCheckBox = findViewById(R.id.accessories_ch_box);
        this.boxCheckBox = findViewById(R.id.box_ch_box);
        this.discrepancyCheckBox = findViewById(R.id.discrepancy_ch_box);
        this.discrepancyTxtIP = findViewById(R.id.note_ip_claim);
        // The note field stays hidden until the discrepancy box is checked.
        this.discrepancyTxtIP.setVisibility(View.GONE);
        this.accessoriesImage = findViewById(R.id.accessories_add_iv);
        this.boxImage = findViewById(R.id.box_add_iv);
        this.idImage = findViewById(R.id.id_add_ab_iv);
        this.phoneFront = findViewById(R.id.handset_front_add_iv);
        this.phoneBack = findViewById(R.id.handset_back_add_iv);
        this.claimAmtTV = findViewById(R.id.claim_amt_tv);
        this.oldPhoneValue = findViewById(R.id.old_phone_value_ab_tv);
        this.newPhoneValue = findViewById(R.id.new_phone_value_ab_tv);
        this.lessThan30DaysTV = findViewById(R.id.older_than_30_days_ab_value_tv);
        this.discount = findViewById(R.id.discount_ab_value_tv);
        this.finalAbTV = findViewById(R.id.final_ab_value_tv);
        this.addNoteEd = findViewById(R.id.note_ed_claim);
        this.termsCheckBox = findViewById(R.id.terms_conditions_ch_box);
        AppCompatButton applyClaimBtn = findViewById(R.id.submit_claim_btn_new);
        applyClaimBtn.setOnClickListener(this);
        accessoriesImage.setOnClickListener(this);
        boxImage.setOnClickListener(this);
        idImage.setOnClickListener(this);
        phoneFront.setOnClickListener(this);
        phoneBack.setOnClickListener(this);
        working.setOnCheckedChangeListener(this);
        condition.setOnCheckedChangeListener(this);
        items.setOnCheckedChangeListener(this);
        accessoriesCheckBox.setOnCheckedChangeListener(this);
        boxCheckBox.setOnCheckedChangeListener(this);
        discrepancyCheckBox.setOnCheckedChangeListener(this);
        termsCheckBox.setOnCheckedChangeListener(this);
        // Makes are requested only after the adapters exist, so setMake can append to makes and
        // refresh makeAdapter.
        abClaimPresenter = new ABClaimPresenterImp(this);
        abClaimPresenter.getMake();
        termsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTCAlert();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the placeholder, and selecting it changes nothing.
        if (position > 0) {
            switch (adapterView.getId()) {
                case R.id.make_spinner_redeem:
                    // Shifts past the placeholder: spinner position 3 maps to makeList.get(2).
                    this.makeSelected = makeList.get(position - 1).getId();
                    // A new make invalidates the model, so the model list is reset to just its
                    // placeholder before the new models are requested. The figures are zeroed so
                    // no price from the old make is submitted.
                    this.modelSelected = null;
                    this.models.clear();
                    this.models.add(0, "---- Select Model ----");
                    this.modelAdapter.notifyDataSetChanged();
                    abClaimPresenter.getModel(makeSelected);
                    setABData("0", "0", "0", "0");
                    break;
                case R.id.model_spinner_redeem:
                    this.modelSelected = modelList.get(position - 1).getId();
                    // Without a connection no price is fetched, and the figures keep the zeros set
                    // when the make was picked.
                    if (ValidationUtils.isThereInternet(this)) {
                        abClaimPresenter.getPriceDetail(makeSelected, modelSelected, phoneID, isPhoneHasPackage);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_ACCESS_REQ_CODE) {
            if (grantResults.length > 0) {
                // Index 0 follows the order of permissionsReq and is CAMERA. A denial is not
                // asked again.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setUpCamera();
                } else {
                    Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show();
                }
            } else {
                // An empty result array means the request was interrupted, and it is treated as a
                // denial.
                Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The countdown runs only while the activity is started. onStop halts it, so no ticks post
        // while hidden.
        startCountdown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopCountdown();
    }

    @Override
    public void setApplyClaim(ClaimApplyResponse claimApplyResponse) {
        // The server message is always toasted. On a false status the user stays on the form.
        showMessage(claimApplyResponse.getMessage());
        if (claimApplyResponse.getStatus()) {
            boolean isTicket = true;
            String claimRefNum;
            // A non-empty ticket ID wins and marks the result as a ticket. A null or empty ticket
            // ID falls back to the claim ID with isTicket false; for example, a ticket ID of ""
            // sends the claim ID.
            if (claimApplyResponse.getTicket_id() == null) {
                claimRefNum = claimApplyResponse.getClaimID();
                isTicket = false;
            } else if (!claimApplyResponse.getTicket_id().equals("")) {
                claimRefNum = claimApplyResponse.getTicket_id();
            } else {
                claimRefNum = claimApplyResponse.getClaimID();
                isTicket = false;
            }
            moveToClaimSuccessActivity(claimRefNum, isTicket);
        }
    }

    @Override
    public void setMake(ABClaimMake aBClaimMake) {
        // Appends names after the placeholder in makeList order, keeping the one-row offset that
        // onItemSelected relies on.
        if (aBClaimMake.isStatus()) {
            this.makeList = aBClaimMake.getMakes();
            for (MakesItem make : makeList) {
                this.makes.add(make.getMakeName());
            }
            this.makeAdapter.notifyDataSetChanged();
        } else {
            showMessage(aBClaimMake.getMessage());
        }
    }

    @Override
    public void setModel(ABClaimModel aBClaimModel) {
        // No status check here. Names are appended after the placeholder that onItemSelected left
        // when the make changed.
        this.modelList = aBClaimModel.getModel();
        for (ModelItem model : modelList) {
            this.models.add(model.getModelName());
        }
        this.modelAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPriceDetail(PriceDetailsResponse priceDetailsResponse) {
        // The final price is stored as text for submit and shown as the claim amount. setABData
        // then refreshes the other labels from the same response.
        if (priceDetailsResponse.isStatus()) {
            ItemDetails itemDetails = priceDetailsResponse.getItemDetails();
            String currentPhoneValue = itemDetails.getPrice1();
            String selectedPhoneValue = itemDetails.getPrice2();
            String percentage = itemDetails.getPercentage();
            String finalPrice = String.valueOf(itemDetails.getFinalPrice());
            claimAmtTV.setText(String.format(getString(R.string.rs_symbol), String.valueOf(itemDetails.getFinalPrice())));
            setABData(currentPhoneValue, selectedPhoneValue, percentage, finalPrice);
        } else {
            showMessage(priceDetailsResponse.getMessage());
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        this.applyClaimProgress.show();
    }

    public void showTCAlert() {
        // Shows the terms page in a WebView inside a dialog. The plain WebViewClient keeps link
        // clicks inside that view rather than handing them to a browser.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("Terms and Conditions");
        View mView = getLayoutInflater().inflate(R.layout.activity_bank_web, null);

        mBuilder.setView(mView);
        WebView mWebView = mView.findViewById(R.id.webBank);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(AppConstants.zapStoreBackEndBaseUrl + "api-ab-vas-terms-condition");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each flag is true only when its "yes" button is the checked one, so a "no" answer and no
        // answer both leave it false.
        if (group == this.working) {
            this.isPhoneUnderWorkingCond = group.getCheckedRadioButtonId() == R.id.ab_cond_yes_r_btn;
        } else if (group == this.condition) {
            this.isPhoneInPerfectCond = group.getCheckedRadioButtonId() == R.id.ab_perf_cond_yes_r_btn;
        } else if (group == this.items) {
            // The price depends on the package answer, so changing it fetches fresh price details
            // once make, model and phone ID are all known.
            this.isPhoneHasPackage = group.getCheckedRadioButtonId() == R.id.ab_packing_cover_r_btn;
            if (this.makeSelected != null && this.modelSelected != null && this.phoneID != null) {
                abClaimPresenter.getPriceDetail(this.makeSelected, this.modelSelected, this.phoneID, isPhoneHasPackage);
            }
        }
    }

}
