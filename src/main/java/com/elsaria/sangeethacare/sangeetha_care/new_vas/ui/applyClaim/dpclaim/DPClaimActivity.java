/*
 * Runs the screen where a customer applies for a damage-protection claim on a purchased phone.
 * onCreate reads the sale and package data from the launching intent and fills the customer and
 * invoice details. It then asks the DP presenter for the claim amount, the list of makes and
 * whether the same-or-different option is open; each answer comes back through a set... callback
 * that fills the views. Each of four photo slots is picked from the gallery or the camera, shown,
 * encoded and uploaded through the apply-claim presenter, and the returned ID is stored for the
 * slot named by currentImageType. Submitting checks the photos and the terms, sends the claim, and
 * opens the success screen with a claim or ticket reference, while a package-expiry countdown
 * refreshes between onStart and onStop.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim;

import android.Manifest;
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
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimSuccessActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimMake;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ABClaimModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.DPClaimCheckModel;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.MakesItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.model.ModelItem;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.applyClaimPresenter;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.model.ClaimAmountResponse;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.elsaria.sangeethacare.utils.ImageUtility;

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

public class DPClaimActivity extends AppCompatActivity
        implements DPClaimView, View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, applyClaimPresenter.applyClaim {

    AppCompatImageView accessoriesImage, boxImage, idImage, phoneImage;
    AppCompatCheckBox accessoriesCheckbox, originalBoxCheckbox, discrepancyCheckbox, termsConditionsCheckbox;
    AppCompatButton submitClaimButton;
    DPClaimPresenter dpClaimPresenter;
    AppCompatTextView priceTV, curPhonePriceTV, newPhonePriceTV, cashbackDpTV, discountDpTV, handSetDpTV, gstDpTV, finalDpTV, expiresInTV, txtBaseValue,
            txtVasNotes, selectedModelTV, discountAbTV, claimAmtTV;
    AppCompatTextView termsConditionsTV;
    TextInputEditText addNoteEd;
    private String claimSalesID, claimType;
    private PhoneDetails salesData;
    private VasDetailsItem vasDetailsItem;
    private String phoneID;
    private ImageUtility imageUtility;
    private View snackbarView;
    private ProgressDialog applyClaimProgress;
    /**
     * Final claim amount as text, set by setDpCalculation from the claim-amount response and sent
     * unchanged with the claim; it stays null until that response arrives.
     */
    private String dpValue;
    private boolean isTermsConditionsChecked;
    /**
     * Encoded copies of each slot's photo, filled by getBase64; an empty string means no photo has
     * been picked for that slot.
     */
    private String accessoriesImageTxt = "", boxImageTxt = "", idImageTxt = "", phoneImageTxt = "";
    /**
     * Server IDs of the uploaded photos, filled by claimSuccess; these IDs, not the encoded
     * strings, go into the claim request.
     */
    private String accessoriesImageID = "", boxImageID = "", idImageID = "", phoneImageID = "";
    private String categoryClaim = "";
    /**
     * Package expiry as a "yyyy-MM-dd" string taken from the VAS item; the countdown parses it
     * again on every tick.
     */
    private String expiryDate;
    private Runnable updateCountdown;
    private Handler countdownHandler;
    private AppPreference appPreference;
    /**
     * Milliseconds between countdown label refreshes.
     */
    private static final int COUNTDOWN_UPDATE_INTERVAL = 500;
    // ----------------
    String claimCondition = "";
    LinearLayout customLayout;
    MaterialCardView makeModelCard;
    RadioGroup conditionRadioGroup, repairConditionRadioGroup;
    RadioButton sameRadioButton, replaceRadioButton, repairRadioButton, differenceRadioButton;
    SearchableSpinner makeSpinner, modelSpinner;
    /**
     * Server IDs of the chosen make and model, not display names; choosing a new make resets
     * modelSelected to empty.
     */
    private String makeSelected = "", modelSelected = "";
    private ArrayAdapter<String> makeAdapter, modelAdapter;
    /**
     * Backing lists for the two spinner adapters; index 0 always holds a placeholder, so list
     * position i maps to makeList or modelList index i - 1.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models = new ArrayList<>();
    private List<MakesItem> makeList;

    applyClaimPresenter claimPresenter;
    /**
     * Request code that pairs the permission prompt with onRequestPermissionsResult.
     */
    private static final int CAMERA_ACCESS_REQ_CODE = 88;
    /**
     * Camera and storage are both requested together, and checkForCameraPermission needs both to
     * be granted.
     */
    private String[] permissionsReq = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private List<ModelItem> modelList;
    private String makeName, modelName;
    Uri uri;
    Bitmap selectedBitmap;
    File photoFile;
    /**
     * Request codes that tell onActivityResult whether the image came from the camera (0) or the
     * gallery (1).
     */
    int cameraRequestCode = 0;
    int galleryRequestCode = 1;
    /**
     * The photo slot chosen in onClick; onActivityResult writes into imageView, and getBase64 and
     * claimSuccess use currentImageType to decide which fields to fill.
     */
    AppCompatImageView imageView;
    String currentImageType;
    /**
     * Builds the countdown task once; onCreate stores it in the updateCountdown field, which the
     * task then reposts by name, so the field must be set before onStart.
     */
    private Runnable updateCountdown() {
        return new Runnable() {
            @Override
            public void run() {
                // The finally block reposts the same Runnable every 500 ms whether the parse
                // worked or not, so the label keeps refreshing until stopCountdown removes the
                // pending post.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date strDate = sdf.parse(expiryDate);
                    String countdownText = CalendarUtils.getCountdownText(DPClaimActivity.this, strDate);
                    expiresInTV.setText(countdownText);
                } catch (ParseException e) {
                    // A bad date only skips this tick's label update and leaves the previous text
                    // showing.
                    e.printStackTrace();
                } finally {
                    // Schedule the next update
                    countdownHandler.postDelayed(updateCountdown, COUNTDOWN_UPDATE_INTERVAL);
                }
            }
        };
    }
    // ----------------

    private boolean checkForCameraPermission() {
        if (permissionsReq != null) {
            for (String permission : permissionsReq) {
                // Returns false at the first permission not yet granted, so a single missing
                // permission is enough to trigger a request.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * validateABClaim checks the encoded string stored here and the uploaded server ID that
     * arrives later in claimSuccess to decide a photo is attached. The drawable must be a BitmapDrawable
     * or the cast throws.
     */
    private void getBase64(String hitMe, AppCompatImageView imageView) {
        // The bitmap is read back from the slot's own ImageView, which onActivityResult has just
        // filled, so it matches the image the user sees.
        Bitmap photoBitmap = null;
        if (hitMe.equalsIgnoreCase("accessories")) {
            photoBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            accessoriesImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("box")) {
            photoBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            boxImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("idproof")) {
            photoBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            idImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        } else if (hitMe.equalsIgnoreCase("handset")) {
            photoBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            phoneImageTxt = imageUtility.imageString(((BitmapDrawable) imageView.getDrawable()).getBitmap());
        }
        // The progress dialog cannot be cancelled, so it blocks the screen until hideProgress runs
        // in one of the claim callbacks.
        applyClaimProgress.setMessage("Uploading your image");
        showProgress();
        // Sends the photo as JPEG bytes under the "tmpclaim" tag; the result comes back in
        // claimSuccess, claimFail or claimError.
        claimPresenter.imageUpload("tmpclaim", getBytesFromBitmap(photoBitmap));
    }

    /**
     * finish() takes this form off the back stack, so Back from the success screen does not return
     * to a claim that was already submitted.
     */
    private void moveToClaimSuccessActivity(String refNum, boolean isTicket) {
        Intent i = new Intent(DPClaimActivity.this, ClaimSuccessActivity.class);
        i.putExtra("CLAIM_REF_NUM", refNum);
        i.putExtra("IS_TICKET", isTicket);
        startActivity(i);
        finish();
    }

    private void openGallery() {
        // The pick result comes back to onActivityResult with galleryRequestCode, and its data URI
        // points at the chosen image.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), galleryRequestCode);
    }

    private void reqCameraAccess() {
        ActivityCompat.requestPermissions(this, permissionsReq, CAMERA_ACCESS_REQ_CODE);
    }

    private void setDpCalculation(String handSetvalue, String gst, String discoutDB, String cashbackDB, String finalValue) {
        // Integer division halves the value and drops any remainder; for example "25001" is shown
        // as "25001 * 50% = 12500".
        handSetDpTV.setText("Handset value: " + handSetvalue + " * 50% = " + (Integer.parseInt(handSetvalue) / 2));
        gstDpTV.setText(String.format("GST: %s", gst));
        cashbackDpTV.setText(String.format("Cashback: %s", cashbackDB));
        discountDpTV.setText(String.format("Discount: %s", discoutDB));
        // Stored for validateABClaim, which sends this exact string as the claim value.
        dpValue = finalValue;
        finalDpTV.setText(finalValue);
    }

    private void setUpCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, nothing happens and the user gets no message.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go

            try {
                photoFile = imageUtility.createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider gives the camera app a content URI for the private file; the
                // authority string has to match a provider declared for the app, or getUriForFile
                // throws.
                uri = FileProvider.getUriForFile(DPClaimActivity.this, "com.elsaria.sangeethacare", photoFile);

                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Putting the URI in ClipData as well lets the read and write grant flags reach
                // the camera app on platforms that apply grants through ClipData.
                intent.setClipData(ClipData.newRawUri(null, uri));

                // With EXTRA_OUTPUT the full-size photo is written into photoFile, which is why
                // onActivityResult reads photoFile and not the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, cameraRequestCode);
            } else {
                Log.e("data", "no data found!!");
            }
        }
    }

    private void setUpCameraPermission() {
        // Runtime permission checks apply only from API 23 onward; on older versions the
        // permissions are granted at install, so the camera opens at once.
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

    private void showErrorSnack(String msg) {
        // The snackbar is anchored to the screen's root view and shows only the first failing
        // check from validateABClaim.
        Snackbar snackbar = Snackbar.make(snackbarView, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    private void showImagePickerActionPopUp() {
        // Each choice closes the sheet before it starts the picker or the camera flow, so the
        // sheet is not left open behind the next screen.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.image_pick_sheet, null);
        view.findViewById(R.id.gallery_pick_id)
                .setOnClickListener(view1 -> {
                    bottomSheetDialog.dismiss();
                    openGallery();
                });

        view.findViewById(R.id.camera_pick_id)
                .setOnClickListener(view1 -> {
                    bottomSheetDialog.dismiss();
                    setUpCameraPermission();
                });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void startCountdown() {
        // Ensure any previous countdown is stopped
        stopCountdown();

        // Initialize the Handler
        countdownHandler = new Handler();

        // Start the countdown
        updateCountdown.run();
    }

    private void stopCountdown() {
        // Ensure any pending countdown task is stopped
        if (countdownHandler != null) {
            // Removing the pending post ends the repost chain; setting the field to null lets the
            // next startCountdown build a new handler.
            countdownHandler.removeCallbacks(updateCountdown);
            countdownHandler = null;
        }
    }

    /**
     * Checks run in a fixed order and only the first failing one is shown. A photo counts as
     * attached once its upload ID from claimSuccess is back; the request carries those IDs.
     */
    private void validateABClaim() {
        // Each slot needs both its encoded photo and its upload ID, so a photo whose upload has
        // not answered yet still counts as missing.
        if (accessoriesImageTxt.isEmpty() || TextUtils.isEmpty(accessoriesImageID)) {
            showErrorSnack("Please attach Accessory Photo");
        } else if (boxImageTxt.isEmpty() || TextUtils.isEmpty(boxImageID)) {
            showErrorSnack("Please attach Box Image Photo");
        } else if (idImageTxt.isEmpty() || TextUtils.isEmpty(idImageID)) {
            showErrorSnack("Please attach ID Proof Photo");
        } else if (phoneImageTxt.isEmpty() || TextUtils.isEmpty(phoneImageID)) {
            showErrorSnack("Please attach Damage Photo");
        } else if (!termsConditionsCheckbox.isChecked()) {
            showErrorSnack("Please check Terms and Conditions to Continue");
        } else {
            showProgress();
            Log.e("category", categoryClaim);
            Log.e("category", categoryClaim);
            Log.e("category", categoryClaim);
            // Sends the login registration ID, the phone, the box and accessory flags, the four
            // upload IDs, the claim type, the note, the final amount, the "APP" source, the make
            // and model IDs, the condition and the category; the outcome comes back through
            // setApplyClaim.
            dpClaimPresenter.applyNewDPClaim(
                    appPreference.getLoginData().getRegistrationId(), phoneID, originalBoxCheckbox.isChecked(), accessoriesCheckbox.isChecked(), boxImageID, accessoriesImageID, phoneImageID, idImageID, claimType,
                    addNoteEd.getText().toString(), dpValue, "APP", makeSelected, modelSelected, claimCondition,categoryClaim);
        }
    }

    // region Lifecycle Override Methods
    @Override
    protected void onStart() {
        super.onStart();
        // Start the countdown
        startCountdown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop the countdown
        stopCountdown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpclaim);
        // Handles the photo uploads; this activity receives its results through claimSuccess,
        // claimFail and claimError.
        claimPresenter = new applyClaimPresenter(getApplicationContext(), this);

        applyClaimProgress = new ProgressDialog(this);
        applyClaimProgress.setCancelable(false);
        applyClaimProgress.setCanceledOnTouchOutside(false);

        // Handles amount, make, model, same-or-different and submit requests; it answers through
        // the DPClaimView set... callbacks.
        dpClaimPresenter = new DPClaimPresenterImp(this);
        termsConditionsTV = findViewById(R.id.terms_conditions_tv);

        // for the countdown of the expiry
        updateCountdown = updateCountdown();
        appPreference = new AppPreference(this);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Damage Protection");
        // Both parcelable extras are used right away (phone ID and expiry date), so the launching
        // intent must supply SALES_DATA_OF_CLAIM and VAS_TYPE.
        claimType = getIntent().getStringExtra("CLAIM_TYPE");
        categoryClaim = getIntent().getStringExtra("category");
        claimSalesID = getIntent().getStringExtra("SALES_ID");
        salesData = getIntent().getParcelableExtra("SALES_DATA_OF_CLAIM");
        vasDetailsItem = getIntent().getParcelableExtra("VAS_TYPE");
        phoneID = salesData.getPhoneId();
        expiryDate = vasDetailsItem.getPackageExpiredDate();
        imageUtility = new ImageUtility(DPClaimActivity.this);
        snackbarView = findViewById(R.id.apply_claim_view_id);
        customLayout = findViewById(R.id.customLayout);
        // region Binding Views
        expiresInTV = findViewById(R.id.expires_in_tv_claim);
        makeSpinner = findViewById(R.id.make_spinner_claim);
        modelSpinner = findViewById(R.id.model_spinner_claim);
        AppCompatTextView nameTV = findViewById(R.id.name_tv_claim);
        AppCompatTextView mobTV = findViewById(R.id.mob_tv_claim);
        AppCompatTextView invoiceNumTV = findViewById(R.id.invoice_num_tv_claim);
        AppCompatTextView imeiTV = findViewById(R.id.imei_tv_claim);
        AppCompatTextView makeTV = findViewById(R.id.make_tv_claim);
        AppCompatTextView amtTV = findViewById(R.id.amt_tv_claim);
        nameTV.setText(appPreference.getLoginData().getCustomerName());
        mobTV.setText(appPreference.getLoginData().getCustomerNumber());
        invoiceNumTV.setText(salesData.getInvoiceNo());
        imeiTV.setText(salesData.getImeiNumber());
        makeTV.setText(salesData.getModel());
        // Puts the invoice total into the rupee-symbol format string from resources.
        amtTV.setText(String.format(getString(R.string.rs_symbol), String.valueOf(salesData.getInvoiceTotal())));
        selectedModelTV = findViewById(R.id.customerSelectedModel);
        txtVasNotes = findViewById(R.id.txtVasNotes);
        txtBaseValue = findViewById(R.id.txtBaseValue);
        claimAmtTV = findViewById(R.id.claim_amt_tv);
        makeModelCard = findViewById(R.id.makeModelCard);
        conditionRadioGroup = findViewById(R.id.rgCondition);
        repairConditionRadioGroup = findViewById(R.id.rgRepCondition);
        sameRadioButton = findViewById(R.id.rbSame);
        replaceRadioButton = findViewById(R.id.rbReplace);
        repairRadioButton = findViewById(R.id.rbRepair);
        differenceRadioButton = findViewById(R.id.rbDifference);
        cashbackDpTV = findViewById(R.id.cashback_db_cal_tv);
        discountDpTV = findViewById(R.id.discount_db_cal_tv);
        finalDpTV = findViewById(R.id.final_dp_value_tv);
        handSetDpTV = findViewById(R.id.handset_db_cal_tv);
        gstDpTV = findViewById(R.id.gst_db_cal_tv);
        accessoriesCheckbox = findViewById(R.id.accessories_ch_box);
        originalBoxCheckbox = findViewById(R.id.box_ch_box);
        discrepancyCheckbox = findViewById(R.id.discrepancy_ch_box);
        accessoriesImage = findViewById(R.id.accessories_add_iv);
        boxImage = findViewById(R.id.box_add_iv);
        idImage = findViewById(R.id.id_add_ab_iv);
        phoneImage = findViewById(R.id.handset_image);
        claimAmtTV = findViewById(R.id.claim_amt_tv);
        addNoteEd = findViewById(R.id.note_ed_claim);
        termsConditionsCheckbox = findViewById(R.id.terms_conditions_ch_box);
        submitClaimButton = findViewById(R.id.submit_dp_claim_btn_new);
        // endregion


        // region Setting Up Listeners
        submitClaimButton.setOnClickListener(this);
        accessoriesImage.setOnClickListener(this);
        boxImage.setOnClickListener(this);
        idImage.setOnClickListener(this);
        phoneImage.setOnClickListener(this);
        accessoriesCheckbox.setOnCheckedChangeListener(this);
        originalBoxCheckbox.setOnCheckedChangeListener(this);
        discrepancyCheckbox.setOnCheckedChangeListener(this);
        // endregion
        dpClaimPresenter.getClaimAmount(phoneID, "DP");

        // The placeholders are added before the adapters are built, so position 0 is always a
        // prompt that onItemSelected skips.
        makes.add(0, "---- Select Make ----");
        models.add(0, "---- Select Model ----");
        makeAdapter = new ArrayAdapter<>(DPClaimActivity.this, R.layout.custom_spinner_layout, makes);
        modelAdapter = new ArrayAdapter<>(DPClaimActivity.this, R.layout.custom_spinner_layout, models);
        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        // The answer arrives in setMake, which appends make names after the placeholder.
        dpClaimPresenter.getMake();

        conditionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing "same" hides the make and model picker; choosing "different" shows it
                // so a replacement model can be chosen.
                if (checkedId == R.id.rbSame) {
                    claimCondition = "same";
                    makeModelCard.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbDifference) {
                    claimCondition = "different";
                    makeModelCard.setVisibility(View.VISIBLE);
                }
            }
        });

        repairConditionRadioGroup.setOnCheckedChangeListener((group, i) -> {
            // Repair hides the replacement section and its base-value notes. Replace shows the
            // notes and asks the server again, and setSameorDifferent then decides whether the
            // section is shown.
            if (i == R.id.rbRepair) {
                customLayout.setVisibility(View.GONE);
                txtBaseValue.setVisibility(View.GONE);
                txtVasNotes.setVisibility(View.GONE);
            } else if (i == R.id.rbReplace) {
                txtBaseValue.setVisibility(View.VISIBLE);
                txtVasNotes.setVisibility(View.VISIBLE);
                dpClaimPresenter.checkSameorDifferent();
            }
        });
        termsConditionsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTCAlert();
            }
        });
        // Initial check, so the same-or-different section starts in the state the server reports.
        dpClaimPresenter.checkSameorDifferent();
    }

    // endregion

    // region Permission Callback
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // permissionsReq asks for two permissions, so grantResults[0] is camera and
        // grantResults[1] is storage. The camera opens when the camera is granted; a denial is not
        // asked again.
        if (requestCode == CAMERA_ACCESS_REQ_CODE) {
            // An empty result means the request was interrupted.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setUpCamera();
                } else {
                    Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show();
            }
        }
    }
    // endregion

    // region API Listener
    @Override
    public void claimError(String response) {
        // Only logs the failure; the slot's upload ID stays empty, so validateABClaim keeps asking
        // for that photo.
        hideProgress();
        Log.e("Claim ERROR", response);
    }

    @Override
    public void claimFail(String response) {
        hideProgress();
        Log.e("Claim FAIL", response);
    }

    @Override
    public void claimSuccess(String response) {
        hideProgress();
        // The ID is stored under the slot chosen last in onClick, which pairs this response with
        // the upload getBase64 just started.
        if (currentImageType.equalsIgnoreCase("accessories")) {
            accessoriesImageID = response;
        } else if (currentImageType.equalsIgnoreCase("box")) {
            boxImageID = response;
        } else if (currentImageType.equalsIgnoreCase("idproof")) {
            idImageID = response;
        } else if (currentImageType.equalsIgnoreCase("handset")) {
            phoneImageID = response;
        }

    }
    // endregion

    // region Image Bytes Conversion
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 70 before upload; the bitmap itself is not changed.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }
    // endregion

    // region interface [applyClaim...]
    @Override
    public void hideProgress() {
        // The isShowing check lets several callbacks call hideProgress safely even when the dialog
        // is already closed.
        if (applyClaimProgress.isShowing()) {
            applyClaimProgress.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the slot keeps its earlier image and ID.
        if (resultCode == RESULT_OK) {
            if (requestCode == cameraRequestCode) {
                Log.e("code ", "" + requestCode);
                Log.e("code ", "" + requestCode);
                // The camera wrote into photoFile; the compressed bitmap that comes back is what
                // gets shown and later uploaded.
                imageView.setImageBitmap(imageUtility.compressImage(photoFile.getAbsolutePath(), photoFile));
            } else if (requestCode == galleryRequestCode) {
                try {
                    // A missing data URI or an unreadable image lands in the catch, which returns
                    // early, so nothing is uploaded for that pick.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    imageView.setImageBitmap(imageUtility.createDirectoryAndSaveFile(selectedBitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage("Please Select image again!");
                    return;
                }
            }
            // Runs for camera results and for gallery images shown without error, so each is
            // encoded and uploaded.
            getBase64(currentImageType, imageView);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking a box shows that slot's add-photo card; unticking hides the card and clears the
        // preview image.
        if (buttonView.getId() == R.id.accessories_ch_box) {
            if (isChecked) {
                findViewById(R.id.add_accessory_cv).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.add_accessory_cv).setVisibility(View.GONE);
                accessoriesImage.setImageDrawable(null);

            }
        }
        if (buttonView.getId() == R.id.box_ch_box) {
            if (isChecked) {
                findViewById(R.id.add_box_cv).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.add_box_cv).setVisibility(View.GONE);
                boxImage.setImageDrawable(null);

            }
        }

        if (buttonView.getId() == R.id.terms_conditions_ch_box) {
            Log.e("t&Cccc", "" + isChecked);
            // Records the latest terms state; validateABClaim reads the checkbox directly instead
            // of this field.
            isTermsConditionsChecked = isChecked;
        }
    }

    @Override
    public void onClick(View v) {
        // The picker sheet does not block, so the slot type and the target view are both set
        // before the user can pick a photo.
        switch (v.getId()) {
            case R.id.id_add_ab_iv:
                showImagePickerActionPopUp();
                currentImageType = "idproof";
                imageView = idImage;

                break;
            case R.id.handset_image:
                showImagePickerActionPopUp();
                currentImageType = "handset";
                imageView = phoneImage;
                break;
            case R.id.submit_dp_claim_btn_new:
                validateABClaim();
                break;
            case R.id.accessories_add_iv:
                showImagePickerActionPopUp();
                currentImageType = "accessories";
                imageView = accessoriesImage;
                break;
            case R.id.box_add_iv:
                showImagePickerActionPopUp();
                currentImageType = "box";
                imageView = boxImage;
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder and is ignored, so picking the prompt changes nothing.
        if (i > 0) {
            switch (adapterView.getId()) {
                case R.id.make_spinner_claim:
                    // Offsets by one past the placeholder; for example, spinner position 3 reads
                    // makeList index 2.
                    String selectedMake = makeList.get(i - 1).getId();
                    makeName = makeList.get(i - 1).getMakeName();
                    makeSelected = selectedMake;
                    modelSelected = "";
                    // The model list is reset to just its placeholder before new models are
                    // requested, so models from the earlier make do not stay listed.
                    models.clear();
                    models.add(0, "---- Select Model ----");
                    modelAdapter.notifyDataSetChanged();
                    dpClaimPresenter.getModel(selectedMake);
                    // Clears the old model and its label, since the earlier model no longer
                    // belongs to the new make.
                    selectedModelTV.setText("");
                    break;
                case R.id.model_spinner_claim:
                    modelSelected = modelList.get(i - 1).getId();
                    modelName = modelList.get(i - 1).getModelName();
                    // Shows the names, not the IDs, of the chosen make and model in a
                    // bold-labelled line.
                    selectedModelTV.setText(Html.fromHtml("<b>Selected Make & Model : </b>" + makeName + "-" + modelName));
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void setApplyClaim(ClaimApplyResponse response) {
        if (response.getStatus()) {
            String resRef;
            boolean isTicket;
            // A null or empty ticket ID falls back to the claim ID with isTicket false; any
            // non-empty ticket ID wins and sets isTicket true.
            if (response.getTicket_id() == null) {

                resRef = response.getClaimID();
                isTicket = false;
            } else if (!response.getTicket_id().equals("")) {

                resRef = response.getTicket_id();
                isTicket = true;
            } else {
                resRef = response.getClaimID();
                isTicket = false;
            }

            moveToClaimSuccessActivity(resRef, isTicket);
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void setClaimAmount(ClaimAmountResponse response) {
        if (response.isStatus()) {
            // Example: a handset value of 12345 halves to 6172, and 6172 * 0.18 = 1110.96, which
            // rounds to a GST of 1111.
            int handSetvalue = Integer.parseInt(response.getHandsetValue());
            int calHandsetvalue = (handSetvalue / 2);

            String gstVa = String.valueOf(Math.round(calHandsetvalue * 0.18));
            // The claim amount label and the final DP value both use the server's final amount,
            // not a figure worked out here.
            claimAmtTV.setText(String.format(getString(R.string.rs_symbol), String.valueOf(response.getFinalAmount())));
            setDpCalculation(String.valueOf(handSetvalue), gstVa, response.getDiscount(), response.getCashback(), String.valueOf(response.getFinalAmount()));

        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void setMake(ABClaimMake response) {
        if (response.isStatus()) {
            // Names are appended in makeList order right after the placeholder, which keeps
            // spinner position i matched to makeList index i - 1.
            makeList = response.getMakes();
            for (MakesItem make : makeList) {
                makes.add(make.getMakeName());
            }
            makeAdapter.notifyDataSetChanged();

        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void setModel(ABClaimModel response) {
        // The status flag is not checked here; models were already reset to the placeholder when
        // the make was chosen.
        modelList = response.getModel();
        for (ModelItem model : modelList) {
            models.add(model.getModelName());
        }
        modelAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSameorDifferent(DPClaimCheckModel response) {
        Log.e("MODEL ===>>", response.toString());
        if (response.isStatus()) {
            // Any dpClaim value other than "disable" (ignoring case) shows the replacement
            // section.
            if (!response.getDpClaim().equalsIgnoreCase("disable")) {
                customLayout.setVisibility(View.VISIBLE);
            } else {
                customLayout.setVisibility(View.GONE);
            }
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // Shows the non-cancellable dialog that one of the callbacks will later close through
        // hideProgress.
        applyClaimProgress.show();
    }

    public void showTCAlert() {

        // Shows the terms page inside a dialog so the user stays on the claim form while reading
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Terms and Conditions");
        View mView = getLayoutInflater().inflate(R.layout.activity_bank_web, null);
        builder.setView(mView);
        WebView webView = mView.findViewById(R.id.webBank);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // The page is fetched each time the dialog opens, from the backend base URL plus the terms
        // path.
        webView.loadUrl(AppConstants.zapStoreBackEndBaseUrl + "api-vas-terms-condition");
        webView.getSettings().setJavaScriptEnabled(true);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        // The OK button only closes the dialog; it does not tick the terms checkbox.
        AlertDialog alert11 = builder.create();

        alert11.show();
    }
    // endregion

}
