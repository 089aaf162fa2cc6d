/*
 * A form that asks for a coupon after the user picks a make, a model and a store. Three
 * SearchableSpinners show string lists whose index 0 is a placeholder. Each string list runs
 * alongside an item list, so spinner position p maps to item p-1. OfferPresenterImpl fetches makes
 * and stores at start, models when a make is picked, and the coupon when the claim chip is tapped.
 * Results come back through the OfferView callbacks on this class. A coupon that is granted opens
 * NewYearCouponActivity with the coupon extras and closes this screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.chip.Chip;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.customwidget.SearchableSpinner;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DataItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreDataItem;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class NewYearOfferActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, OfferView {
    /**
     * The spinner labels. Index 0 is always the placeholder, so makes[i] labels makeList[i-1]. The
     * same holds for models and stores.
     */
    private ArrayList<String> makes = new ArrayList<>();
    private ArrayList<String> models =  new ArrayList<>();
    private ArrayList<String> stores = new ArrayList<>();

    private List<DataItem> makeList = new ArrayList<>();
    private List<ModelItem> modelList = new ArrayList<>();
    private List<StoreDataItem> storeList = new ArrayList<>();

    private OfferPresenter offerPresenter;
    private ArrayAdapter<String> makeAdapter, modelAdapter, storeAdapter;
    private AppPreference appPreference;
    private ProgressBar progressBar;
    private Chip claimOffer;
    /**
     * The ids are null until chosen and are sent as they are when claiming. modelNameStr holds the
     * chosen model's display name.
     */
    private String  selectedMake, selectedModel, modelNameStr, selectedStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_offer);
        // FLAG_SECURE blocks screenshots and screen recording of this form.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        appPreference = new AppPreference(this);
        SearchableSpinner makeSpinner = findViewById(R.id.make_spinner);
        getSupportActionBar().setTitle(getResources().getString(R.string.offer_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        makeSpinner.setTitle("Select Make");
        makeSpinner.setPositiveButton("Done");

        SearchableSpinner modelSpinner = findViewById(R.id.model_spinner);
        modelSpinner.setTitle("Select Model");
        modelSpinner.setPositiveButton("Done");

        SearchableSpinner storeSpinner = findViewById(R.id.store_spinner);
        storeSpinner.setTitle("Select Store");
        storeSpinner.setPositiveButton("Done");

        claimOffer = findViewById(R.id.claim_offer);
        AppCompatImageView generateCoupon = findViewById(R.id.generate_coupon);
        progressBar = findViewById(R.id.super_progressbar);
        AppCompatImageView postCashBanner = findViewById(R.id.post_cash_banner);

        // The placeholders go in before the adapters are built, so the spinners open on them.
        makes.add(0, "--- Select Make ---");
        models.add(0, "--- Select Model ---");
        stores.add(0, "--- Select Store ---");

        makeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, makes);
        modelAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, models);
        storeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_black_layout, stores);

        makeSpinner.setAdapter(makeAdapter);
        modelSpinner.setAdapter(modelAdapter);
        storeSpinner.setAdapter(storeAdapter);

        // One listener serves all three spinners and tells them apart by view id in
        // onItemSelected.
        makeSpinner.setOnItemSelectedListener(this);
        modelSpinner.setOnItemSelectedListener(this);
        storeSpinner.setOnItemSelectedListener(this);
        offerPresenter = new OfferPresenterImpl(this);
        // Without internet, nothing is fetched and the make and store spinners hold only their
        // placeholders.
        if (ValidationUtils.isThereInternet(this)){
            offerPresenter.getMake();
            offerPresenter.getStore();
        }

        // Every tap sends a new request. Any id not yet chosen is passed as null.
        claimOffer.setOnClickListener(view -> {

            if (ValidationUtils.isThereInternet(this)){
                if (appPreference.getLoginData() != null){
                    offerPresenter.getCouponCode(
                            appPreference.getLoginData().getRegistrationId(), selectedMake, selectedModel, selectedStore);
                } else {
                    // Without a login, the app goes to login and closes this form. The user
                    // returns through the coupon screen's generate button.
                    startActivity(new Intent(this,LoginAcitivity.class));
                    finish();
                }
            }

        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // Position 0 is the placeholder and is ignored. Picking it again leaves the earlier
        // selection in place.
        if (position > 0){
            switch (parent.getId()){
                case R.id.make_spinner:
                    // Because of the placeholder, position 3 maps to makeList[2].
                    selectedMake = makeList.get(position-1).getId();
                    if (ValidationUtils.isThereInternet(this)){
                        offerPresenter.getModel(selectedMake);
                    }

                    // Empties the models and re-adds the placeholder so the p-1 offset holds.
                    // selectedModel is cleared until a new model is chosen.
                    selectedModel = null;
                    modelList.clear();
                    models.clear();
                    models.add(0, "--- Select Model ---");
                    modelAdapter.notifyDataSetChanged();

                    break;
                case R.id.model_spinner:
                    // The local variable shadows the field, so the field is set through
                    // this.selectedModel just below.
                    String selectedModel = modelList.get(position-1).getId();
                    String modelName = modelList.get(position-1).getModelName();
                    this.modelNameStr = modelName;

                    this.selectedModel = selectedModel;
                    break;
                case R.id.store_spinner:
                    // No follow-up fetch. Only the store id is kept for the claim.
                    this.selectedStore = storeList.get(position-1).getStoreId();
                    break;
            }

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Starts NewYearCouponActivity and finishes this screen.
        startActivity(new Intent(this, NewYearCouponActivity.class));
        finish();

    }

    @Override
    public void setMake(MakeResponse makeResponse) {
        // Appends without clearing. With onCreate's single call, both lists start empty, so each
        // label lines up with its item after the placeholder.
        if (makeResponse.isStatus()){
            makeList.addAll(makeResponse.getData());

            for (DataItem d : makeList){
                makes.add(d.getMakeName());
            }

            makeAdapter.notifyDataSetChanged();

        } else {
            showMessage(makeResponse.getMessage());
        }


    }

    @Override
    public void setModel(ModelResponse modelResponse) {
        // A false status keeps the models that were emptied when the make was picked, so only the
        // placeholder stays.
        if (modelResponse.isStatus()){
            // The lists are emptied here, so this fills them after the
            // placeholder at index 0.
            modelList.clear();
            models.clear();
            models.add(0, "--- Select Model ---");
            modelList.addAll(modelResponse.getData());

            for (ModelItem d : modelList){
                models.add(d.getModelName());
            }

            modelAdapter.notifyDataSetChanged();

        } else {
            showMessage(modelResponse.getMessage());
        }
    }

    @Override
    public void setStore(StoreResponse storeResponse) {
        // Fills the same way as setMake. It is fetched once in onCreate, so labels and items stay
        // aligned.
        if (storeResponse.isStatus()){
            storeList.addAll(storeResponse.getStoreData());

            for (StoreDataItem d : storeList){
                stores.add(d.getStoreName());
            }

            storeAdapter.notifyDataSetChanged();

        } else {
            showMessage(storeResponse.getMessage());
        }
    }

    @Override
    public void setCouponCode(CouponResponse couponResponse) {
        // The extra keys must match the ones NewYearCouponActivity reads. "couponCode" is what
        // switches that screen into its new-coupon layout.
        if (couponResponse.isStatus()){
            Intent intent = new Intent(NewYearOfferActivity.this, NewYearCouponActivity.class);
            intent.putExtra("couponCode", couponResponse.getCouponCode());
            intent.putExtra("couponValue", couponResponse.getCouponAmount());
            intent.putExtra("couponValidity", couponResponse.getCouponValidity());
            startActivity(intent);
            // Finishing removes the form, so back from the coupon screen does not return to it.
            finish();
        } else {

            showMessage(couponResponse.getMessage());
        }
    }

    /**
     * Shown and hidden by the presenter around its requests.
     */
    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {

        // A long Toast. The same text path is used for every failed-status message from the
        // presenter.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }
}
