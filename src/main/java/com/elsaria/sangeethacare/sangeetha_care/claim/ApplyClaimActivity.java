/*
 * Runs the claim form for a phone bought earlier: either a damage (DP) claim or a buy-back (AB)
 * claim, with the sale and pack details passed in as intent extras. Proof photos come from the
 * camera or the gallery. The field cameraOpenedFor, set when a card is tapped, tells
 * onActivityResult which proof slot the result fills. Each photo is kept as an encoded string, and
 * these strings are stored in a local database table so they survive the activity being recreated.
 * For AB, the make and model spinners drive a server price lookup and a locally computed buy-back
 * value; for DP, the claim amount is fetched once at start. applyClaim checks the form,
 * submitClaim posts it with Retrofit and opens the success screen, and while the screen is visible
 * a handler refreshes the pack expiry countdown.
 */
package com.elsaria.sangeethacare.sangeetha_care.claim;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.registration.api_response.ClaimApplyResponse;
import com.elsaria.sangeethacare.registration.api_response.MakeResponse;
import com.elsaria.sangeethacare.registration.api_response.ModelResponse;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.ApplyClaimForm;
import com.elsaria.sangeethacare.sangeetha_care.claim.model.PriceDetailsResponse;
import com.elsaria.sangeethacare.sangeetha_care.db.AppDatabase;
import com.elsaria.sangeethacare.sangeetha_care.db.model.ClaimAttachment;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem;
import com.elsaria.sangeethacare.sangeetha_care.termscondition.VasTermsConditionsActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.CalendarUtils;
import com.elsaria.sangeethacare.utils.ImageUtils;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class handles three kinds of UI event: the make and model spinners (onItemSelected), the
 * three AB photo cards (onClick) and the three AB condition radio groups (onCheckedChanged).
 */
