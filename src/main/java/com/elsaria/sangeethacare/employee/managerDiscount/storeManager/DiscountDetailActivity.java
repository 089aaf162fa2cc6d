/*
 * Shows one discount coupon request in full and lets the user cancel it or step through a list of
 * requests. onCreate reads the reference id from the launching intent, and optionally a list of
 * DataItem entries with a start position; it then binds the views and asks the
 * ManagerDiscountPresenter for that entry's details. setDiscountDetails fills the screen from the
 * response and records its reference id, which the cancel button then uses. Horizontal swipes on
 * the main layout move pos through the list and request the neighbouring entry, and couponCancel
 * plus the progress and message methods are the other DiscountDetailView callbacks.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.Data;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DiscountDetailsResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.storeASM.asmPojo.DataItem;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;

public class DiscountDetailActivity extends AppCompatActivity implements DiscountDetailView {
    private AppCompatTextView make;
    private AppCompatTextView model;
    private AppCompatTextView price;
    private FloatingActionButton sync;
    private LinearLayout cancelLayout,couponLayout;
    private AppCompatTextView discountPrice;
    private AppCompatTextView totalPrice;
    private AppCompatTextView mobileNo;
    private AppCompatTextView email;
    private AppCompatTextView employeeId;
    private AppCompatTextView name;
    private AppCompatTextView dateTxt;
    private AppCompatTextView referenceNoTxt;
    private AppCompatTextView coupon;
    private AppCompatTextView customerName;
    private AppCompatTextView discountPercentage;
    private AppCompatTextView sangeethaPrice;
    private AppCompatTextView asmTotalAmount;
    private AppCompatTextView statusTxt;
    private ManagerDiscountPresenter managerDiscountPresenter;
    private ProgressBar progressBar;
    private LinearLayout reasonLayout;
    private AppCompatTextView rejectReason;
    private AppCompatTextView rejectNote;
    private AppCompatTextView approverName;

    /**
     * Filled only when the intent carries a "data" list; while it is null, swipes load nothing.
     */
    private ArrayList<DataItem> dataItems;
    /**
     * Index of the entry shown, taken from the "position" extra. Right swipes can push it past the
     * last index, which the left swipe handler clamps.
     */
    private int pos;
    /**
     * Reference id the cancel button acts on. It is set from the intent, then replaced by each
     * loaded response's id.
     */
    private String currentReferenceId;
    /**
     * The layout's original approval heading, kept so a non-bargain entry can restore it after a
     * bargain entry has overwritten it.
     */
    private CharSequence approvalDetailsText;
    private LinearLayout bargainLayout;
    private AppCompatTextView bargainType;
    private AppCompatTextView bargainProduct;
    private AppCompatTextView bargainValue;
    private AppCompatTextView approvalDetails;
    private LinearLayout asmDiscountLayout;
    private AppCompatTextView asmCurrentPrice;
    private AppCompatTextView asmDiscountPercentage;
    private AppCompatTextView asmDiscountAmount;
    private LinearLayout reasonNoteLayout;

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context before the activity loads any resources, so the language type
        // returned by LanguageUtil applies to every string and layout loaded here.
        super.attachBaseContext(MyContextWrapper.wrap(context, LanguageUtil.getLanguageType(context)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the customer and coupon details out of screenshots and screen
        // recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.store_coupon_detail);
        String referenceId = getIntent().getStringExtra("reference_id");
        currentReferenceId = referenceId;

        // The list and position are read only together; without a list, pos stays 0 and dataItems
        // stays null.
        if(getIntent().getParcelableArrayListExtra("data")!=null){
             dataItems = getIntent().getParcelableArrayListExtra("data");
             pos = getIntent().getIntExtra("position",0);
        }

       LinearLayout mainLayout=findViewById(R.id.main_layout);
        sync = findViewById(R.id.floatingActionButton);
        make = findViewById(R.id.make);
        model =  findViewById(R.id.model);
        price =  findViewById(R.id.price);
        cancelLayout = findViewById(R.id.cancelLayout);
        couponLayout = findViewById(R.id.couponLayout);
        sangeethaPrice = findViewById(R.id.sangeethaPrice);
        discountPrice = findViewById(R.id.discountPrice);
        totalPrice =  findViewById(R.id.totalPrice);
        mobileNo = findViewById(R.id.mobileNo);
        email =  findViewById(R.id.email);
        employeeId =  findViewById(R.id.employeeId);
        name =  findViewById(R.id.name);
        approverName=findViewById(R.id.approverName);
        dateTxt = findViewById(R.id.dateTxt);
        referenceNoTxt = findViewById(R.id.referenceNoTxt);
        statusTxt = findViewById(R.id.statusTxt);
        coupon = findViewById(R.id.coupon);
        progressBar = findViewById(R.id.coupon_detail_progressBar);

        // The presenter is given this activity as its DiscountDetailView, and the details request
        // for the intent's id is made right away.
        managerDiscountPresenter = new ManagerDiscountPresenterImp(this);
        managerDiscountPresenter.discountDetails(referenceId);
        AppCompatButton cancel = findViewById(R.id.cancel);
        // Sync captures the reference id from the intent, not the id of an entry reached by
        // swiping. Cancel uses the id of the entry shown.
        cancel.setOnClickListener(v -> managerDiscountPresenter.cancelCoupon(currentReferenceId));

        customerName = findViewById(R.id.customer_name);
        discountPercentage = findViewById(R.id.discount_percentage);

        sync.setOnClickListener(v -> managerDiscountPresenter.discountDetails(referenceId));

        reasonLayout = findViewById(R.id.reason_layout);
        reasonNoteLayout = findViewById(R.id.reason_note_layout);
        rejectReason = findViewById(R.id.reject_reasonTxt);
        rejectNote = findViewById(R.id.reject_noteTxt);

        bargainLayout=findViewById(R.id.bargain_layout);
        bargainType=findViewById(R.id.bargain_type);
        bargainProduct=findViewById(R.id.bargain_product);
        bargainValue=findViewById(R.id.bargain_amount);
        approvalDetails=findViewById(R.id.approval_details);
        // Read once here, before any response changes the text.
        approvalDetailsText = approvalDetails.getText();

        asmDiscountLayout=findViewById(R.id.asm_discount_layout);
        asmCurrentPrice=findViewById(R.id.asm_current_price);
        asmDiscountPercentage=findViewById(R.id.asm_discount_percentage);
        asmDiscountAmount=findViewById(R.id.asm_discount_amount);
        asmTotalAmount=findViewById(R.id.asm_total_price);

        // Swipes on the main layout page through dataItems; each handler changes pos first and
        // then requests the entry at the new index.
        mainLayout.setOnTouchListener(new OnSwipeTouchListener(DiscountDetailActivity.this) {
            public void onSwipeRight() {
                // pos is advanced before the bounds test, so swiping right past the end keeps
                // counting. With 3 entries and pos 2, two right swipes leave pos at 4 and load
                // nothing.
                pos++;
                Log.e("Swipe Right",""+pos);

                if(dataItems != null){
                    if(dataItems.size()>pos){
                        managerDiscountPresenter.discountDetails(dataItems.get(pos).getReferenceId());
                    }
                }

            }

            public void onSwipeLeft() {
                Log.e("Swipe Left",""+pos);
                if(dataItems != null){
                    // pos is capped at the last index and stepped back, then the previous item is
                    // loaded. Once pos reaches 0, left swipes load nothing.
                    pos = Math.min(pos, dataItems.size() - 1);
                    // Continuing that example, a left swipe clamps 4 to 2, then steps to 1 and
                    // loads entry 1.
                    if(pos>0){
                        pos--;
                        managerDiscountPresenter.discountDetails(dataItems.get(pos).getReferenceId());
                    }
                }


            }
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("onTouch",""+pos);
                // Logs each touch and returns the parent's result, so the base listener's handling
                // still runs.
                return super.onTouch(v,event);

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow behaves like the back button.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setDiscountDetails(DiscountDetailsResponse couponDetailsResponse) {
        // Every getter used below must return non-null text, because the status and bargain option
        // are compared or tested directly and the prices are parsed.
        Data couponData = couponDetailsResponse.getData();
        make.setText(couponData.getMakeId());
        model.setText(couponData.getModelId());
        price.setText(couponData.getModelPrice());
        sangeethaPrice.setText(couponData.getModelPrice());
        discountPercentage.setText(String.format("Discount amount @ %s%%", couponData.getDiscountPercentage()));
        discountPrice.setText(couponData.getDiscountAmount());
        // The net price is computed as floats from the model price and discount amount strings, so
        // "5000" and "500" show as "4500.0". If either string does not parse as a number, this
        // throws NumberFormatException.
        totalPrice.setText(String.valueOf((Float.parseFloat(couponData.getModelPrice()) - Float.parseFloat(couponData.getDiscountAmount()))));
        mobileNo.setText(couponData.getCustomerMobile());

        email.setText(couponData.getCustomerEmail());
        employeeId.setText(couponData.getEmployeeId());
        name.setText(couponData.getEmployeeName());
        approverName.setText(couponData.getApproverName());
        dateTxt.setText(couponData.getCreated());
        referenceNoTxt.setText(couponData.getReferenceId());
        // Recorded so that cancel targets whichever entry is now shown, including one reached by
        // swiping.
        currentReferenceId = couponData.getReferenceId();
        statusTxt.setText(couponData.getStatus());
        coupon.setText(couponData.getCouponCode());
        customerName.setText(couponData.getCustomerName());

        // Cancelling is offered only for a coupon whose status is "Not Used", compared without
        // regard to case.
        if(couponDetailsResponse.getData().getStatus().equalsIgnoreCase("Not Used")){
            cancelLayout.setVisibility(View.VISIBLE);
        }else {
            cancelLayout.setVisibility(View.GONE);
        }

        if(couponDetailsResponse.getData().getStatus().equalsIgnoreCase("Rejected")){
            rejectReason.setText(couponDetailsResponse.getData().getRejectReason());

            // An empty note still shows the note row; only a null note hides it.
            if (couponDetailsResponse.getData().getRejectNote()!=null){
                rejectNote.setText(couponDetailsResponse.getData().getRejectNote());
                reasonNoteLayout.setVisibility(View.VISIBLE);
            }else {
                reasonNoteLayout.setVisibility(View.GONE);
            }
            reasonLayout.setVisibility(View.VISIBLE);

        }else {
            reasonLayout.setVisibility(View.GONE);
        }

        // A non-empty bargain option switches the heading and shows one of two bargain panels. An
        // empty one restores the original heading and hides both panels.
        if (!couponData.getBargainOption().isEmpty()){
            approvalDetails.setText("Approval Details (Bargain)");
            // The reduced-discount correction shows the ASM price breakdown instead of the product
            // bargain panel.
            if (couponData.getBargainOption().equalsIgnoreCase("correction with reduced discount")){
                asmDiscountLayout.setVisibility(View.VISIBLE);
                bargainLayout.setVisibility(View.GONE);

                asmCurrentPrice.setText(couponData.getModelPrice());
                asmDiscountPercentage.setText(String.format("Discount @ %s%% :", couponData.getAsmDiscountPercentage()));
                asmDiscountAmount.setText(couponData.getAsmDiscountAmount());
                // This total uses integer parsing, so both values must be whole numbers: "5000"
                // minus "250" shows "4750". When the ASM amount is empty, the total field keeps
                // whatever it showed before.
                if (!couponData.getAsmDiscountAmount().isEmpty())
                    asmTotalAmount.setText(String.valueOf(Integer.parseInt(couponData.getModelPrice())- Integer.parseInt(couponData.getAsmDiscountAmount())));

            }else {
                asmDiscountLayout.setVisibility(View.GONE);

                bargainLayout.setVisibility(View.VISIBLE);
                bargainType.setText(couponData.getBargainOption());
                // An accessory product, when present, takes precedence over the VAS product and
                // value.
                if (!couponData.getAccessoryProduct().isEmpty()){
                    bargainProduct.setText(couponData.getAccessoryProduct());
                    bargainValue.setText(couponData.getAccessoryValue());
                }else {
                    bargainProduct.setText(couponData.getVasProduct());
                    bargainValue.setText(couponData.getVasValue());
                }
            }

        }else {
            approvalDetails.setText(approvalDetailsText);
            asmDiscountLayout.setVisibility(View.GONE);
            bargainLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCouponMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void couponCancel(boolean flag, String message) {

        // The message is shown whatever the outcome; the screen closes only when flag is true.
        showCouponMessage(message);
        if(flag){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
