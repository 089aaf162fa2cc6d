/*
 * This screen drives SalePresenter through three lookups and one action. onCreate fetches the
 * makes, picking a make fetches its models, picking a model fetches its offers, and the get-coupon
 * button asks for a coupon for the chosen model and offer. The presenter answers through the
 * SaleView callbacks, which fill the two spinners and the offer text or show a toast.
 * selectedMake, selectedModel and offerId are the shared state, and each pick clears what depends
 * on it. A successful coupon opens InstantCashHistory and closes this screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.OfferModel;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The instant-cash deal finder: pick a make and a model, see the instant-cash offers for that
 * model, and take a coupon for it. The coupon then shows on InstantCashHistory.
 */
public class DealFinderActivity extends AppCompatActivity implements SaleView, AdapterView.OnItemSelectedListener {

    /**
     * Source of the registration id sent with the coupon request.
     */
    private AppPreference appPreference;
    private SalePresenter salePresenter;
    private AppCompatSpinner makeSpinner, modelSpinner;
    private AppCompatTextView offerText;
    private RelativeLayout progressBar;
    /**
     * Both lists start empty and are replaced by presenter data. Each spinner row sits one place
     * after its list entry, because row 0 is a prompt.
     */
    private List<DataItem> makeList = new ArrayList<>();
    private List<ModelItem> modelList = new ArrayList<>();
    /**
     * All three are null until set. offerId is set only by a setOffer answer that succeeds.
     */
    private String selectedMake, selectedModel, offerId;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Swaps in the context returned by MyContextWrapper.wrap, using LanguageUtil's language
        // type, before any resource lookup.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_deal_finder);
        appPreference = new AppPreference(this);
        makeSpinner = findViewById(R.id.make_spinner);
        modelSpinner = findViewById(R.id.model_spinner);
        offerText = findViewById(R.id.offer_text);
        progressBar = findViewById(R.id.progress_bar);
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        findViewById(R.id.get_coupon).setOnClickListener(v -> {
            // regId is null when no login data is stored. selectedModel and offerId may also still
            // be null, and the presenter receives all three as they are.
            String regId = appPreference.getLoginData() == null ? null : appPreference.getLoginData().getRegistrationId();
            salePresenter.getCouponCode(selectedModel, regId, offerId);
        });
        // Assigned after the click listener is set; the lambda reads this field only when tapped,
        // after onCreate has returned.
        salePresenter = new SalePresenterImp(this);
        // With no connection, only a toast is shown; the spinners stay empty and nothing retries
        // later.
        if (ValidationUtils.isThereInternet(this)) {
            showProgress();
            salePresenter.getMake();
        } else {
            showMessage(getString(R.string.no_internet));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the prompt added by setMake and setModel, so it triggers nothing. Real rows map
        // to position - 1: picking the third row (position 2) reads makeList.get(1).
        if (position == 0) {
            return;
        }
        if (parent.getId() == R.id.make_spinner) {
            selectedMake = makeList.get(position - 1).getId();
            // A new make voids the earlier model and offer, so a coupon cannot go out for a model
            // from another make.
            selectedModel = null;
            offerId = null;
            offerText.setText("");
            showProgress();
            salePresenter.getModel(selectedMake);
        } else if (parent.getId() == R.id.model_spinner) {
            selectedModel = modelList.get(position - 1).getId();
            // A new model voids the earlier offer until setOffer answers.
            offerId = null;
            showProgress();
            salePresenter.getOffer(selectedMake, selectedModel);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void setMake(MakeResponse managerResponse) {
        hideProgress();
        makeList = managerResponse.getData();
        List<String> makes = new ArrayList<>();
        // The prompt row is added before the makes, which is why onItemSelected subtracts one.
        makes.add("---- Select Make ----");
        for (DataItem item : makeList) {
            makes.add(item.getMakeName());
        }
        // A fresh adapter starts on the prompt row; any selection callback for it stops at the
        // position 0 check in onItemSelected.
        makeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, makes));
    }

    @Override
    public void setModel(ModelResponse modelResponse) {
        // Replaces the earlier make's models, so model positions always index into the latest
        // list.
        modelList = modelResponse.getData();
        List<String> models = new ArrayList<>();
        models.add("---- Select Model ----");
        for (ModelItem item : modelList) {
            models.add(item.getModelName());
        }
        modelSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.custom_spinner_white_layout, models));
    }

    @Override
    public void setOffer(OfferModel offerModel) {
        // The offer counts only when the answer is non-null, has status true and has data. offerId
        // comes from the whole answer, not from the individual items.
        if (offerModel != null && offerModel.isStatus() && offerModel.getData() != null) {
            offerId = offerModel.getOfferId();
            StringBuilder text = new StringBuilder();
            for (com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.DataItem offer : offerModel.getData()) {
                // Each offer adds one line, its name, a colon, then rs_symbol formatted with its
                // cashback. trim drops the last newline, so two offers give two lines and no blank
                // line after them.
                text.append(offer.getOfferName()).append(": ")
                        .append(String.format(getString(R.string.rs_symbol), offer.getCashback())).append('\n');
            }
            offerText.setText(text.toString().trim());
        } else {
            // On failure offerId is cleared, so a later coupon tap sends a null offer. The
            // server's message is shown in place of the offer lines.
            offerId = null;
            offerText.setText(offerModel == null ? "" : offerModel.getMessage());
        }
    }

    @Override
    public void setCouponCode(CouponCodeResponse couponCode) {
        // On success the message is shown, InstantCashHistory opens, and finish takes this screen
        // off the back stack. A null answer shows nothing.
        if (couponCode != null && couponCode.isStatus()) {
            showMessage(couponCode.getMessage());
            startActivity(new Intent(this, InstantCashHistory.class));
            finish();
        } else if (couponCode != null) {
            showMessage(couponCode.getMessage());
        }
    }

    @Override
    public void showMessage(String msg) {
        // Every toast also hides the progress overlay, so error paths that end in showMessage
        // close it as well.
        hideProgress();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
