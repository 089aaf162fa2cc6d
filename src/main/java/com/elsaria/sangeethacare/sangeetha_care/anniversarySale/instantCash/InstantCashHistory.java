/*
 * Shows the logged-in customer's instant-cash coupon and lets them cancel it. onCreate builds a
 * SalePresenterImp with this activity as its InstantCashView and, when login data exists, requests
 * the coupon detail by registration id. The answer comes back through setCouponDetail, which puts
 * the code on the coupon chip. The cancel chip opens a confirmation dialog whose yes button passes
 * the chip's text to the presenter, and setCancelCouponStatus reports the outcome. The presenter
 * toggles the progress overlay around each request through showProgress and hideProgress.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponDetailResponse;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

public class InstantCashHistory extends AppCompatActivity implements InstantCashView {
    private AppPreference appPreference;
    private RelativeLayout progressBar;
    private SalePresenter salePresenter;
    private Chip couponCode;
    private Chip cancelCoupon;
    LinearLayout cashLayout;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with the saved language type makes the resources this activity
        // loads come from that locale; it has to happen here, before onCreate inflates anything.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window, and so the coupon code, out of screenshots and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_instant_cash_history);

        appPreference = new AppPreference(this);
        couponCode = findViewById(R.id.coupon);
        cancelCoupon = findViewById(R.id.cancel_coupon);
        progressBar = findViewById(R.id.progress_bar);
        cashLayout=findViewById(R.id.cashlayout);

        salePresenter = new SalePresenterImp(this);
        // Without login data no request is sent, so the chip keeps whatever text the layout gives
        // it.
        if (appPreference.getLoginData() != null)
            salePresenter.getCouponDetail(appPreference.getLoginData().getRegistrationId());


        // The code is read at tap time, so it is whatever setCouponDetail last set; an empty chip
        // is stopped by the presenter with "Coupon Code is empty."
        cancelCoupon.setOnClickListener(view ->
            cancelCouponDialog(couponCode.getText().toString())
        );

        Drawable drawable = AppConstants.setStroke(InstantCashHistory.this.getResources().getDrawable(R.drawable.button_bg), Color.parseColor("#CF8F71"));
        cashLayout.setBackground(drawable);

    }

    @Override
    public void setCancelCouponStatus(boolean status, String msg) {
        showMessage(msg);
        if (status) {
            // Only a successful cancel leaves this screen; finish removes it from the back stack,
            // so going back does not return to the cancelled coupon.
            startActivity(new Intent(this, DealFinderActivity.class));
            finish();
        }
    }


    private void cancelCouponDialog(final String couponCode) {
        final View view = LayoutInflater.from(InstantCashHistory.this).inflate(R.layout.cancel_coupon_dialogue, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        CheckBox cNo = (Chip) view.findViewById(R.id.cancel_coupon_no);
        CheckBox cYes = (Chip) view.findViewById(R.id.cancel_coupon_yes);
        // The dialog is shown before the listeners are attached, and both lambdas capture it, so
        // either choice closes it.
        AlertDialog dialog = builder.create();
        dialog.show();

        cNo.setOnClickListener(view1 -> dialog.dismiss());

        cYes.setOnClickListener(view1 -> {
            dialog.dismiss();
            // a missing login yields a null id, which the presenter reports as "Please login"
            salePresenter.cancelCoupon(appPreference.getLoginData() != null
                    ? appPreference.getLoginData().getRegistrationId() : null, couponCode);
        });

    }


    @Override
    public void setCouponDetail(CouponDetailResponse couponDetail) {
        // On a false status the server's message is toasted and the chip keeps its previous text.
        if (couponDetail.isStatus())
            couponCode.setText(couponDetail.getData().getCouponCode());
        else
            showMessage(couponDetail.getMessage());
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
