/*
 * Runs a store manager's discount request as four expandable steps: choose a make and model, get a
 * discount for it, verify the customer by OTP, then pick an approver and send the request, after
 * which its status can be refreshed. User actions call the presenter, and the overridden StoreView
 * setters apply the replies to the views. State shared across these calls is selectedModel,
 * mangeId, discountSubmit, otpVerification and referenceId; each continue button checks one of
 * them before opening the next panel. The spinner lists keep a placeholder at position 0, so a
 * selected position p reads item p - 1 of the matching data list.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.AlternativeMethodResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ApproverHtmlItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.Data;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DiscountDetailsResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.FindEmployeeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelDiscountResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelPriceDetails;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelPriceResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.SubmitDiscountResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.CouponListDialogFragment;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the StoreView for the presenter and as the listener for clicks, spinners, bottom
 * navigation, the two fragments and the coupon list dialog, so every one of those events is routed
 * through this one activity.
 */
public class StoreMainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener
        , StoreView, View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener, StoreHistoryFragment.OnFragmentInteractionListener, StoreAccountFragment.OnFragmentInteractionListener, CouponListDialogFragment.Listener {


    /**
     * Created in onCreate before the first request; every server call in this activity goes
     * through it.
     */
    public ManagerDiscountPresenter managerDiscountPresenter;
    /**
     * Filled by setMake; spinner position p maps to element p - 1 because of the placeholder
     * entry.
     */
    private List<DataItem> makeList;
    /**
     * Replaced by setModel after each make selection; read with the same position - 1 offset as
     * makeList.
     */
    private List<ModelItem> modelList;
    private ArrayAdapter<String> makeAdapter, htmlItemArrayAdapter, modelAdapter;

    /**
     * Both are the display lists behind their adapters. They are changed in place and then
     * notifyDataSetChanged is called, so they must not be replaced with new list objects.
     */
    private ArrayList<String> models, approverList;
    private ArrayList<String> makes;
    private ExpansionLayout productLayout, discountLayout, customerLayout, approvalLayout;
    public AppPreference appPreference;
    private AppCompatButton phoneDetailsContinue, submitDiscount;
    /**
     * selectedModel holds the model id and selectedApprovel holds the approver's employee id. Both
     * stay null until the matching spinner gets a position above 0.
     */
    private String selectedModel , selectedApprovel;
    private AppCompatTextView nameTextView, priceTextView, productPrice, discountAmount, discountTv;
    private AppCompatEditText discountPercentage;
    private AppCompatTextView discountedPrice, discountErrorMsg;
    private LinearLayoutCompat otpValidation, refreshLayout;
    private LinearLayout priceLayout;
    /**
     * mangeId comes from a successful setDiscountMessage and is sent with the discount and
     * approval requests. referenceId is set only by a successful setApprovalRequest.
     */
    private String mangeId, referenceId;
    /**
     * Set only when a model discount check succeeds; a non-null value lets phone_detail_continue
     * open the discount panel.
     */
    private ModelDiscountResponse modelDiscountResponse;
    private BottomNavigationView bottomNavigationView;
    private Chip generateOtp;
    private AppCompatTextView statusTxt;
    private AppCompatTextView refId, empName;
    /**
     * Kept in the same order as approverList minus its placeholder, so an approver spinner
     * position p maps to element p - 1.
     */
    private ArrayList<ApproverHtmlItem> approverHtmlItemList = new ArrayList<>();
    private AppCompatTextView otpWillExpireTV;
    private TextInputLayout mobileInputLayout, employeeIdInputLayout;
    /**
     * otpTimer is the running expiry countdown; onDestroy, verification success and verification
     * failure each cancel it.
     */
    private CountDownTimer otpTimer;
    private boolean isTimerRunning;
    private long timeRemaining;
    /**
     * discountSubmit gates the discount step's continue button and otpVerification gates the
     * customer step's; each is set by its server reply.
     */
    private boolean otpVerification = false, discountSubmit = false;
    /**
     * 2 * 60 * 1000 = 120000 ms, a two-minute OTP window.
     */
    private long durationOfOtp = 2 * 60 * 1000;
    private ProgressBar progressBar;

    /**
     * Public so that code holding this activity can read the form fields.
     */
    public TextInputEditText employeeId, apxCode, customerName, customerMobile, customerEmail, otpText;


    /**
     * The argument is the countdown length in milliseconds, not a clock time; it ticks every 1000
     * ms. When it finishes, the chip reads "Resend OTP" and is shown again, and the OTP callbacks
     * later read that text to choose resendOtp over generateOTP.
     */
    private void startOtpTimer(long endTime) {
        otpTimer = new CountDownTimer(endTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTimerRunning = true;
                timeRemaining = millisUntilFinished;
                updateTimerUI();
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                if (otpTimer != null) {
                    otpTimer.cancel();
                }
                // setCheckCouponCode and setCouponCodeCancel compare against "resend otp" ignoring
                // case, so any change to this text must be made there as well.
                generateOtp.setText("Resend OTP");
                generateOtp.setVisibility(View.VISIBLE);
                otpWillExpireTV.setVisibility(View.GONE);
            }
        };
        otpTimer.start();
    }

    /**
     * Turns the remaining time into whole seconds, truncating. For example, 120000 ms is 120 s: it
     * is over 60 and 120 % 60 is 0, so it shows "2min". 95000 ms gives "1min 35 sec". Exactly 60 s
     * is not over 60, so it shows "60 sec".
     */
    private void updateTimerUI() {
        int remainingSeconds = (int) (timeRemaining / 1000);
        String time = "";
        if (remainingSeconds > 60) {
            int integer = remainingSeconds / 60;
            if (remainingSeconds % 60 != 0) {
                int seconds = remainingSeconds % 60;
                time = integer + "min" + " " + seconds + " sec";
            } else {
                time = integer + "min";
            }
        } else {
            time = remainingSeconds + " sec";
        }

        String message = String.format("Your OTP will expire in %s", time);
        otpWillExpireTV.setText(message);
        otpWillExpireTV.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the whole window content (android.R.id.content), so the fragment covers the form,
     * and adds a back stack entry. The entry name is the fragment's tag, which is null for a
     * fragment not yet added.
     */
    protected void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(android.R.id.content, fragment);
        fragmentTransaction.addToBackStack(fragment.getTag());
        fragmentTransaction.commit();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language from LanguageUtil so that resources load in
        // that language from the start.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // After leaving a fragment with back, marks the first bottom navigation item (the discount
        // form) as checked again.
        super.onBackPressed();
        bottomNavigationView.getMenu().getItem(0).setChecked(true);
    }

    @Override
    public void onClick(View view) {
        // Each continue button opens the next panel only when its step is done. Each back button
        // reopens the previous panel. The other cases start server requests, most of them only
        // when ValidationUtils reports a connection.
        switch (view.getId()) {

            case R.id.choose_discount_back:
                productLayout.toggle(true);
                break;
            case R.id.choose_discount_continue:

                if (discountSubmit) {
                    customerLayout.toggle(true);
                } else {
                    showMessage("Submit discount first!");
                }

                break;
            case R.id.customer_validation_continue:
                if (otpVerification) {
                    approvalLayout.toggle(true);
                } else {
                    // The text includes the flag itself, so the user sees " Customer verification
                    // false".
                    showMessage(" Customer verification " + otpVerification);
                }

                break;

            case R.id.submit_code:
                if (ValidationUtils.isThereInternet(this)) {
                    // Sends the typed code with the fixed channel value "app";
                    // setAlternativeMethod only shows the reply's message.
                    managerDiscountPresenter.alternativeMethod(apxCode.getText().toString(), "app");
                }


                break;
            case R.id.approval_request_continue:
                // Non-null only after a successful approval request. The detail screen gets it as
                // the "reference_id" extra, and finish removes this form from the back stack.
                if (referenceId != null) {
                    Intent intent = new Intent(this, DiscountDetailActivity.class);
                    intent.putExtra("reference_id", referenceId);
                    startActivity(intent);
                    finish();
                } else {
                    showMessage("Send Request for Approval");
                }

                break;
            case R.id.customer_validation_back:
                discountLayout.toggle(true);
                break;
            case R.id.approval_request_back:
                customerLayout.toggle(true);
                break;
            case R.id.submitDiscount:
                // requireNonNull throws if the field has no Editable. Only a non-empty percentage
                // is sent, together with the store id, the selected model and the mangeId from the
                // model check. The reply arrives in setPercentageBasedDiscount.
                if (!Objects.requireNonNull(discountPercentage.getText()).toString().isEmpty()) {
                    managerDiscountPresenter.percentageBaseDiscount(appPreference.getStoreData().getStoreId(),
                            selectedModel, mangeId, discountPercentage.getText().toString());
                }

                break;
            case R.id.send_request:
                if (ValidationUtils.isThereInternet(this)) {
                    // Hides and disables the send button so the request can't be sent twice;
                    // setApprovalRequest shows it again only when the request fails.
                    progressBar.setVisibility(View.VISIBLE);
                    findViewById(R.id.send_request).setVisibility(View.GONE);
                    findViewById(R.id.send_request).setClickable(false);


                    // Sends every form value as its displayed text, including the server-computed
                    // amount and final price, the typed OTP and the chosen approver id, which is
                    // null if no approver was picked.
                    managerDiscountPresenter.sendRequest(mangeId, appPreference.getStoreData().getStoreId()
                            , employeeId.getText().toString(), selectedModel, discountPercentage.getText().toString(),
                            discountAmount.getText().toString(), discountedPrice.getText().toString(), customerMobile.getText().toString(),
                            true, customerEmail.getText().toString(), customerName.getText().toString(), otpText.getText().toString(),selectedApprovel);
                }

                break;
            case R.id.generate_otp:
                // Name is checked before mobile and email is not checked. A coupon check runs
                // before any OTP is sent, and setCheckCouponCode decides whether to list coupons
                // or start the OTP.
                if (customerName.getText().toString().isEmpty()) {
                    customerName.setError("Please enter customer name.");
                } else if (customerMobile.getText().toString().isEmpty()) {
                    customerMobile.setError("Please enter customer mobile No.");
                } else {
                    if (ValidationUtils.isThereInternet(this)) {
                        managerDiscountPresenter.checkCouponCode(customerMobile.getText().toString());
                    }

                }
                break;
            case R.id.phone_detail_continue:
                // Only a successful model discount check sets modelDiscountResponse, so choosing a
                // make alone can't move on.
                if (modelDiscountResponse != null) {
                    discountLayout.toggle(true);
                } else {
                    showMessage("Select Model");
                }
                break;
            case R.id.refresh_button:
                if (ValidationUtils.isThereInternet(this)) {
                    // Uses the referenceId from the approval reply; the refresh button sits in
                    // refresh_layout, which setApprovalRequest shows only on success.
                    managerDiscountPresenter.discountDetails(referenceId);
                }
                break;
            case R.id.verify_otp:
                if (ValidationUtils.isThereInternet(this)) {
                    // Sends the mobile number and the typed OTP; setOtpVerification stores the
                    // result that the customer continue button checks.
                    managerDiscountPresenter.validateOTP(customerMobile.getText().toString(), otpText.getText().toString());
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks its preview
        // in the recent apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_store_main);
        appPreference = new AppPreference(this);

        bottomNavigationView = findViewById(R.id.store_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        phoneDetailsContinue = findViewById(R.id.phone_detail_continue);
        productLayout = findViewById(R.id.productLayout);
        discountLayout = findViewById(R.id.discountLayout);
        customerLayout = findViewById(R.id.customerLayout);
        approvalLayout = findViewById(R.id.approvalLayout);
        SearchableSpinner makeSpinner = findViewById(R.id.makeSpinner);

        SearchableSpinner modelSpinner = findViewById(R.id.modelSpinner);

        phoneDetailsContinue.setOnClickListener(this);
        nameTextView = findViewById(R.id.nameTextView);
        priceTextView = findViewById(R.id.priceTextView);

        AppCompatButton statusContinue = findViewById(R.id.choose_discount_continue);
        AppCompatButton statusBack = findViewById(R.id.choose_discount_back);
        productPrice = findViewById(R.id.currentPrice);
        discountAmount = findViewById(R.id.choose_discount_amount);
        AppCompatTextView percentageTV = findViewById(R.id.discount_percentage_txt);
        discountPercentage = findViewById(R.id.choose_discount_percentage);
        discountedPrice = findViewById(R.id.choose_total_price);
        discountErrorMsg = findViewById(R.id.discount_error);
        AppCompatTextView discountLimit = findViewById(R.id.discount_limit_error);
        discountTv = findViewById(R.id.discount_tv);
        LinearLayoutCompat otpLayout = findViewById(R.id.otp_layout);
        this.otpValidation = (LinearLayoutCompat) findViewById(R.id.otp_validation);
        priceLayout = findViewById(R.id.price_layout);
        mobileInputLayout = findViewById(R.id.mobileInputLayout);
        otpWillExpireTV = findViewById(R.id.otp_will_expire_tv);

        AppCompatButton customerContinue = findViewById(R.id.customer_validation_continue);
        AppCompatButton customerBack = findViewById(R.id.customer_validation_back);
        customerName = findViewById(R.id.txtName);
        customerMobile = findViewById(R.id.txtMobile);
        customerEmail = findViewById(R.id.txtEmailStore);
        approvalLayout = findViewById(R.id.approvalLayout);
        employeeIdInputLayout = findViewById(R.id.employeeIdInputLayout);
        refId = findViewById(R.id.ref_id);
        empName = findViewById(R.id.emp_name);
        otpText = findViewById(R.id.txtOtp);
        progressBar = findViewById(R.id.request_progress);
        AppCompatButton approvalBack = findViewById(R.id.approval_request_back);
        employeeId = findViewById(R.id.txtEmployee);
        apxCode = findViewById(R.id.txtCode);
        AppCompatSpinner approvalSpinner = findViewById(R.id.approvalAuthoritySpinner);
        refreshLayout = findViewById(R.id.refresh_layout);
        statusTxt = findViewById(R.id.status_txt);
        submitDiscount = findViewById(R.id.submitDiscount);

        FloatingActionButton refreshButton = findViewById(R.id.refresh_button);
        refreshButton.setOnClickListener(this);

        makeSpinner.setOnItemSelectedListener(this);
        makeSpinner.setTitle("Select Make");
        makeSpinner.setPositiveButton("Done");

        modelSpinner.setOnItemSelectedListener(this);
        modelSpinner.setTitle("Select Model");
        modelSpinner.setPositiveButton("Done");


        // Each list gets its placeholder at index 0 before it is bound to an adapter, so server
        // items always start at position 1.
        models = new ArrayList<>();
        models.add(0, "---- Select Model ----");
        makes = new ArrayList<>();
        makes.add(0, "---- Select Make ----");
        makeAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner_layout, makes);
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, models);
        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        // Has to exist before getMake just below and before any listener can fire a request.
        managerDiscountPresenter = new ManagerDiscountPresenterImp(this);

        // The make list is requested only if a connection exists at creation; setMake appends to
        // the makes list already bound above.
        if (ValidationUtils.isThereInternet(this)) {
            managerDiscountPresenter.getMake();
        }

        statusContinue.setOnClickListener(this);
        statusBack.setOnClickListener(this);

        customerContinue.setOnClickListener(this);
        customerBack.setOnClickListener(this);
        approvalBack.setOnClickListener(this);

        submitDiscount.setOnClickListener(this);

        generateOtp = findViewById(R.id.generate_otp);
        generateOtp.setOnClickListener(this);
        findViewById(R.id.verify_otp).setOnClickListener(this);

        findViewById(R.id.send_request).setOnClickListener(this);

        findViewById(R.id.submit_code).setOnClickListener(this);


        // Gives the submit button a light blue fill and border, built by AppConstants over the
        // white_bg drawable.
        submitDiscount.setBackground(AppConstants.setButtonbg(getResources().getDrawable(R.drawable.white_bg),
                Color.parseColor("#03a9f3")
                , Color.parseColor("#03a9f3"), 0));

        // Looks up the employee name on every edit once the text is longer than 3 characters.
        // Typing "12345" sends two lookups, one at "1234" and one at "12345", and setEmployeeName
        // shows whichever reply is applied last.
        employeeId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 3) {
                    if (ValidationUtils.isThereInternet(StoreMainActivity.this)) {
                        managerDiscountPresenter.findEmployeeName(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not needed
            }
        });
        // The approver spinner starts with only the "Approval Authority" placeholder; the names
        // are added after a discount is submitted.
        approverList = new ArrayList<>();
        approverList.add("Approval Authority");
        htmlItemArrayAdapter = new ArrayAdapter<>(StoreMainActivity.this, R.layout.custom_spinner_layout, approverList);
        approvalSpinner.setAdapter(htmlItemArrayAdapter);
        approvalSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        Log.e("frag uri", "" + uri);
    }

    @Override
    public void onItemClicked(int index) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (position > 0) {
            switch (adapterView.getId()) {
                case R.id.makeSpinner:

                    String selectedMakeId = makeList.get(position - 1).getId();
                    // Clears the model names down to the placeholder before the new models load,
                    // so a model from the previous make can't be picked; setModel then appends the
                    // new names.
                    models.clear();

                    models.add(0, "---- Select Model ----");
                    modelAdapter.notifyDataSetChanged();
                    managerDiscountPresenter.getModel(selectedMakeId);
                    // Hides the price and error from the previous model until a new model is
                    // checked.
                    priceLayout.setVisibility(View.GONE);
                    discountErrorMsg.setVisibility(View.GONE);

                    break;
                case R.id.modelSpinner:
                    // Stored before the check because setDiscountMessage accepts a reply only
                    // while selectedModel is non-null.
                    selectedModel = modelList.get(position - 1).getId();
                    if (ValidationUtils.isThereInternet(this)) {
                        managerDiscountPresenter.checkModelDiscount(selectedModel, appPreference.getStoreData().getStoreId());
                    }
                    break;
                case R.id.approvalAuthoritySpinner:
                    selectedApprovel = approverHtmlItemList.get(position - 1).getEmpId();
                    break;
            }
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        Fragment fragment;
        switch (menuItem.getItemId()) {
            case R.id.store_manager_discount:
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                restartActivity();
                return true;
            case R.id.store_manager_history:
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                fragment = StoreHistoryFragment.newInstance(appPreference.getStoreData().getStoreId(), "");
                replaceFragment(fragment);
                return true;

            case R.id.store_manager_account:
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                fragment = StoreAccountFragment.newInstance(appPreference.getStoreData().getStoreId(), "");
                replaceFragment(fragment);
                return true;

        }
        return true;
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Starts a fresh copy of this activity from its launching intent with transitions turned off,
     * so every field, flag and timer goes back to its starting state and the makes are fetched
     * again.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        overridePendingTransition( 0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition( 0, 0);
        startActivity(intent);
    }

    @Override
    public void setAlternativeMethod(AlternativeMethodResponse response) {
        showMessage(response.getMessage());

    }

    @Override
    public void setAmountBasedDiscount(SubmitDiscountResponse response) {
        if (response.isStatus()) {
            discountPercentage.setText(String.valueOf(response.getDiscountPercentage()));
            discountedPrice.setText(String.valueOf(response.getFinalAmount()));
            discountAmount.setText(String.valueOf(response.getDiscountValue()));
            discountSubmit = true;
            approverList.clear();
            approverList.add("Approval Authority");
            approverHtmlItemList.clear();
            approverHtmlItemList.addAll(response.getApproverHtml());
            for (ApproverHtmlItem approverHtmlItem : approverHtmlItemList) {
                approverList.add(approverHtmlItem.getEmpName());
            }
            htmlItemArrayAdapter.notifyDataSetChanged();
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void setApprovalRequest(boolean status, String refId) {
        progressBar.setVisibility(View.GONE);
        if (status) {

            referenceId = refId;
            this.refId.setText(String.format("Reference ID :  %s", refId));
            findViewById(R.id.approval_request_back).setVisibility(View.INVISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.alternative_layout).setVisibility(View.VISIBLE);
        } else {
            showMessage(refId);
            findViewById(R.id.send_request).setVisibility(View.VISIBLE);
            findViewById(R.id.send_request).setClickable(true);
        }
    }


    @Override
    public void setCheckCouponCode(CheckCouponCode response) {

        if (response.isStatus()) {
            DialogFragment dialog = CouponListDialogFragment.newInstance(response.getData());
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "TAG");
        } else {

            if (generateOtp.getText().toString().equalsIgnoreCase("resend otp")) {
                managerDiscountPresenter.resendOtp(customerMobile.getText().toString());
            } else {
                managerDiscountPresenter.generateOTP(customerMobile.getText().toString());
            }

            otpValidation.setVisibility(View.VISIBLE);
            startOtpTimer(durationOfOtp);
            customerName.setEnabled(false);
            customerMobile.setEnabled(false);
            customerEmail.setEnabled(false);
            generateOtp.setVisibility(View.GONE);

        }

    }

    @Override
    public void setCouponCodeCancel(CommonResponse commonResponse) {
        showMessage(commonResponse.getMessage());

        if (commonResponse.getStatus()) {
            if (generateOtp.getText().toString().equalsIgnoreCase("resend otp")) {
                managerDiscountPresenter.resendOtp(customerMobile.getText().toString());
            } else {
                managerDiscountPresenter.generateOTP(customerMobile.getText().toString());
            }

            otpValidation.setVisibility(View.VISIBLE);
            startOtpTimer(durationOfOtp);
            customerName.setEnabled(false);
            customerMobile.setEnabled(false);
            customerEmail.setEnabled(false);
            generateOtp.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCustomerVerification(boolean status, String message, int otp) {
        Log.e("customer verification ", message + " status " + status);

        if (status) {
            otpValidation.setVisibility(View.VISIBLE);
        } else {
            if (otpTimer!=null) {
                otpTimer.cancel();
            }
            otpWillExpireTV.setVisibility(View.GONE);
            generateOtp.setVisibility(View.VISIBLE);
            otpValidation.setVisibility(View.GONE);
            mobileInputLayout.setError(message);
        }
    }

    @Override
    public void setDiscountDetails(DiscountDetailsResponse refreshDiscountResponse) {

        Log.e("refresh Discount", refreshDiscountResponse.toString());
        if (refreshDiscountResponse.isStatus()) {
            Data data = refreshDiscountResponse.getData();
            if (data.getCouponCode() != null && !data.getCouponCode().isEmpty()) {
                statusTxt.setText(String.format("Coupon Code: %s ", data.getCouponCode()));
            } else {
                statusTxt.setText(refreshDiscountResponse.getData().getStatus());
            }

        } else {
            showMessage(refreshDiscountResponse.getMessage());
        }

    }

    @Override
    public void setDiscountMessage(ModelDiscountResponse modelDiscountResponse) {
        Log.e("discount msg", modelDiscountResponse.toString());

        if (modelDiscountResponse.isStatus() && selectedModel != null) {
            mangeId = modelDiscountResponse.getManageId();
            this.modelDiscountResponse = modelDiscountResponse;

            if (ValidationUtils.isThereInternet(this)) {
                managerDiscountPresenter.getProductPrice(selectedModel);
            }

            priceLayout.setVisibility(View.VISIBLE);
            discountErrorMsg.setVisibility(View.GONE);
            phoneDetailsContinue.setVisibility(View.VISIBLE);

            if (modelDiscountResponse.getTypeDiscount().equalsIgnoreCase("flat")) {
                discountTv.setText(String.format("Discount %s", modelDiscountResponse.getTypeDiscount()));
            }
        } else {
            priceLayout.setVisibility(View.GONE);
            discountErrorMsg.setVisibility(View.VISIBLE);
            discountErrorMsg.setText(modelDiscountResponse.getMessage());
        }
    }

    @Override
    public void setEmployeeName(FindEmployeeResponse response) {
        if (response.isStatus()) {
            empName.setText(response.getEmployeeName());
            empName.setVisibility(View.VISIBLE);
            employeeIdInputLayout.setErrorEnabled(false);
        } else {
            empName.setVisibility(View.GONE);
            employeeIdInputLayout.setErrorEnabled(true);
            employeeIdInputLayout.setError(response.getMessage());
        }
    }

    @Override
    public void setMake(MakeResponse makeResponse) {
        makeList = makeResponse.getData();
        for (DataItem datum : makeList) {
            makes.add(datum.getMakeName());
        }
        makeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setModel(ModelResponse modelResponse) {
        modelList = modelResponse.getData();
        for (ModelItem modelItem : modelList) {
            models.add(modelItem.getModelName());
        }
        modelAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOtpVerification(boolean verification) {
        otpVerification = verification;
        if (verification) {
            otpWillExpireTV.setText("OTP Verified Successfully!!!");
            otpWillExpireTV.setVisibility(View.VISIBLE);
            otpWillExpireTV.setTextColor(getResources().getColor(R.color.green));
            if (otpTimer != null) {
                otpTimer.cancel();
            }
        }

    }

    @Override
    public void setPercentageBasedDiscount(SubmitDiscountResponse response) {
        if (response.isStatus()) {
            discountPercentage.setText(String.valueOf(response.getDiscountPercentage()));
            discountedPrice.setText(String.valueOf(response.getFinalAmount()));
            discountAmount.setText(String.valueOf(response.getDiscountValue()));
            discountSubmit = true;
            approverList.clear();
            approverList.add("Approval Authority");
            approverHtmlItemList.clear();
            approverHtmlItemList.addAll(response.getApproverHtml());
            for (ApproverHtmlItem approverHtmlItem : approverHtmlItemList) {
                approverList.add(approverHtmlItem.getEmpName());
            }
            htmlItemArrayAdapter.notifyDataSetChanged();
        } else {
            showMessage(response.getMessage());
        }
    }

    @Override
    public void setProductPrice(ModelPriceResponse response) {
        ModelPriceDetails data = response.getData();
        nameTextView.setText(data.getModelName());
        priceTextView.setText(data.getItemPrice());
        productPrice.setText(data.getItemPrice());

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);

    }
}
