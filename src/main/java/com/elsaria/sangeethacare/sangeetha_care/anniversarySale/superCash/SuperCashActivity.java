/*
 * Drives the super cash screen: the user picks a make, then a model, and the screen either lists
 * coupons already held or shows the price breakdown; a separate control requests a new coupon.
 * Network work goes through SuperCashPresenter, which reports back through the SuperCashView
 * methods here. The flow runs getMake to setMake, then a make choice leads to getModel and
 * setModel, then a model choice leads to checkCouponCode and setCheckCouponCode, which opens
 * either the coupon sheet or calculateSuperCash. selectedModel and modelNameStr carry the chosen
 * model between these callbacks.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.SuperCashResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class SuperCashActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, SuperCashView,CouponListDialogFragment.Listener {

    private AppCompatSpinner makeSpinner;
    private AppCompatSpinner modelSpinner;
    private ArrayAdapter<String> makeAdapter;
    private ArrayAdapter<String> modelAdapter;
    /**
     * These are the spinner labels. Index 0 of each list is a placeholder row, so label position i
     * matches makeList or modelList index i-1.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models = new ArrayList<>();
    /**
     * Package-private so that CouponListDialogFragment can reach it to cancel coupons.
     */
    SuperCashPresenter superCashPresenter;
    /**
     * Id of the chosen model, sent to calculateSuperCash and generateCoupon; it is cleared
     * whenever a new make is picked.
     */
    private String selectedModel;
    private List<DataItem> makeList;
    private List<ModelItem> modelList;
    private LinearLayout cashBackLinearLayout;
    private AppCompatTextView currentPrice, supercashDiscount, priceYouPay;
    /**
     * Package-private for the same reason; it holds the login data whose registration id the
     * coupon and price requests send.
     */
    AppPreference appPreference;
    private ProgressBar progressBar;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Display name of the chosen model, shown in the issued-coupon dialog.
     */
    private String modelNameStr;


    /**
     * Shows the issued coupon in a dialog that neither the back button nor an outside tap can
     * dismiss. Its close button dismisses it and also finishes the activity.
     */
    private void couponDialog(String coupon, String model) {
        View view = LayoutInflater.from(this).inflate(R.layout.supercash_coupon_layout, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(view);
        final AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.setCanceledOnTouchOutside(false);
        alertDialog1.setCancelable(false);
        alertDialog1.show();
        final Chip code = view.findViewById(R.id.code);
        final ImageButton close = view.findViewById(R.id.image_button_close);
        final TextView modelName = view.findViewById(R.id.model_name);
        close.setOnClickListener(view1 -> {
            alertDialog1.dismiss();
            finish();
        });


        code.setText(coupon);
        modelName.setText(String.format("Issued for %s", model));


    }


    /**
     * Wraps the base context with the language type LanguageUtil reports for it, before any
     * resources are loaded through it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * A null response or a false status hides the price panel instead of leaving old figures on
     * screen.
     */
    @Override
    public void calculateSuperCash(SuperCashResponse superCashResponse) {
        if (superCashResponse != null && superCashResponse.isStatus()) {
            cashBackLinearLayout.setVisibility(View.VISIBLE);
            currentPrice.setText(superCashResponse.getData().getCurrentPrice());
            supercashDiscount.setText(superCashResponse.getData().getSupercashDiscount());
            priceYouPay.setText(String.valueOf(superCashResponse.getData().getTotalAmount()));
        } else {
            cashBackLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * No dialog is shown for a null response or an empty code, nor when the activity is already
     * finishing, so no window is opened on a closing activity.
     */
    @Override
    public void getCoupon(CouponCodeResponse couponCodeResponse) {
        if (couponCodeResponse != null && !TextUtils.isEmpty(couponCodeResponse.getApxCouponCode()) && !isFinishing()) {
            couponDialog(couponCodeResponse.getApxCouponCode(), modelNameStr);
        }
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_cashback);
        // FLAG_SECURE blocks screenshots and keeps the window's content off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        appPreference = new AppPreference(this);
        makeSpinner = findViewById(R.id.make_spinner);
        modelSpinner = findViewById(R.id.model_spinner);
        cashBackLinearLayout = findViewById(R.id.cash_back_linear_layout);

        AppCompatImageView generateCoupon = findViewById(R.id.generate_coupon);
        currentPrice = findViewById(R.id.current_price);
        supercashDiscount = findViewById(R.id.supercash_discount);
        priceYouPay = findViewById(R.id.price_you_pay);
        progressBar = findViewById(R.id.super_progressbar);
        AppCompatImageView superImageView = findViewById(R.id.post_cash_banner);


        superCashPresenter = new SuperCashPresenterImp(this);
        // Without a connection no makes are fetched, so the make spinner is left without an
        // adapter.
        if (ValidationUtils.isThereInternet(this)) {
            superCashPresenter.getMake();
        }
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);

        AppPreference appPreference = new AppPreference(this);
        // selectedModel is null until a model past the placeholder row is picked for the current make. The request
        // sends whatever value it holds at click time.
        generateCoupon.setOnClickListener(view -> {
            if (ValidationUtils.isThereInternet(this)) {
                superCashPresenter.generateCoupon(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
            }
        });
    }

    /**
     * Child 0 of the spinner is the row it displays; it is recoloured white on every selection and
     * may be null before layout. Position 0 is the placeholder, so i must be above 0 before the
     * data lists are read at i-1. For example, picking the third row gives i = 2, which reads
     * makeList.get(1).
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        TextView text = (TextView) adapterView.getChildAt(0);
        if (text != null) {
            text.setTextColor(Color.WHITE);
        }
        if (i > 0) {
            switch (adapterView.getId()) {
                case R.id.make_spinner:
                    // Choosing a new make discards the previous model choice and hides the price
                    // panel.
                    cashBackLinearLayout.setVisibility(View.GONE);
                    selectedModel = null;
                    modelNameStr = null;
                    String makeId = makeList.get(i - 1).getId();
                    if (ValidationUtils.isThereInternet(this)) {
                        superCashPresenter.getModel(makeId);
                    }
                    // The model labels are reset to just the placeholder right away; setModel
                    // appends the fetched names when the response arrives.
                    models.clear();
                    models.add(0, "---- Select Model ----");

                    break;
                case R.id.model_spinner:
                    cashBackLinearLayout.setVisibility(View.GONE);
                    // Picking a model first checks for existing coupons. The price is calculated
                    // only after setCheckCouponCode finds none, or after coupons are cancelled.
                    String modelId = modelList.get(i - 1).getId();
                    modelNameStr=modelList.get(i-1).getModelName();
                    selectedModel = modelId;
                    if (ValidationUtils.isThereInternet(this)) {
                        superCashPresenter.checkCouponCode(appPreference.getLoginData().getRegistrationId());
                    }

                    break;
            }
        }

    }

    /**
     * Logs a superCash_screen analytics event with the customer's number and name, but only for a
     * logged-in user.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (appPreference.isUserLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("customer_mobile", appPreference.getLoginData().getCustomerNumber());
            bundle.putString("customer_name", appPreference.getLoginData().getCustomerName());
            mFirebaseAnalytics.logEvent("superCash_screen", bundle);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * A true status means coupons already exist. They are listed in a sheet that the back button
     * and outside touches cannot close, so the user must press Cancel or OK. Otherwise the price
     * is calculated for selectedModel.
     */
    @Override
    public void setCheckCouponCode(CheckCouponCode checkCouponCode) {
        if (checkCouponCode.isStatus()) {
            CouponListDialogFragment fragment = CouponListDialogFragment.newInstance(checkCouponCode.getData());
            fragment.setCancelable(false);
            fragment.show(getSupportFragmentManager(), "TAG");
        } else {
            superCashPresenter.calculateSuperCash(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
        }
    }

    @Override
    public void onItemClicked(int position) {

    }

    /**
     * The server's message is shown whether or not the cancellation succeeded; only a successful
     * status triggers the price calculation.
     */
    @Override
    public void setCouponCodeCancel(CommonResponse commonResponse) {
        showMessage(commonResponse.getMessage());
        if (commonResponse.getStatus())
            superCashPresenter.calculateSuperCash(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
    }

    /**
     * Appends each make name to makes, then inserts the placeholder at index 0 so that spinner row
     * i lines up with makeList index i-1. A new adapter is set on every call.
     */
    @Override
    public void setMake(MakeResponse managerResponse) {
        makeList = managerResponse.getData();
        for (DataItem dataItem : makeList)
            makes.add(dataItem.getMakeName());
        makes.add(0, "---- Select Make ----");
        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, makes);
        makeSpinner.setAdapter(makeAdapter);
    }

    @Override
    public void setProductType(ProductTypeResponse managerResponse) {

    }

    /**
     * Names are appended after the placeholder that onItemSelected already put in models; this
     * method adds no placeholder of its own.
     */
    @Override
    public void setModel(ModelResponse managerResponse) {
        modelList = managerResponse.getData();
        for (ModelItem dataItem : modelList)
            models.add(dataItem.getModelName());
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, models);
        modelSpinner.setAdapter(modelAdapter);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

}