public class ApplyClaimActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

  /**
   * Request codes: CAMERA_RETURN_CODE and GALLERY_INTENT tell the two picker results apart in
   * onActivityResult, and CAMERA_ACCESS_REQ_CODE matches the answer in onRequestPermissionsResult.
   */
  private static final int CAMERA_RETURN_CODE = 888;

  private static final int CAMERA_ACCESS_REQ_CODE = 120;

  private static final int GALLERY_INTENT = 78;

  private PhoneDetails salesData;

  /**
   * Each image field holds an encoded image string ready for upload, and null means nothing is
   * attached. cameraOpenedFor starts as "", so no switch case in onActivityResult matches until a
   * card sets it. abValue, abPercentage and newPhonePrice are filled by setAbCalculation, and
   * dpValue by setDpCalculation; all of them are sent with the claim.
   */
  private String
      boxImage, accessoryImage, idImage, claimType, typeOfPack, packValue, dpValue, expiryDate,
      invoiceDate, phoneID, claimSalesID, makeSelected, damageProofImage,
      modelSelected, qtySelected, imeiNumber, newPhonePrice, abPercentage,
      mCurrentPhotoPath, cameraOpenedFor = "", phoneFrontImage, phoneBackImage, abValue;

  private View view;

  private CardView accessoryProofCV, phoneFrontCV, phoneBackCV, idProofCV, boxProofCV;

  private TextInputEditText addNoteEd;

  private LinearLayout noteView, abCalculationView, dpCalculationView;

  java.io.File cameraImageFile, compressedImageFile;

  private TextInputLayout discrepancyTxtIP;

  private RadioGroup abRG, workingCondRG, perfectWorkingCondRG, packagingCoversRG;

  /**
   * Set in onCreate from claimType and read in initView to decide whether the damaged-phone photo
   * area is shown.
   */
  private boolean isForDP = false;

  private AppDatabase appDatabase;

  private AppPreference appPreference;

  private AppCompatCheckBox accessoryChBox, boxChBox, discrepancyChBox;

  /**
   * Each list holds the last successful server list, in the same order as the names given to its
   * spinner adapter, so a spinner position indexes the list directly.
   */
  private List<MakeResponse.Datum> makeList = new ArrayList<>();

  private List<ModelResponse.Datum> modelList = new ArrayList<>();

  private boolean isMakeSelected, isModelSelected, isTermsConditionsChecked = false;

  private AppCompatSpinner makeSpinner, modelSpinner;

  private CardView boxView, accessoryView;

  private AppCompatImageView damagedPhoneIV, idIV, idAddIV, damagedPhoneAddIV, boxIV,
          accessoryIV, addBoxIV, addAccIV, phoneFrontIV, phoneFrontAddIV,
          phoneBackIV, phoneBackAddIV, idProofAbIV, idProofAbAddIV;

  private FirebaseAnalytics mFirebaseAnalytics;

  private Uri galleryUriAccessory, galleryUriBox, cameraUriAccessory, cameraUriBox;

  private AppCompatTextView nameTV, mobTV, imeiTV, invoiceTV, makeTV, dpPackTV, amtTV,
          expiresInTV, claimAmtTV, priceTV, curPhonePriceTV, newPhonePriceTV,
          discountAbTV, lessThan30DaysTV, cashbackDpTV, discountDpTV, gstDpTV, finalAbTV,
          finalDpTV, handSetDpTV;

  /**
   * These are the AB condition answers, written by onCheckedChanged. The packaging answer decides
   * between 50% and 80% in setAbCalculation.
   */
  private boolean isPhoneUnderWorkingCond, isPhoneInPerfectCond, isPhoneHasPackage, isUserHasPurchaseHistory;

  private ProgressDialog applyClaimProgress;

  /**
   * checkForCameraPermission needs every entry granted, and reqCameraAccess asks for all of them
   * in one request.
   */
  private String[] permissionsReq = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};


  /**
   * Runs from the submit button, and only when there is internet. The accessory, box and ID photos
   * are checked in that order, and the first missing one stops the submission with a snackbar.
   * Unchecking the box or accessory checkbox nulls its image, so both checkboxes must be ticked
   * with a photo attached to get past these checks.
   */
  private void applyClaim() {
    if (claimType.equalsIgnoreCase("AB")) {
      if (workingCondRG.getCheckedRadioButtonId() == -1) {
        Toast.makeText(this, "Please select is your phone in Perfect Working Condition or not", Toast.LENGTH_SHORT).show();
      } else if (perfectWorkingCondRG.getCheckedRadioButtonId() == -1) {
        Toast.makeText(this, "Please select is your phone is Perfect without any Single scratch", Toast.LENGTH_SHORT).show();
      } else if (packagingCoversRG.getCheckedRadioButtonId() == -1) {
        Toast.makeText(this, "Please select is there Packaging Covers / User manual in Box", Toast.LENGTH_SHORT).show();
      }
    }


    if (accessoryImage == null) {
      showErrorSnack("Please attach Accessory Photo");
      return;
    }

    if (boxImage == null) {
      showErrorSnack("Please attach Phone Box Photo");
      return;
    }

    if (idImage == null) {
      showErrorSnack("Please attach ID Proof Photo");
      return;
    }

    Log.e("TYPE", "Claim: " + claimType);
    // A DP claim also needs a damage photo and ticked terms before anything is sent.
    if (claimType.equalsIgnoreCase("DP")) {
      if (damageProofImage == null) {
        showErrorSnack("Please attach Damage Photo");
        return;
      }

      if (!isTermsConditionsChecked)
        showErrorSnack("Please check Terms and Conditions to Continue");
      else {
        // The same form is built for both claim types from salesData's phone ID. The submit call
        // itself reads most values from fields, not from the form.
        ApplyClaimForm applyClaimForm = new ApplyClaimForm(claimType, salesData.getPhoneId(),
                boxImage, idImage, accessoryImage, damageProofImage);
        String test = addNoteEd.getText().toString();
        // An empty note is submitted at once. A typed note first opens ticketRaiseAlert, which
        // submits only if the user confirms.
        if (TextUtils.isEmpty(test))
          submitClaim(applyClaimForm, test);
        else
          ticketRaiseAlert(applyClaimForm, test);
      }

    } else if (claimType.equalsIgnoreCase("AB")) {

      Log.e("TYPE", "Claim: " + "AB PART");

      // An AB claim also needs front and back photos and a yes to both condition questions. The
      // packaging answer does not block the claim; it only changes the percentage.
      if (phoneFrontImage == null) {
        showErrorSnack("Please attach Front Photo Of Your Phone");
        return;
      }

      if (phoneBackImage == null) {
        showErrorSnack("Please attach Back Photo Of Your Phone");
        return;
      }

      if (!isPhoneUnderWorkingCond) {
        showErrorSnack("AB Cannot be Claimed if phone not in working condition");
        return;
      }

      if (!isPhoneInPerfectCond) {
        showErrorSnack("AB Cannot be Claimed if phone has scratches");
        return;
      }

      Log.e("TYPE", "Claim: " + "AB PART Else");

      if (!isTermsConditionsChecked)
        showErrorSnack("Please check Terms and Conditions to Continue");
      else {
        ApplyClaimForm applyClaimForm = new ApplyClaimForm(claimType, salesData.getPhoneId(),
                boxImage, idImage, accessoryImage, damageProofImage);
        String test = addNoteEd.getText().toString();
        if (TextUtils.isEmpty(test)) {
          submitClaim(applyClaimForm, test);
        } else
          ticketRaiseAlert(applyClaimForm, test);
      }
    } else {
      // Claim types other than DP or AB, such as TP or PP from setTitle, reach this toast after
      // passing the photo checks.
      Toast.makeText(this, "Nothing here!", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Fills the summary labels, a bold HTML label followed by a value from login data or salesData.
   * onCreate calls this after initView, so it replaces the empty labels set by defaultFormView.
   * The pack line shows typeOfPack with packValue, which onCreate fixes at "00".
   */
  private void autoFillFormData() {
    String name = "<a><font color='#000000'> <b> Name: </b> </font> " + appPreference.getLoginData().getCustomerName() + " </a>";

    String mob = "<a><font color='#000000'> <b> Mobile Num: </b> </font> " + appPreference.getLoginData().getCustomerNumber() + " </a>";

    String invo = "<a><font color='#000000'> <b> Invoice Num: </b> </font> " + salesData.getInvoiceNo() + " </a>";

    String imie = "<a><font color='#000000'> <b> IMEI Num: </b> </font> " + salesData.getImeiNumber() + " </a>";

    String make = "<a><font color='#000000'> <b> Make Model: </b> </font> " + salesData.getModel() + " </a>";

    String pack = "<a><font color='#000000'> <b> " + typeOfPack + " Value: </b> </font> " + packValue + " </a>";

    String amt = "<a><font color='#000000'> <b> Invoice Amount: </b> </font> " + getString(R.string.rs) + " " + salesData.getInvoiceTotal() + " </a>";

    nameTV.setText(Html.fromHtml(name));
    mobTV.setText(Html.fromHtml(mob));
    imeiTV.setText(Html.fromHtml(imie));
    invoiceTV.setText(Html.fromHtml(invo));
    makeTV.setText(Html.fromHtml(make));
    dpPackTV.setText(Html.fromHtml(pack));
    amtTV.setText(Html.fromHtml(amt));
    // The invoice date is kept as the string form of whatever salesData returns.
    invoiceDate = String.valueOf(salesData.getInvoiceDate());
  }

  /**
   * Returns false at the first permission not granted, so true means every entry is granted; a
   * null array also counts as granted.
   */
  private boolean checkForCameraPermission() {
    if (permissionsReq != null) {
      for (String permission : permissionsReq) {
        if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Scales within 1024x1024 as JPEG at quality 75, into the app's own Pictures folder, which other
   * apps cannot read. On IOException compressedImageFile is set to null and a toast shows the
   * error.
   */
  @SuppressLint("CheckResult")
  private void compressImage() {
    // onActivityResult reads compressedImageFile right after this call. When it is left null,
    // onActivityResult uses the uncompressed camera file instead.
    try {
      compressedImageFile = new Compressor(this)
              .setMaxWidth(1024)
              .setMaxHeight(1024)
              .setQuality(75)
              .setCompressFormat(Bitmap.CompressFormat.JPEG)
              .setDestinationDirectoryPath(new File(getFilesDir(),
                      Environment.DIRECTORY_PICTURES).getAbsolutePath())
              .compressToFile(cameraImageFile);
    } catch (IOException e) {
      compressedImageFile = null;
      Toast.makeText(ApplyClaimActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  private java.io.File createImageFile() {
    // Create an image file name
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    String imageFileName = claimType + "_" + timeStamp + "_";
    File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

    if (!storageDir.exists()) {
      java.io.File file = new java.io.File(storageDir.getAbsolutePath() + "/Sangeetha/ClaimPics/" + claimType);
      mCurrentPhotoPath = file.getAbsolutePath() + "/" + imageFileName;
    }
    return new java.io.File(mCurrentPhotoPath);
  }

  /**
   * Sets the summary labels with empty values, so the form shows headings only until
   * autoFillFormData fills them.
   */
  private void defaultFormView() {

    String name = "<a><font color='#000000'> <b> Name: </b> </font>  </a>";

    String mob = "<a><font color='#000000'> <b> Mobile Num: </b> </font>  </a>";

    String invo = "<a><font color='#000000'> <b> Invoice Num: </b> </font>  </a>";

    String imie = "<a><font color='#000000'> <b> IMEI Num: </b> </font>  </a>";

    String make = "<a><font color='#000000'> <b> Make Model: </b> </font>  </a>";

    String pack = "<a><font color='#000000'> <b> " + typeOfPack + " Value: </b> </font>  </a>";

    String amt = "<a><font color='#000000'> <b> Invoice Amount: </b> </font>  </a>";

    nameTV.setText(Html.fromHtml(name));
    mobTV.setText(Html.fromHtml(mob));
    imeiTV.setText(Html.fromHtml(imie));
    invoiceTV.setText(Html.fromHtml(invo));
    makeTV.setText(Html.fromHtml(make));
    dpPackTV.setText(Html.fromHtml(pack));
    amtTV.setText(Html.fromHtml(amt));
  }


  /**
   * Returns null when the content resolver throws IOException; callers treat null as a failed pick
   * and ask for the image again.
   */
  private Bitmap getBitmapFromUri(Uri uri) {
    Bitmap bitmap = null;
    try {
      bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return bitmap;
  }

  /**
   * ThumbnailUtils scales and centre-crops to a 96x96 square, so a 4000x3000 photo becomes a 96x96
   * crop of its middle.
   */
  private Bitmap getThumbnailImage(Bitmap mBitmap) {
    return ThumbnailUtils.extractThumbnail(mBitmap, 96, 96);
  }

  /**
   * Does nothing if showProgress has never run.
   */
  private void hideProgress() {
    if (applyClaimProgress != null)
      applyClaimProgress.dismiss();
  }

  /**
   * Binds the views and wires the listeners. claimType and typeOfPack must already be set, which
   * onCreate does before calling this. The layout is split by claimType into AB parts (spinners,
   * front and back photos, condition questions) and DP parts (the default ID photo and the DP
   * radio groups).
   */
  private void initView() {
    abCalculationView = findViewById(R.id.ab_cal_view);
    dpCalculationView = findViewById(R.id.dp_cal_view);
    LinearLayout idAndPhoneBFView = findViewById(R.id.id_and_phone_back_front_pic_view);
    RelativeLayout defIdPhotoView = findViewById(R.id.def_id_photos_sec_view);
    LinearLayout dpValidRGView = findViewById(R.id.dp_valid_rg_view);
    LinearLayout abValidationView = findViewById(R.id.ab_proof_validation_view);
    abValidationView.setVisibility(View.GONE);
    abCalculationView.setVisibility(View.GONE);
    dpCalculationView.setVisibility(View.GONE);

    findViewById(R.id.id_ab_photo_cv).setOnClickListener(this);
    findViewById(R.id.handset_front_proof_cv).setOnClickListener(this);
    findViewById(R.id.handset_back_proof_cv).setOnClickListener(this);

    idProofAbIV = findViewById(R.id.id_ab_iv);
    idProofAbAddIV = findViewById(R.id.id_add_ab_iv);
    phoneFrontIV = findViewById(R.id.handset_front_iv);
    phoneFrontAddIV = findViewById(R.id.handset_front_add_iv);
    phoneBackIV = findViewById(R.id.handset_back_iv);
    phoneBackAddIV = findViewById(R.id.handset_back_add_iv);
    workingCondRG = findViewById(R.id.ab_cond_rg);
    perfectWorkingCondRG = findViewById(R.id.ab_perf_cond_rg);
    packagingCoversRG = findViewById(R.id.ab_packing_cover_rg);
    workingCondRG.setOnCheckedChangeListener(this);
    perfectWorkingCondRG.setOnCheckedChangeListener(this);
    packagingCoversRG.setOnCheckedChangeListener(this);

    nameTV = findViewById(R.id.name_tv_claim);
    mobTV = findViewById(R.id.mob_tv_claim);
    imeiTV = findViewById(R.id.imei_tv_claim);
    invoiceTV = findViewById(R.id.invoice_num_tv_claim);
    makeTV = findViewById(R.id.make_tv_claim);
    dpPackTV = findViewById(R.id.dp_pack_tv_claim);
    amtTV = findViewById(R.id.amt_tv_claim);
    handSetDpTV = findViewById(R.id.handset_db_cal_tv);
    gstDpTV = findViewById(R.id.gst_db_cal_tv);
    expiresInTV = findViewById(R.id.expires_in_tv_claim);
    discrepancyTxtIP = findViewById(R.id.note_ip_claim);
    discrepancyTxtIP.setVisibility(View.GONE);
    discrepancyChBox = findViewById(R.id.discrepancy_ch_box);
    curPhonePriceTV = findViewById(R.id.old_phone_value_ab_tv);
    newPhonePriceTV = findViewById(R.id.new_phone_value_ab_tv);
    discountAbTV = findViewById(R.id.discount_ab_value_tv);
    abRG = findViewById(R.id.ab_claim_rg);
    LinearLayout abPartView = findViewById(R.id.ab_claim_part_view);

    claimAmtTV = findViewById(R.id.claim_amt_tv);
    cashbackDpTV = findViewById(R.id.cashback_db_cal_tv);
    discountDpTV = findViewById(R.id.discount_db_cal_tv);
    lessThan30DaysTV = findViewById(R.id.older_than_30_days_ab_value_tv);
    finalAbTV = findViewById(R.id.final_ab_value_tv);
    finalDpTV = findViewById(R.id.final_dp_value_tv);

    // Only an AB claim uses the make and model spinners. Makes load now; models load after a make
    // is selected.
    if (claimType.equalsIgnoreCase("AB")) {
      abPartView.setVisibility(View.VISIBLE);
      defIdPhotoView.setVisibility(View.GONE);
      idAndPhoneBFView.setVisibility(View.VISIBLE);
      abValidationView.setVisibility(View.VISIBLE);
      dpValidRGView.setVisibility(View.GONE);
      priceTV = findViewById(R.id.price_tv_ab_claim);
      priceTV.setText("Price: ");
      makeSpinner = findViewById(R.id.make_spinner_redeem);
      modelSpinner = findViewById(R.id.model_spinner_redeem);
      makeSpinner.setOnItemSelectedListener(this);
      modelSpinner.setOnItemSelectedListener(this);
      if (ValidationUtils.isThereInternet(this))
        loadAllMake();
      else
        Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
    } else {
      abPartView.setVisibility(View.GONE);
      defIdPhotoView.setVisibility(View.VISIBLE);
      idAndPhoneBFView.setVisibility(View.GONE);
      abValidationView.setVisibility(View.GONE);
      dpValidRGView.setVisibility(View.VISIBLE);
    }

    // Reset the labels here; autoFillFormData fills them later in onCreate.
    defaultFormView();

    findViewById(R.id.terms_conditions_tv).setOnClickListener(view1 -> termsConditionsScreen());

    addNoteEd = findViewById(R.id.note_ed_claim);

    view = findViewById(R.id.apply_claim_view_id);
    noteView = findViewById(R.id.note_area_claim);

    /*BOX AND ACCESSORIES IMAGE VIEWS*/
    addAccIV = findViewById(R.id.accessories_add_iv);
    addBoxIV = findViewById(R.id.box_add_iv);

    accessoryIV = findViewById(R.id.accessories_iv);
    boxIV = findViewById(R.id.box_iv);

    idIV = findViewById(R.id.id_iv);
    idAddIV = findViewById(R.id.id_add_iv);

    damagedPhoneIV = findViewById(R.id.damaged_iv);
    damagedPhoneAddIV = findViewById(R.id.damaged_add_iv);

    LinearLayout damagedPhView = findViewById(R.id.damaged_phone_image_add_view);
    // The damaged-phone photo area is shown only for DP claims.
    if (isForDP) {
      damagedPhView.setVisibility(View.VISIBLE);
    } else {
      damagedPhView.setVisibility(View.GONE);
    }
    accessoryView = findViewById(R.id.add_accessory_cv);
    boxView = findViewById(R.id.add_box_cv);

    CardView damagedPhoneCV = findViewById(R.id.damaged_phone_cv);
    CardView idPhotoCV = findViewById(R.id.id_photo_cv);

    // The accessory and box photo cards and the note area stay hidden until their checkboxes are
    // ticked.
    accessoryView.setVisibility(View.GONE);
    boxView.setVisibility(View.GONE);
    noteView.setVisibility(View.GONE);

    accessoryChBox = findViewById(R.id.accessories_ch_box);
    boxChBox = findViewById(R.id.box_ch_box);
    AppCompatCheckBox termsCheckBox = findViewById(R.id.terms_conditions_ch_box);

    // This runs after the claimType branch, so for these two views the package name wins. An AB
    // claim on a pack not named "AB Pack" hides them again.
    if (typeOfPack.equalsIgnoreCase("AB Pack")) {
      abValidationView.setVisibility(View.VISIBLE);
      idAndPhoneBFView.setVisibility(View.VISIBLE);
    } else {
      abValidationView.setVisibility(View.GONE);
      idAndPhoneBFView.setVisibility(View.GONE);
    }


    // Unticking clears the attached photo so an unticked item is never sent, then the thumbnails
    // are refreshed to show the add icon.
    accessoryChBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      if (isChecked) {
        accessoryView.setVisibility(View.VISIBLE);
      } else {
        accessoryView.setVisibility(View.GONE);
        accessoryImage = null;
      }
      toggleBoxAndAccessoryImageView();
    });

    // The box checkbox also shows or hides the note area, because the note describes a box
    // discrepancy.
    boxChBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      if (isChecked) {
        boxView.setVisibility(View.VISIBLE);
        noteView.setVisibility(View.VISIBLE);
      } else {
        boxView.setVisibility(View.GONE);
        noteView.setVisibility(View.GONE);
        boxImage = null;
      }
      toggleBoxAndAccessoryImageView();
    });

    termsCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      isTermsConditionsChecked = isChecked;
    });

    // Each card records its proof slot in cameraOpenedFor before opening the picker, and
    // onActivityResult switches on that value. The slot is saved in onSaveInstanceState, so it
    // survives the activity being recreated while the camera is open.
    accessoryView.setOnClickListener(view -> {
      cameraOpenedFor = "ACCESSORIES PROOF";
      showImagePickerActionPopUp();
    });

    boxView.setOnClickListener(view -> {
      cameraOpenedFor = "BOX PROOF";
      showImagePickerActionPopUp();
    });

    idPhotoCV.setOnClickListener(view -> {
      cameraOpenedFor = "ID PROOF";
      showImagePickerActionPopUp();
    });

    damagedPhoneCV.setOnClickListener(view -> {
      cameraOpenedFor = "DAMAGE PROOF";
      showImagePickerActionPopUp();
    });

    // Without internet, the form is not checked at all; only a toast is shown.
    findViewById(R.id.submit_claim_btn_new).setOnClickListener(view -> {
      if (ValidationUtils.isThereInternet(this))
        applyClaim();
      else
        Toast.makeText(this, "No Internet!", Toast.LENGTH_SHORT).show();
    });

    // The DP claim amount is fetched once at start. setClaimAmount does nothing for other claim
    // types, whose amount comes from loadPriceDetails.
    if (ValidationUtils.isThereInternet(this))
      setClaimAmount();
  }

  private boolean isWithin30Days() {
    boolean x = false;
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_MONTH, -30);
    return x;
  }

  /**
   * Fetches the list of makes asynchronously. makeList is replaced only on a successful response
   * whose status is true. An empty list leaves the spinner's previous adapter in place, and
   * network failures are ignored without a message. Once an adapter is set, the spinner reports
   * its selected item through onItemSelected, which starts the model and price loads.
   */
  private void loadAllMake() {
    SangeethaCareApiClient.getClient().create(ApiCallable.class).getAllMakes().enqueue(new Callback<MakeResponse>() {
      @Override
      public void onResponse(@NonNull Call<MakeResponse> call, @NonNull Response<MakeResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
          if (response.body().getStatus()) {
            makeList.clear();
            makeList.addAll(response.body().getData());
            List<String> makeNames = new ArrayList<>();
            for (MakeResponse.Datum datum : makeList) {
              makeNames.add(datum.getMakeName());
            }

            if (makeNames.size() > 0) {
              ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(ApplyClaimActivity.this,
                      R.layout.custom_spinner_layout, makeNames);
              makeSpinner.setAdapter(stringArrayAdapter);
            }
          }
        }
      }

      @Override
      public void onFailure(@NonNull Call<MakeResponse> call, @NonNull Throwable t) {
      }
    });
  }

  /**
   * Takes the make's id, not its name, and fills modelList and modelSpinner the same way
   * loadAllMake does for makes.
   */
  private void loadModelFromMakePicked(String make) {
    SangeethaCareApiClient.getClient().create(ApiCallable.class).getModelFromMake(make).enqueue(new Callback<ModelResponse>() {
      @Override
      public void onResponse(@NonNull Call<ModelResponse> call, @NonNull Response<ModelResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
          if (response.body().getStatus()) {
            modelList.clear();
            modelList.addAll(response.body().getData());
            List<String> modelNames = new ArrayList<>();
            for (ModelResponse.Datum datum : modelList) {
              modelNames.add(datum.getModelName());
            }

            if (modelNames.size() > 0) {
              ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(ApplyClaimActivity.this,
                      R.layout.custom_spinner_layout, modelNames);
              modelSpinner.setAdapter(stringArrayAdapter);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<ModelResponse> call, Throwable t) {

      }
    });
  }

  /**
   * Sends whichever make, model and phone ID are current. A call made before the model spinner has
   * reported a selection sends modelSelected as it then stands.
   */
  private void loadPriceDetails() {
    SangeethaCareApiClient.getClient().create(ApiCallable.class)
            .getPriceDetails(makeSelected, modelSelected, phoneID)
            .enqueue(new Callback<PriceDetailsResponse>() {
              @Override
              public void onResponse(Call<PriceDetailsResponse> call, Response<PriceDetailsResponse> response) {
                // Only HTTP 200 is handled; a body whose status is false changes nothing and shows
                // no message.
                if (response.code() == 200) {
                  if (response.body().isStatus()) {
                    PriceDetailsResponse priceDetailsResponse = response.body();
                    String fPrice = String.valueOf(priceDetailsResponse.getItemDetails().getFinalPrice());
                    String p1 = priceDetailsResponse.getItemDetails().getPrice1();
                    String p2 = priceDetailsResponse.getItemDetails().getPrice2();
                    String per = priceDetailsResponse.getItemDetails().getPercentage();

                    dpCalculationView.setVisibility(View.GONE);
                    abCalculationView.setVisibility(View.VISIBLE);

                    // price1 must be a whole-number string for Integer.parseInt. When it is
                    // negative the label shows "Price: 0", otherwise it shows price2.
                    if (Integer.parseInt(response.body().getItemDetails().getPrice1()) < 0) {
                      priceTV.setText("Price: " + 0);
                    } else {
                      priceTV.setText(String.format("Price: %s", p2));
                    }

                    // The server's final price is shown first, then setAbCalculation on the next
                    // line replaces it with the locally computed value.
                    if (claimType.equalsIgnoreCase("AB")) {
                      claimAmtTV.setText(String.format(getString(R.string.rs_symbol), fPrice));
                    }

                    setAbCalculation(p1, p2, per);
                  }
                } else
                  Toast.makeText(ApplyClaimActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
              }

              @Override
              public void onFailure(Call<PriceDetailsResponse> call, Throwable t) {
              }
            });
  }

  /**
   * The ticket flag goes to the success screen as IS_TICKET. finish() closes this form so Back
   * does not return to it.
   */
  private void moveToClaimSuccessActivity(String claimRefNum, boolean isDued) {
    startActivity(new Intent(this, ClaimSuccessActivity.class)
            .putExtra("CLAIM_REF_NUM", claimRefNum)
            .putExtra("IS_TICKET", isDued));
    finish();
  }

  /**
   * If no app can handle the capture intent, nothing happens. The camera app writes the full image
   * to cameraImageFile through a FileProvider content URI. The read and write grant flags, with
   * the ClipData on newer APIs, let that app open the URI. The file is read back when the
   * CAMERA_RETURN_CODE result arrives.
   */
  private void openCamera() {
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (cameraIntent.resolveActivity(getPackageManager()) != null) {
      // Create the File where the photo should go
      try {
        cameraImageFile = ImageUtils.createImageFile(ApplyClaimActivity.this, "jpg", claimType);
      } catch (IOException e) {
        e.printStackTrace();
      }

      // Continue only if the File was successfully created
      if (cameraImageFile != null) {
        Uri photoURI = FileProvider.getUriForFile(this,
                "com.elsaria.sangeethacare.fileprovider", cameraImageFile);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          cameraIntent.setClipData(ClipData.newRawUri(null, photoURI));
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(cameraIntent, CAMERA_RETURN_CODE);

      }
    }
  }

  /**
   * Opens the gallery limited to images; the chosen URI comes back under GALLERY_INTENT.
   */
  private void openGallery() {
    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    intent.setType("image/*");
    startActivityForResult(intent, GALLERY_INTENT);
  }

  private void reqCameraAccess() {
    ActivityCompat.requestPermissions(this, permissionsReq, CAMERA_ACCESS_REQ_CODE);
  }

  /**
   * Computes the buy-back value from the current phone price, the new phone price and a discount
   * of 50% or 80%. The percentage argument is not used. Both prices must be whole-number strings.
   * The result is stored in abValue, abPercentage and newPhonePrice for submitClaim and shown in
   * the AB breakdown.
   */
  private void setAbCalculation(String oldPhonePrice, String newPhonePrice, String percentage) {
    int oldPhone = Integer.parseInt(oldPhonePrice);
    int newPhone = Integer.parseInt(newPhonePrice);
    int discountPercentage = 50;
    this.newPhonePrice = newPhonePrice;

    // The percentage rises to 80 only when the invoice date is within 30 days of today and the
    // packaging answer is yes; otherwise it stays 50.
    if (CalendarUtils.isDatesWithin30DaysRange(String.valueOf(salesData.getInvoiceDate()), CalendarUtils.getTodayDate())) {
      if (isPhoneHasPackage) {
        discountPercentage = 80;
      }
    }

    abPercentage = String.valueOf(discountPercentage);

    int discountedPhonePrice;

    // The customer's share of the current phone price is 20% at the 80 rate and 50% otherwise. For
    // example, with old 10000, new 15000 and 80%: 2000 + 5000 = 7000; at 50%: 5000 + 5000 = 10000.
    // Integer division truncates, so an old price of 999 at 80% gives 199.
    if (discountPercentage == 80)
      discountedPhonePrice = ((oldPhone * 20) / 100);
    else
      discountedPhonePrice = ((oldPhone * 50) / 100);

    int diff = newPhone - oldPhone;

    int finalAbVal = discountedPhonePrice + diff;

    String finalData;

    // A negative result is shown as 0. For example, old 20000 and new 5000 at 50% gives 10000 -
    // 15000 = -5000, so "0" is shown and sent.
    if (finalAbVal < 0) {
      finalData = "0";
    } else {
      finalData = String.valueOf(finalAbVal);
    }

    abValue = finalData;
    claimAmtTV.setText(String.format(getString(R.string.rs_symbol), finalData));
    curPhonePriceTV.setText(String.format("Current Phone Price: %s", oldPhonePrice));
    newPhonePriceTV.setText(String.format("Selected Phone Price:  %s", newPhonePrice));
    discountAbTV.setText(String.format("Discount Percentage: %s", discountPercentage));
    Log.e("AB", "Final value: " + finalData);
    finalAbTV.setText("Difference Amount=  New Phone Price - Current Phone Price\n" +
            "\n" +
            "Discount On Current Phone = Discount Percentage(Customer Pay) * Current Phone Price (If Discount is 80% then Sangeetha pays you 80% of amount and You should pay 20% of remaining." +
            "\n\nFinal Value = Discount On Current Phone + Difference Amount");
  }

  /**
   * Fetches the DP amount and parses the raw JSON for status, handset_value, final, discount and
   * cashback. Both breakdown views are hidden first, so old numbers never stay on screen. On a
   * false status, a non-200 code or a network failure the amount shows N/A. A parse or read error
   * is only logged and leaves the text unchanged.
   */
  private void setClaimAmount() {
    dpCalculationView.setVisibility(View.GONE);
    abCalculationView.setVisibility(View.GONE);
    if (claimType.equalsIgnoreCase("DP")) {

      SangeethaCareApiClient.getClient().create(ApiCallable.class).getClaimAmount(phoneID, claimType).enqueue(new Callback<ResponseBody>() {
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
          claimAmtTV.setText(String.format(getString(R.string.rs_symbol), " N/A"));
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
          if (response.code() == 200) {
            try {
              JSONObject jsonObject = new JSONObject(new String(response.body().bytes()));
              if (jsonObject.getBoolean("status")) {
                int handsetValue = Integer.parseInt(jsonObject.getString("handset_value"));
                // GST is 12% of half the handset value, and integer division halves it first:
                // 12345 gives 6172, times 0.12 is 740.64, rounded to 741.
                String gst = String.valueOf(Math.round((handsetValue / 2) * 0.12));
                claimAmtTV.setText(String.format(getString(R.string.rs_symbol), String.valueOf(jsonObject.getInt("final"))));
                setDpCalculation(String.valueOf(handsetValue), gst, jsonObject.getString("discount"),
                        jsonObject.getString("cashback"), String.valueOf(jsonObject.getInt("final")));
                dpCalculationView.setVisibility(View.VISIBLE);
                abCalculationView.setVisibility(View.GONE);
              } else {
                claimAmtTV.setText(String.format(getString(R.string.rs_symbol), " N/A"));
              }
            } catch (IOException e) {
              e.printStackTrace();
            } catch (JSONException e) {
              e.printStackTrace();
            }
          } else {
            claimAmtTV.setText(String.format(getString(R.string.rs_symbol), " N/A"));
          }

        }
      });
    }
  }

  /**
   * Shows the DP breakdown and builds dpValue as half the handset value, plus half the GST, plus
   * cashback, plus discount. For example, handset 10000, GST 600, cashback 500 and discount 200
   * give 5000 + 300 + 500 + 200 = 6000.0. Float formatting keeps the ".0" in the string sent.
   * Every argument must parse as a number.
   */
  private void setDpCalculation(String handSetvalue, String gst, String discount, String cashback, String finalAmt) {
    handSetDpTV.setText("Handset value: " + handSetvalue + " * 50% = " + (Integer.parseInt(handSetvalue) / 2));
    gstDpTV.setText(String.format("GST: %s", gst));
    cashbackDpTV.setText(String.format("Cashback: %s", cashback));
    discountDpTV.setText(String.format("Discount: %s", discount));
    dpValue = String.valueOf((Float.parseFloat(handSetvalue) * 50f / 100f) + (Float.parseFloat(gst) * 50f / 100f) + Float.parseFloat(cashback) + Float.parseFloat(discount));
    finalDpTV.setText("\nFinal Value = (Handset Value * 50%) + (50% GST) + Cashback + Discount");
  }

  /**
   * Maps the claim code to the action bar title, and any other code gives an empty title.
   * requireNonNull throws if the theme has no action bar.
   */
  private void setTitle(String str) {
    String title;
    switch (str) {
      case "TP":
        title = "Theft Protection";
        break;
      case "DP":
        title = "Damage Protection";
        break;
      case "AB":
        title = "Assured Buy-back";
        break;
      case "PP":
        title = "Price Protection";
        break;
      default:
        title = "";
        break;
    }

    Objects.requireNonNull(getSupportActionBar()).setTitle(title);
  }

  /**
   * Runtime permission checks apply from API 23 on. Older versions grant at install, so the camera
   * opens directly. A granted request resumes in onRequestPermissionsResult.
   */
  private void setUpCamera() {
    if (Build.VERSION.SDK_INT >= 23) {
      if (checkForCameraPermission()) {
        openCamera();
      } else {
        reqCameraAccess();
      }
    } else {
      openCamera();
    }
  }

  private void showErrorSnack(String message) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
  }

  /**
   * The bottom sheet closes before either action starts. The target slot was already stored in
   * cameraOpenedFor by the caller.
   */
  private void showImagePickerActionPopUp() {
    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ApplyClaimActivity.this);
    View sheetView = getLayoutInflater().inflate(R.layout.image_pick_sheet, null);
    sheetView.findViewById(R.id.gallery_pick_id).setOnClickListener(view -> {
      bottomSheetDialog.dismiss();
      openGallery();
    });

    sheetView.findViewById(R.id.camera_pick_id).setOnClickListener(view -> {
      bottomSheetDialog.dismiss();
      setUpCamera();
    });
    bottomSheetDialog.setContentView(sheetView);
    bottomSheetDialog.show();
  }

  /**
   * The dialog cannot be cancelled, so the user waits until a submitClaim callback hides it. Each
   * branch of those callbacks calls hideProgress.
   */
  private void showProgress() {
    if (applyClaimProgress != null) {
      applyClaimProgress = null;
    }

    applyClaimProgress = new ProgressDialog(this);
    applyClaimProgress.setCancelable(false);
    applyClaimProgress.setCanceledOnTouchOutside(false);
    applyClaimProgress.setMessage("Applying Claim...");
    applyClaimProgress.show();
  }

  /**
   * Chooses the AB or DP endpoint by claimType and sends the images held in the fields, not those
   * in applyClaimForm. A success opens ClaimSuccessActivity; a false status shows the server's
   * message.
   */
  private void submitClaim(ApplyClaimForm applyClaimForm, String test) {
    showProgress();
    ApiCallable getApiCall = SangeethaCareApiClient.getClient().create(ApiCallable.class);
    // The note is sent only when the discrepancy checkbox is ticked; otherwise an empty string
    // goes.
    if (!discrepancyChBox.isChecked()) {
      test = "";
    }

    if (claimType.equalsIgnoreCase("AB")) {

      // The two true literals fill the working-condition answers, because applyClaim reaches here
      // for AB only after both are yes. The make, model, price and AB results come from the last
      // loadPriceDetails and setAbCalculation.
      Call<ClaimApplyResponse> responseCall = getApiCall.newAbClaimApply(
              appPreference.getLoginData().getRegistrationId(), applyClaimForm.getPhoneID(),
              boxChBox.isChecked(), accessoryChBox.isChecked(), true, true, isPhoneHasPackage,
              boxImage, accessoryImage, idImage, phoneFrontImage, phoneBackImage, claimType, test,
              makeSelected, modelSelected, newPhonePrice, abPercentage, abValue, "APP");

      responseCall.enqueue(new Callback<ClaimApplyResponse>() {
        @Override
        public void onResponse(@NonNull Call<ClaimApplyResponse> call, @NonNull Response<ClaimApplyResponse> response) {
          if (response.isSuccessful() && response.body() != null) {
            Log.e("CLAIM", "Response: " + new Gson().toJson(response.body()));
            if (response.body().getStatus()) {
              hideProgress();
              Toast.makeText(ApplyClaimActivity.this, "Claim applied successfully!", Toast.LENGTH_SHORT).show();
              String claimRefNum;
              boolean isDued = false;
              // A null or empty ticket ID means a plain claim, referenced by its claim ID. Any
              // other ticket ID becomes the reference, and the ticket flag is set to true.
              if (response.body().getTicket_id() == null) {
                claimRefNum = response.body().getClaimID();
              } else if (response.body().getTicket_id().equals("")) {
                claimRefNum = response.body().getClaimID();
              } else {
                claimRefNum = response.body().getTicket_id();
                isDued = true;
              }
              moveToClaimSuccessActivity(claimRefNum, isDued);

            } else {
              hideProgress();
              Toast.makeText(ApplyClaimActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
          } else {
            hideProgress();
            Toast.makeText(ApplyClaimActivity.this,
                    "Please Try again later!", Toast.LENGTH_SHORT).show();
          }
        }

        @Override
        public void onFailure(Call<ClaimApplyResponse> call, Throwable t) {
          hideProgress();
          t.printStackTrace();
          Toast.makeText(ApplyClaimActivity.this,
                  "Please Try again later!", Toast.LENGTH_SHORT).show();
          Log.e("CLAIM", "ab: " + t.toString());
        }
      });
    } else {
      // dpValue comes from setDpCalculation and stays null if the DP amount never loaded.
      Call<ClaimApplyResponse> responseCall = getApiCall.claimApply(
              appPreference.getLoginData().getRegistrationId(), applyClaimForm.getPhoneID(),
              boxChBox.isChecked(), accessoryChBox.isChecked(), boxImage, accessoryImage, damageProofImage,
              idImage, claimType, test, dpValue, "APP");

      responseCall.enqueue(new Callback<ClaimApplyResponse>() {
        @Override
        public void onResponse(Call<ClaimApplyResponse> call, Response<ClaimApplyResponse> response) {
          Log.e("CLAIM", "Response RAW: " + response.raw().toString());
          if (response.isSuccessful() && response.body() != null) {
            if (response.body().getStatus()) {
              Log.e("CLAIM", "Response: " + new Gson().toJson(response.body()));
              hideProgress();
              Toast.makeText(ApplyClaimActivity.this, "Claim applied successfully!", Toast.LENGTH_SHORT).show();

              String claimRefNum;
              boolean isDued = false;
              if (response.body().getTicket_id() == null) {
                claimRefNum = response.body().getClaimID();
              } else if (response.body().getTicket_id().equals("")) {
                claimRefNum = response.body().getClaimID();
              } else {
                claimRefNum = response.body().getTicket_id();
                isDued = true;
              }
              moveToClaimSuccessActivity(claimRefNum, isDued);

            } else {
              hideProgress();
              Toast.makeText(ApplyClaimActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
          } else {
            hideProgress();
            Toast.makeText(ApplyClaimActivity.this,
                    "Please Try again later!", Toast.LENGTH_SHORT).show();
          }
        }

        // A network failure on a DP submission only hides the progress dialog, with no message.
        @Override
        public void onFailure(Call<ClaimApplyResponse> call, Throwable t) {
          hideProgress();
        }
      });
    }

  }

  /**
   * Opens the terms screen with the claim type passed as TYPE, so it can show the matching terms.
   */
  private void termsConditionsScreen() {
    startActivity(new Intent(this, VasTermsConditionsActivity.class).putExtra("TYPE", claimType));
  }

  /**
   * Asks the user to confirm a submission that carries a note. The dialog cannot be cancelled by
   * Back, so it closes only through its submit or close button.
   */
  private void ticketRaiseAlert(final ApplyClaimForm applyClaimForm, final String test) {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.ticket_raise_alert);
    dialog.setCancelable(false);

    dialog.findViewById(R.id.submit_claim_btn_popup).setOnClickListener(view -> {
      dialog.dismiss();
      submitClaim(applyClaimForm, test);
    });

    dialog.findViewById(R.id.close_coupon_dialog_btn).setOnClickListener(view -> dialog.dismiss());

    // Starts from the dialog window's current attributes so only width and height change, making
    // the dialog full width.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    lp.copyFrom(dialog.getWindow().getAttributes());
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

    dialog.show();
    dialog.getWindow().setAttributes(lp);
  }

  /**
   * For each proof slot, shows the thumbnail when an image string is present and the add icon when
   * it is null or "". It is called after every attach and whenever a checkbox clears an image.
   */
  private void toggleBoxAndAccessoryImageView() {
    if (accessoryImage == null || accessoryImage.equalsIgnoreCase("")) {
      accessoryIV.setVisibility(View.GONE);
      addAccIV.setVisibility(View.VISIBLE);
    } else {
      accessoryIV.setVisibility(View.VISIBLE);
      addAccIV.setVisibility(View.GONE);
    }

    if (boxImage == null || boxImage.equalsIgnoreCase("")) {
      boxIV.setVisibility(View.GONE);
      addBoxIV.setVisibility(View.VISIBLE);
    } else {
      addBoxIV.setVisibility(View.GONE);
      boxIV.setVisibility(View.VISIBLE);
    }

    // The ID slot has two pairs of views; the AB pair is used when the package is named "AB Pack".
    if (idImage == null || idImage.equalsIgnoreCase("")) {
      if (typeOfPack.equalsIgnoreCase("AB Pack")) {
        idProofAbIV.setVisibility(View.GONE);
        idProofAbAddIV.setVisibility(View.VISIBLE);
      } else {
        idIV.setVisibility(View.GONE);
        idAddIV.setVisibility(View.VISIBLE);
      }
    } else {
      if (typeOfPack.equalsIgnoreCase("AB Pack")) {
        idProofAbAddIV.setVisibility(View.GONE);
        idProofAbIV.setVisibility(View.VISIBLE);
      } else {
        idAddIV.setVisibility(View.GONE);
        idIV.setVisibility(View.VISIBLE);
      }
    }

    if (damageProofImage == null || damageProofImage.equalsIgnoreCase("")) {
      damagedPhoneIV.setVisibility(View.GONE);
      damagedPhoneAddIV.setVisibility(View.VISIBLE);
    } else {
      damagedPhoneAddIV.setVisibility(View.GONE);
      damagedPhoneIV.setVisibility(View.VISIBLE);
    }

    if (phoneFrontImage == null || phoneFrontImage.equalsIgnoreCase("")) {
      phoneFrontIV.setVisibility(View.GONE);
      phoneFrontAddIV.setVisibility(View.VISIBLE);
    } else {
      phoneFrontAddIV.setVisibility(View.GONE);
      phoneFrontIV.setVisibility(View.VISIBLE);
    }

    if (phoneBackImage == null || phoneBackImage.equalsIgnoreCase("")) {
      phoneBackIV.setVisibility(View.GONE);
      phoneBackAddIV.setVisibility(View.VISIBLE);
    } else {
      phoneBackAddIV.setVisibility(View.GONE);
      phoneBackIV.setVisibility(View.VISIBLE);
    }
  }


  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context with the stored language, so resources and strings on this screen
    // follow the app's language setting.
    super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
  }

  /**
   * Returns the path last stored by setImageUri; null until that runs.
   */
  public String getImagePath() {
    return mCurrentPhotoPath;
  }

  /**
   * Looks up the file path in the media store's DATA column for the URI. Returns null when the
   * query gives no cursor or no rows.
   */
  public String getRealPathFromURI(Uri contentURI, Activity context) {
    String[] proj = {MediaStore.Images.Media.DATA};
    Cursor cursor = context.managedQuery(contentURI, proj, null, null, null);
    if (cursor == null) {
      return null;
    }
    int column_index =
            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

    if (cursor.moveToFirst()) {

      return cursor.getString(column_index);

    }
    return null;
  }

  /**
   * Fills the proof slot named by cameraOpenedFor from the camera file or the gallery URI, then
   * refreshes the thumbnails. Results other than RESULT_OK are ignored, so a cancelled pick leaves
   * the slot unchanged.
   */
  @Override
  public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if ((requestCode == CAMERA_RETURN_CODE) && (resultCode == RESULT_OK)) {
      Bitmap mPhoto = null;

      // A cameraOpenedFor that matches no case attaches nothing.
      switch (cameraOpenedFor) {
        case "ACCESSORIES PROOF":
          if (cameraImageFile != null) {
            compressImage();

            // When compression fails, the uncompressed camera file is used, so a photo can still
            // be attached.
            if (compressedImageFile == null) {
              compressedImageFile = cameraImageFile;
            }

            mPhoto = getBitmapFromUri(Uri.fromFile(compressedImageFile));
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            if (mPhoto != null) {
              Bitmap rotatedAccessImage = Bitmap.createBitmap(mPhoto, 0, 0, mPhoto.getWidth(), mPhoto.getHeight(), matrix, true);
              // The card shows a 96x96 thumbnail. The uploaded string is encoded from a second
              // decode of the same compressed file.
              mPhoto = ImageUtils.getThumbnailImage(mPhoto, 96, 96);
              accessoryIV.setImageBitmap(mPhoto);
              accessoryImage = ImageUtils.encodeImage(getBitmapFromUri(Uri.fromFile(compressedImageFile)));
            } else {
              Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
            }
          } else {
            Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
          }

          break;
        case "BOX PROOF":
          compressImage();

          if (compressedImageFile == null) {
            compressedImageFile = cameraImageFile;
          }

          mPhoto = getBitmapFromUri(Uri.fromFile(compressedImageFile));
          if (mPhoto == null) {
            Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
            break;
          }
          Matrix matrix = new Matrix();
          matrix.postRotate(90);
          Bitmap rotatedBoxImage = Bitmap.createBitmap(mPhoto, 0, 0, mPhoto.getWidth(), mPhoto.getHeight(), matrix, true);
          mPhoto = ImageUtils.getThumbnailImage(mPhoto, 96, 96);
          boxIV.setImageBitmap(mPhoto);
          if (compressedImageFile != null) {
            boxImage = ImageUtils.encodeImage(getBitmapFromUri(Uri.fromFile(compressedImageFile)));
          }

          break;
        case "ID PROOF":
          compressImage();

          if (compressedImageFile == null) {
            compressedImageFile = cameraImageFile;
          }

          mPhoto = getBitmapFromUri(Uri.fromFile(compressedImageFile));
          if (mPhoto == null) {
            Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
            break;
          }
          matrix = new Matrix();

          matrix.postRotate(90);
          Bitmap rotatedIdImage = Bitmap.createBitmap(mPhoto, 0, 0, mPhoto.getWidth(), mPhoto.getHeight(), matrix, true);
          // The ID is encoded from the full decoded bitmap before the thumbnail is made. AB packs
          // show a 128x164 thumbnail in the AB ID view.
          idImage = ImageUtils.encodeImage(mPhoto);
          if (typeOfPack.equalsIgnoreCase("AB Pack")) {
            mPhoto = ImageUtils.getThumbnailImage(mPhoto, 128, 164);
            idProofAbIV.setImageBitmap(mPhoto);
          } else {
            mPhoto = ImageUtils.getThumbnailImage(mPhoto, 96, 96);
            idIV.setImageBitmap(mPhoto);
          }
          break;
        case "DAMAGE PROOF":
          compressImage();

          if (compressedImageFile == null) {
            compressedImageFile = cameraImageFile;
          }

          mPhoto = getBitmapFromUri(Uri.fromFile(compressedImageFile));
          if (mPhoto == null) {
            Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
            break;
          }
          matrix = new Matrix();
          matrix.postRotate(90);
          Bitmap rotatedDamageImage = Bitmap.createBitmap(mPhoto, 0, 0, mPhoto.getWidth(), mPhoto.getHeight(), matrix, true);
          damagedPhoneIV.setImageBitmap(ImageUtils.getThumbnailImage(mPhoto, 96, 96));
          damageProofImage = ImageUtils.encodeImage(mPhoto);
          break;
        case "FRONT PROOF":
          compressImage();

          if (compressedImageFile == null) {
            compressedImageFile = cameraImageFile;
          }

          mPhoto = getBitmapFromUri(Uri.fromFile(compressedImageFile));
          if (mPhoto == null) {
            Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
            break;
          }
          matrix = new Matrix();
          matrix.postRotate(90);
          Bitmap rotatedFrontImage = Bitmap.createBitmap(mPhoto, 0, 0, mPhoto.getWidth(), mPhoto.getHeight(), matrix, true);
          // The front and back photos use the taller 128x164 thumbnail and upload the full decoded
          // bitmap, encoded.
          phoneFrontIV.setImageBitmap(ImageUtils.getThumbnailImage(mPhoto, 128, 164));
          phoneFrontImage = ImageUtils.encodeImage(mPhoto);
          break;
        case "BACK PROOF":
          compressImage();

          if (compressedImageFile == null) {
            compressedImageFile = cameraImageFile;
          }

          mPhoto = getBitmapFromUri(Uri.fromFile(compressedImageFile));
          if (mPhoto == null) {
            Toast.makeText(this, "Please Select image again!", Toast.LENGTH_SHORT).show();
            break;
          }
          matrix = new Matrix();
          matrix.postRotate(90);
          Bitmap rotatedBackImage = Bitmap.createBitmap(mPhoto, 0, 0, mPhoto.getWidth(), mPhoto.getHeight(), matrix, true);
          phoneBackIV.setImageBitmap(ImageUtils.getThumbnailImage(mPhoto, 128, 164));
          phoneBackImage = ImageUtils.encodeImage(mPhoto);
          break;
      }
      // Refreshes every slot's thumbnail and add icon.
      toggleBoxAndAccessoryImageView();
      Toast.makeText(this, "Photo Added!", Toast.LENGTH_SHORT).show();

    } else if ((requestCode == GALLERY_INTENT) && (resultCode == RESULT_OK)) {
      // data must carry the chosen image URI.
      Uri selectedImage = data.getData();

      // galleryUriAccessory keeps the pick for the accessory slot, and galleryUriBox takes every
      // other slot's pick.
      if (cameraOpenedFor.equalsIgnoreCase("ACCESSORIES PROOF")) {
        galleryUriAccessory = selectedImage;
      } else {
        galleryUriBox = selectedImage;
      }

      InputStream imageStream = null;
      Bitmap mPhoto = getBitmapFromUri(selectedImage);

      if (mPhoto != null) {
        Log.i("GALLERY", mPhoto.toString());
      } else {
        Log.i("GALLERY", "null");
      }

      ImageUtils utils = new ImageUtils();
      String filePath;
      selectedImage = data.getData();

      if (mPhoto != null) {

        // Nothing is attached when the gallery image cannot be decoded.
        switch (cameraOpenedFor) {
          case "ACCESSORIES PROOF":

            try {
              // The string returned by ImageUtils.compressImage is stored as the upload value. If
              // it throws, the decoded bitmap is encoded instead.
              filePath = utils.compressImage(this, selectedImage.toString());
            } catch (Exception e) {
              e.printStackTrace();
              filePath = ImageUtils.encodeImage(mPhoto);
            }

            accessoryImage = filePath;

            if (getThumbnailImage(mPhoto) != null) {
              accessoryIV.setImageBitmap(ImageUtils.getThumbnailImage(mPhoto, 96, 96));
            } else {
              accessoryIV.setImageResource(R.drawable.ic_broken_image);
            }
            break;
          case "BOX PROOF":

            try {
              filePath = utils.compressImage(this, selectedImage.toString());
            } catch (Exception e) {
              e.printStackTrace();
              filePath = ImageUtils.encodeImage(mPhoto);
            }

            boxImage = filePath;

            if (getThumbnailImage(mPhoto) != null) {
              boxIV.setImageBitmap(getThumbnailImage(mPhoto));
            } else {
              boxIV.setImageResource(R.drawable.ic_broken_image);
            }

            break;
          case "ID PROOF":

            try {
              imageStream = getContentResolver().openInputStream(selectedImage);
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            }

            Bitmap image = BitmapFactory.decodeStream(imageStream);
            if (imageStream != null) {
              try {
                imageStream.close();
              } catch (IOException e) {
                e.printStackTrace();
              }
            }

            try {
              filePath = utils.compressImage(this, selectedImage.toString());
            } catch (Exception e) {
              e.printStackTrace();
              filePath = ImageUtils.encodeImage(mPhoto);
            }

            idImage = filePath;

            // Here the ID thumbnail's view is chosen by claimType; the camera path chooses it by
            // typeOfPack.
            if (claimType.equalsIgnoreCase("AB")) {
              if (getThumbnailImage(mPhoto) != null) {
                idProofAbIV.setImageBitmap(getThumbnailImage(mPhoto));
              } else {
                idProofAbIV.setImageResource(R.drawable.ic_broken_image);
              }
            } else {
              if (getThumbnailImage(mPhoto) != null) {
                idIV.setImageBitmap(getThumbnailImage(mPhoto));
              } else {
                idIV.setImageResource(R.drawable.ic_broken_image);
              }

            }

            break;
          case "DAMAGE PROOF":

            try {
              filePath = utils.compressImage(this, selectedImage.toString());
            } catch (Exception e) {
              e.printStackTrace();
              filePath = ImageUtils.encodeImage(mPhoto);
            }

            damageProofImage = filePath;

            if (getThumbnailImage(mPhoto) != null) {
              damagedPhoneIV.setImageBitmap(getThumbnailImage(mPhoto));
            } else {
              damagedPhoneIV.setImageResource(R.drawable.ic_broken_image);
            }

            break;
          case "FRONT PROOF":

            try {
              utils.compressImage(this, selectedImage.toString());
            } catch (Exception e) {
              e.printStackTrace();
              ImageUtils.encodeImage(mPhoto);
            }

            // The front and back photos store the encoded full bitmap and show it unscaled.
            phoneFrontImage = ImageUtils.encodeImage(mPhoto);
            phoneFrontIV.setImageBitmap(mPhoto);
            break;
          case "BACK PROOF":

            try {
              utils.compressImage(this, selectedImage.toString());
            } catch (Exception e) {
              e.printStackTrace();
              ImageUtils.encodeImage(mPhoto);
            }

            phoneBackImage = ImageUtils.encodeImage(mPhoto);
            phoneBackIV.setImageBitmap(mPhoto);
            break;
        }
        toggleBoxAndAccessoryImageView();
        Toast.makeText(this, "Photo Added!", Toast.LENGTH_SHORT).show();
      }
    }

  }

  /**
   * Records the AB condition answers as true only when the yes button of each group is checked.
   */
  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int i) {
    if (radioGroup == workingCondRG) {
      isPhoneUnderWorkingCond = radioGroup.getCheckedRadioButtonId() == R.id.ab_cond_yes_r_btn;
    } else if (radioGroup == perfectWorkingCondRG) {
      isPhoneInPerfectCond = radioGroup.getCheckedRadioButtonId() == R.id.ab_perf_cond_yes_r_btn;
    } else {
      // Only the three condition groups use this listener, so the else branch is the packaging
      // group. A new answer reloads prices because it can change the 50% or 80% rate.
      isPhoneHasPackage = radioGroup.getCheckedRadioButtonId() == R.id.ab_packing_cover_r_btn;
      loadPriceDetails();
    }
  }

  /**
   * Handles the AB front, back and ID cards wired in initView. Each one records its slot before
   * opening the picker.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.handset_back_proof_cv:
        cameraOpenedFor = "BACK PROOF";
        showImagePickerActionPopUp();
        break;
      case R.id.handset_front_proof_cv:
        cameraOpenedFor = "FRONT PROOF";
        showImagePickerActionPopUp();
        break;
      case R.id.id_ab_photo_cv:
        cameraOpenedFor = "ID PROOF";
        showImagePickerActionPopUp();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // FLAG_SECURE blocks screenshots of this window and blanks it in the recent-apps list.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);

    setContentView(R.layout.apply_claim_screen);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    appPreference = new AppPreference(this);
    appDatabase = AppDatabase.getAppDatabase(this);
    // Remove previously saved photos from the database
    if (savedInstanceState == null) {
      appDatabase.claimAttachmentDao().clearImages();
    }

    // These extras are required: a missing CLAIM_TYPE, SALES_DATA_OF_CLAIM or VAS_TYPE makes the
    // dereferences that follow throw NullPointerException.
    claimType = getIntent().getStringExtra("CLAIM_TYPE");

    isForDP = claimType.equalsIgnoreCase("DP");

    claimSalesID = getIntent().getStringExtra("SALES_ID");
    salesData = getIntent().getParcelableExtra("SALES_DATA_OF_CLAIM");
    vasDetailsItem = getIntent().getParcelableExtra("VAS_TYPE");
    phoneID = salesData.getPhoneId();
    typeOfPack = vasDetailsItem.getPackageName();
    packValue = "00";
    expiryDate = vasDetailsItem.getPackageExpiredDate();

    setTitle(claimType);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

    // initView needs claimType and typeOfPack set above. autoFillFormData runs afterwards so its
    // values replace the blank labels.
    initView();
    autoFillFormData();
  }

  /**
   * A make selection records the make's name, loads its models by id and at once reloads prices
   * with the current model. A model selection records its name and reloads prices. The position
   * indexes makeList or modelList, which match the adapter order.
   */
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    if (adapterView == makeSpinner) {
      if (ValidationUtils.isThereInternet(this)) {
        makeSelected = makeList.get(i).getMakeName();
        loadModelFromMakePicked(makeList.get(i).getId());
        if (ValidationUtils.isThereInternet(this)) {
          dpCalculationView.setVisibility(View.GONE);
          abCalculationView.setVisibility(View.GONE);
          loadPriceDetails();
        }
      }
    } else if (adapterView == modelSpinner) {
      modelSelected = modelList.get(i).getModelName();
      if (ValidationUtils.isThereInternet(this)) {
        dpCalculationView.setVisibility(View.GONE);
        abCalculationView.setVisibility(View.GONE);
        loadPriceDetails();
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar's up arrow behaves like Back.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    // Logs a screen event to Firebase Analytics on each resume, only when a user is logged in.
    if (appPreference.isUserLoggedIn()) {
      Bundle bundle = new Bundle();
      bundle.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
      bundle.putString("customer_name", appPreference.getLoginData().getCustomerName());
      mFirebaseAnalytics.logEvent("apply_claim_screen", bundle);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    // Only the request from reqCameraAccess is handled. An empty result array, which comes back
    // when the request is interrupted, counts as refused.
    if (requestCode == CAMERA_ACCESS_REQ_CODE) {
      if (grantResults.length > 0) {
        // Index 0 follows permissionsReq order and is the camera. A denial is not asked again.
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

  /**
   * Runs after onCreate and onStart, so views, appDatabase and typeOfPack are ready. Images saved
   * by onSaveInstanceState are read back from the database by key, each key wrapped in %. A
   * database error shows a toast, and the images read before it are kept.
   */
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    cameraOpenedFor = savedInstanceState.getString("PHOTO_TAKING_FOR");
    claimType = savedInstanceState.getString("CLAIM_TYPE");
    claimSalesID = savedInstanceState.getString("CLAIM_SALES_ID");

    try {
      damageProofImage = appDatabase.claimAttachmentDao().getImage("%" + "DAMAGE_PROOF_IMAGE" + "%");
      idImage = appDatabase.claimAttachmentDao().getImage("%" + "ID_PROOF_IMAGE" + "%");

      accessoryImage = appDatabase.claimAttachmentDao().getImage("%" + "ACCESSORY_IMAGE" + "%");
      boxImage = appDatabase.claimAttachmentDao().getImage("%" + "BOX_IMAGE" + "%");
      if (typeOfPack.equalsIgnoreCase("AB Pack")) {
        phoneFrontImage = appDatabase.claimAttachmentDao().getImage("%" + "FRONT_IMAGE" + "%");
        phoneBackImage = appDatabase.claimAttachmentDao().getImage("%" + "BACK_IMAGE" + "%");

      }

    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    // Each restored string is decoded back to a bitmap and set directly on its view, without
    // making a thumbnail.
    if (boxImage != null) {
      Bitmap mPhotob = ImageUtils.getBitmapFromString(boxImage);
      boxIV.setImageBitmap(mPhotob);
    }

    if (accessoryImage != null) {
      Bitmap mPhotoA = ImageUtils.getBitmapFromString(accessoryImage);
      accessoryIV.setImageBitmap(mPhotoA);
    }

    if (idImage != null) {
      Bitmap mPhotoI = ImageUtils.getBitmapFromString(idImage);
      if (typeOfPack.equalsIgnoreCase("AB Pack"))
        idProofAbIV.setImageBitmap(mPhotoI);
      else
        idIV.setImageBitmap(mPhotoI);
    }

    if (damageProofImage != null) {
      Bitmap mPhotoD = ImageUtils.getBitmapFromString(damageProofImage);
      damagedPhoneIV.setImageBitmap(mPhotoD);
    }

    if (phoneFrontImage != null) {
      Bitmap mPhotoFront = ImageUtils.getBitmapFromString(phoneFrontImage);
      phoneFrontIV.setImageBitmap(mPhotoFront);
    }

    if (phoneBackImage != null) {
      Bitmap mPhotoBack = ImageUtils.getBitmapFromString(phoneBackImage);
      phoneBackIV.setImageBitmap(mPhotoBack);
    }
  }


  @Override
  protected void onResume() {
    super.onResume();
    // The listeners are set again on each resume, replacing the earlier ones. Choosing yes on the
    // AB radio group only shows a hint; it does not change the claim.
    setTitle(claimType);
    abRG.setOnCheckedChangeListener((radioGroup, i) -> {
      if (i == R.id.ab_claim_yes_r_btn) {
        Toast.makeText(this, "Please claim for DP instead of AB", Toast.LENGTH_SHORT).show();
      }
    });

    // The note input appears only while the discrepancy checkbox is ticked, which matches
    // submitClaim sending the note only in that case.
    discrepancyChBox.setOnCheckedChangeListener((compoundButton, b) -> {
      if (b) {
        discrepancyTxtIP.setVisibility(View.VISIBLE);
      } else {
        discrepancyTxtIP.setVisibility(View.GONE);
      }
    });
  }

  /**
   * The slot, claim type and sales ID go into the Bundle. Image strings go into the local database
   * instead, under fixed keys that onRestoreInstanceState reads back. onCreate clears that table
   * only on a fresh start, so saved images survive recreation.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("PHOTO_TAKING_FOR", cameraOpenedFor);
    outState.putString("CLAIM_TYPE", claimType);
    outState.putString("CLAIM_TYPE", claimType);
    outState.putString("CLAIM_SALES_ID", claimSalesID);

    if (boxImage != null) {
      ClaimAttachment claimAttachment = new ClaimAttachment("BOX_IMAGE", boxImage);
      appDatabase.claimAttachmentDao().addAttachment(claimAttachment);
    }

    if (accessoryImage != null) {
      ClaimAttachment claimAttachment = new ClaimAttachment("ACCESSORY_IMAGE", accessoryImage);
      appDatabase.claimAttachmentDao().addAttachment(claimAttachment);
    }

    if (idImage != null) {
      ClaimAttachment claimAttachment = new ClaimAttachment("ID_PROOF_IMAGE", idImage);
      appDatabase.claimAttachmentDao().addAttachment(claimAttachment);
    }

    if (damageProofImage != null) {
      ClaimAttachment claimAttachment = new ClaimAttachment("DAMAGE_PROOF_IMAGE", damageProofImage);
      appDatabase.claimAttachmentDao().addAttachment(claimAttachment);
    }

    if (phoneFrontImage != null) {
      ClaimAttachment claimAttachment = new ClaimAttachment("FRONT_IMAGE", phoneFrontImage);
      appDatabase.claimAttachmentDao().addAttachment(claimAttachment);
    }

    if (phoneBackImage != null) {
      ClaimAttachment claimAttachment = new ClaimAttachment("BACK_IMAGE", phoneBackImage);
      appDatabase.claimAttachmentDao().addAttachment(claimAttachment);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The countdown runs only while the screen is visible and is stopped in onStop.
    startCountdown();
  }

  @Override
  protected void onStop() {
    super.onStop();
    stopCountdown();
  }

  /**
   * Builds a timestamped JPEG path in external storage named after claimType, records it in
   * mCurrentPhotoPath, and returns a FileProvider URI from API 25 on or a file URI before that.
   */
  public Uri setImageUri() {
    File file = new File(Environment.getExternalStorageDirectory() + "/Sangeetha/ClaimPics/" + claimType + new Date().getTime() + ".jpg");
    Uri imgUri;
    if (Build.VERSION.SDK_INT >= 25)
      imgUri = FileProvider.getUriForFile(this, "com.elsaria.sangeethacare.provider", file);
    else
      imgUri = Uri.fromFile(file);
    mCurrentPhotoPath = file.getAbsolutePath();
    return imgUri;
  }

  private VasDetailsItem vasDetailsItem;
  private Handler countdownHandler;
  /**
   * Parses expiryDate as yyyy-MM-dd, shows the countdown text and schedules itself again. A parse
   * failure stops the rescheduling, so the label keeps its last text.
   */
  private Runnable updateCountdown = new Runnable() {
    @Override
    public void run() {
      try {
        Date expireDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(expiryDate);
        String countdown = CalendarUtils.getCountdownText(ApplyClaimActivity.this, expireDate);
        expiresInTV.setText(countdown);
        countdownHandler.postDelayed(updateCountdown, COUNTDOWN_UPDATE_INTERVAL);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Milliseconds between countdown refreshes, so the label updates about twice a second.
   */
  private static final int COUNTDOWN_UPDATE_INTERVAL = 500;

  private String getExpiryTime() {
    return "";
  }

  /**
   * Stopping first ensures only one handler is posting the runnable. The first update runs at once
   * instead of after a delay.
   */
  private void startCountdown() {
    stopCountdown();
    countdownHandler = new Handler();
    updateCountdown.run();
  }

  /**
   * Removes the pending refresh and drops the handler so the runnable stops posting; calling it
   * when nothing is running does nothing.
   */
  private void stopCountdown() {
    if (countdownHandler != null) {
      countdownHandler.removeCallbacks(updateCountdown);
      countdownHandler = null;
    }
  }

}
