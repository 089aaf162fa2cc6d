/*
 * Lets a logged-in user pick a phone make and model, then shows a super cash price breakdown or
 * issues a coupon for that model. Picking a make on the first spinner asks the presenter for that
 * make's models. Picking a model stores its id and name, then asks whether the user already holds
 * coupons. If coupons exist, CouponListDialogFragment lists them; otherwise the super cash
 * calculation is requested and setSuperCash fills the breakdown panel. The generate-coupon button
 * sends the stored model id, and a returned code opens a dialog whose close button moves to
 * WalletCashHistory. Each spinner's first entry is a placeholder, so spinner position n maps to
 * list index n - 1.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.fragment.app.DialogFragment;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.CouponListDialogFragment;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.CalculationResponse;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.GenerateCouponResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends AppCompatActivity implements WalletView, AdapterView.OnItemSelectedListener, CouponListDialogFragment.Listener {
    /**
     * Supplies the registration id sent with coupon checks, super cash calculations and coupon
     * generation.
     */
    public AppPreference appPreference;
    public WalletPresenter walletPresenter;
    private AppCompatSpinner makeSpinner, modelSpinner;
    /**
     * Makes from the last setMake call; makeSpinner position n (n > 0) reads entry n - 1 because
     * position 0 is the placeholder.
     */
    private List<DataItem> makeList;
    /**
     * Models from the last setModel call, indexed like makeList: modelSpinner position n reads
     * entry n - 1.
     */
    private List<ModelItem> modelList;
    /**
     * Labels bound to makeSpinner: the placeholder at index 0, then make names in makeList order.
     */
    private ArrayList<String> makes = new ArrayList<>();
    /**
     * Labels for modelSpinner; reset to just the placeholder when a make is picked, then extended
     * by setModel.
     */
    private ArrayList<String> models = new ArrayList<>();
    /**
     * Id of the model last chosen on modelSpinner; null until a model is picked, and sent as the
     * model id for calculation and coupon generation.
     */
    private String selectedModel;
    private LinearLayout cashBackLinearLayout;
    private AppCompatTextView currentPrice, supercashDiscount, priceYouPay;
    private ProgressBar progressBar;
    /**
     * The coupon dialog last shown, kept so both its close button and a back press can dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Name of the chosen model, printed in the coupon dialog as "Issued for <name>".
     */
    private String modelNameStr;
    /**
     * Shows the generated code in a dialog that neither outside touches nor the back key can
     * cancel, so its close button is the way out. The close button dismisses the dialog, opens
     * WalletCashHistory and finishes this screen, so back does not return here.
     */
    private void couponDialog(String couponCode, String modelName) {
        View view = LayoutInflater.from(this).inflate(R.layout.supercash_coupon_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);

        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();

        Chip couponCodeChip = view.findViewById(R.id.code);

        ImageButton imageButton = view.findViewById(R.id.image_button_close);
        AppCompatTextView modelName1 = view.findViewById(R.id.model_name);

        imageButton.setOnClickListener(v -> {
            alertDialog.dismiss();
            startActivity(new Intent(this,WalletCashHistory.class));
            finish();
        });
        couponCodeChip.setText(couponCode);
        modelName1.setText(String.format("Issued for %s", modelName));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through MyContextWrapper with the language type LanguageUtil
        // reports, before any resources are loaded.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onItemClicked(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        /*
      prevent screenshots and screen recording
      */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        appPreference = new AppPreference(this);

        makeSpinner = findViewById(R.id.make_spinner);
        modelSpinner = findViewById(R.id.model_spinner);
        cashBackLinearLayout = findViewById(R.id.cash_back_linear_layout);
        AppCompatImageView generateCoupon = findViewById(R.id.generate_coupon);
        currentPrice = findViewById(R.id.current_price);
        supercashDiscount = findViewById(R.id.supercash_discount);
        priceYouPay = findViewById(R.id.price_you_pay);
        progressBar = findViewById(R.id.super_progressbar);
        AppCompatImageView postCashBanner = findViewById(R.id.post_cash_banner);


        // Both spinners share this activity as listener; onItemSelected tells them apart by view
        // id.
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);

        walletPresenter = new WalletPresenterImpl(this);

        // Makes load only if a connection is present at creation; otherwise the make spinner never
        // gets an adapter.
        if (ValidationUtils.isThereInternet(this))
            walletPresenter.getMake();

        // Sends an empty IMEI and the last selected model id, which is still null if no model has
        // been picked.
        generateCoupon.setOnClickListener(v -> {
            if (ValidationUtils.isThereInternet(this))
                walletPresenter.generateCoupon(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Child 0 of the spinner is the view showing the current selection; it is null before
        // layout, hence the check.
        TextView tv = (TextView) parent.getChildAt(0);
        if (tv != null) {
            tv.setTextColor(Color.WHITE);
            Log.e("selected text", tv.getText() + "");
        }
        // Position 0 is the placeholder, so choosing it sends no request.
        if (position > 0) {
            int spinnerId = parent.getId();
            if (spinnerId == R.id.make_spinner) {
                // Hides the breakdown from the earlier selection, since it no longer matches.
                cashBackLinearLayout.setVisibility(View.GONE);
                // Example: position 3 reads makeList index 2, the third make.
                String makeId = makeList.get(position - 1).getId();
                if (ValidationUtils.isThereInternet(this))
                    walletPresenter.getModel(makeId);
                // The model labels shrink to just the placeholder at once; setModel appends the
                // new make's names after it when the response arrives.
                models.clear();
                models.add(0, "---- Select Model ----");
            } else if (spinnerId == R.id.model_spinner) {
                cashBackLinearLayout.setVisibility(View.GONE);
                int modelPosition = position - 1;
                String modelId = modelList.get(modelPosition).getId();
                modelNameStr = modelList.get(modelPosition).getModelName();
                selectedModel = modelId;
                // Checks for existing coupons first; setCheckCouponCode then chooses between
                // listing them and calculating super cash.
                if (ValidationUtils.isThereInternet(this))
                    walletPresenter.checkCouponCode(appPreference.getLoginData().getRegistrationId());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Left empty: a cancellation result changes nothing on this screen.
     */
    @Override
    public void setCanCelCoupon(CommonResponse canCelCoupon) {

    }

    @Override
    public void setCheckCouponCode(CheckCouponCode checkCouponCode) {
        // True status shows the returned coupon data in a non-cancellable
        // CouponListDialogFragment. False status goes straight to the calculation for the selected
        // model with an empty IMEI.
        if (checkCouponCode.isStatus()) {
            DialogFragment fragment = CouponListDialogFragment.newInstance(checkCouponCode.getData());
            fragment.setCancelable(false);
            fragment.show(getSupportFragmentManager(), "TAG");
        } else {
            walletPresenter.calculateSuperCash(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
        }
    }

    @Override
    public void setCoupon(GenerateCouponResponse coupon) {

        // A null response is ignored, and a non-empty code opens the coupon dialog. An empty or
        // null code shows the server message instead. The finishing check keeps a dialog from
        // being attached to a closing activity.
        if (coupon != null) {
            if (!TextUtils.isEmpty(coupon.getApxCouponCode())) {
                if (!isFinishing())
                    couponDialog(coupon.getApxCouponCode(), modelNameStr);
            } else showMessage(coupon.getMessage());
        }
    }

    @Override
    public void setCouponCodeCancel(CommonResponse commonResponse) {
        // The message is toasted for every response; on true status the super cash calculation is
        // requested again for the selected model.
        showMessage(commonResponse.getMessage());

        if (commonResponse.getStatus()) {
            showMessage(commonResponse.getMessage());
            walletPresenter.calculateSuperCash(appPreference.getLoginData().getRegistrationId(), "", selectedModel);
        }
    }

    @Override
    public void setMake(MakeResponse managerResponse) {
        // Appends every make name, then inserts the placeholder at index 0 so labels line up with
        // makeList shifted by one. For example, makes A and B give ["---- Select Make ----", A,
        // B].
        makeList = managerResponse.getData();
        for (DataItem item : makeList) {
            makes.add(item.getMakeName());
        }
        makes.add(0, "---- Select Make ----");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, makes);
        makeSpinner.setAdapter(adapter);
    }

    @Override
    public void setModel(ModelResponse managerResponse) {
        // Appends names after whatever models holds, which after a make selection is only the
        // placeholder, then binds a fresh adapter to modelSpinner.
        modelList = managerResponse.getData();
        for (ModelItem item : modelList) {
            models.add(item.getModelName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, models);
        modelSpinner.setAdapter(adapter);
    }

    @Override
    public void setSuperCash(CalculationResponse superCash) {
        // The breakdown panel is shown only for a non-null response with true status. Otherwise it
        // is hidden, and the server message is toasted if a response exists.
        if (superCash != null && superCash.isStatus()) {
            cashBackLinearLayout.setVisibility(View.VISIBLE);
            currentPrice.setText(superCash.getCalculationdata().getCurrentPrice());
            // String.valueOf makes setText take the text overload for the discount and total.
            supercashDiscount.setText(String.valueOf(superCash.getCalculationdata().getSupercashDiscount()));
            priceYouPay.setText(String.valueOf(superCash.getCalculationdata().getTotalAmount()));
        } else {
            cashBackLinearLayout.setVisibility(View.GONE);
            if (superCash != null)
                showMessage(superCash.getMessage());
        }

    }

    @Override
    public void showMessage(String msg) {
        // Every server message on this screen surfaces through this long toast.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
