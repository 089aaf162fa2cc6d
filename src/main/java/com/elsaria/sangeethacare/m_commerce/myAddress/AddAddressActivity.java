/*
 * Lets the user enter a shipping address and, during checkout, a billing address, then sends them
 * through MyAddressViewModel. The "option" intent extra sets the mode: "edit" fills the form from
 * a saved address, "deliver address" shows the billing section and a checkbox that copies shipping
 * into billing, and any other value starts a blank form with the user's name and phone. The
 * country list loads first, and its first entry decides which states load. A single state adapter
 * feeds both state spinners. Spinner callbacks store state ids in stateCode and billing_stateCode,
 * and the save button sends these after validation.
 */
package com.elsaria.sangeethacare.m_commerce.myAddress;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityAddAddressBinding;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.address.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.address.EditAddressData;
import com.elsaria.sangeethacare.m_commerce.model.countryList.CountryListResponse;
import com.elsaria.sangeethacare.m_commerce.model.stateList.StateListResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The activity is its own selection listener for both state spinners, and onItemSelected tells
 * them apart by view id.
 */
@SuppressWarnings("ALL")
public class AddAddressActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreate and read by every other method, so no other method may run before onCreate.
     */
    private ActivityAddAddressBinding addAddressBinding;
    AppPreference appPreference;
    private String userId;
    /**
     * Countries in the order the view model returns them; index 0 is used as the default country
     * everywhere in this class.
     */
    private List<com.elsaria.sangeethacare.m_commerce.model.countryList.DataItem> countryList;
    /**
     * States for the most recently loaded country. Spinner item i maps to stateList.get(i - 1),
     * because the adapter puts a placeholder at index 0.
     */
    private List<com.elsaria.sangeethacare.m_commerce.model.stateList.DataItem> stateList;
    /**
     * Shipping values, captured from the form by isAllRequiredFieldsVerified and then passed to
     * the view model calls.
     */
    private String name, address, city, zipCode, email, mobileNumber;
    /**
     * Billing values, captured from the billing form by isAllBillingFieldsVerified.
     */
    private String billing_name, billing_address, billing_city, billing_zipCode, billing_email, billing_mobileNumber;
    private MyAddressViewModel myAddressViewModel;
    /**
     * Saved address read from the "Data" extra in edit mode; it is null in the other modes.
     */
    DataItem addressDataItem;
    /**
     * Checkout address read from the "Data" extra in deliver-address mode; it is null in the other
     * modes.
     */
    EditAddressData deliverAddressData;
    /**
     * spinnerPosition1 keeps the shipping state's adapter position from the last getStateList
     * result, so the billing spinner can copy it when the checkbox is ticked.
     */
    private int spinnerPosition, spinnerPosition1;
    /**
     * Display names of the saved country and state. stateName is matched against the adapter
     * entries to preselect the shipping state.
     */
    private String countryName, stateName;
    /**
     * Both state spinners share this adapter, so reloading states replaces the choices in both at
     * once.
     */
    ArrayAdapter<String> stateAdapter;
    /**
     * The codes start as "" rather than null, so TextUtils.isEmpty and string comparisons work
     * before any selection is made. billing_status is "1" while the checkbox copies shipping into
     * billing and "0" otherwise.
     */
    private String countryCode = "", stateCode = "", billing_countryCode = "", billing_stateCode = "",billing_status="0";
    private String stateId;

    /**
     * Each watcher copies the whole shipping field into its billing twin after every edit,
     * replacing the billing text rather than appending to it. The watchers are fields so that
     * removeTextWatchers can detach the same instances that addTextWatchers attached.
     */
    TextWatcher billingNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.nameBilling.setText(editable);
        }
    };

    TextWatcher billingAddressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.addressBilling.setText(editable);
        }
    };

    TextWatcher billingLandmarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.landmarkBilling.setText(editable);
        }
    };

    TextWatcher billingCityWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.cityBilling.setText(editable);
        }
    };

    TextWatcher billingZipCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.zipCodeBilling.setText(editable);
        }
    };

    /**
     * Mirrors the shipping country view. That view is filled with setText by the country observer,
     * so it is treated as text here, not as a spinner selection.
     */
    TextWatcher billingCountryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.countrySpinnerBilling.setText(editable);
        }
    };

    TextWatcher billingEmailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.emailBilling.setText(editable);
        }
    };

    TextWatcher billingMobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            addAddressBinding.billingAddress.mobileNumberBilling.setText(editable);
        }
    };


    /**
     * Display name of the billing state, resolved from its id in setBillingAddressData.
     * getStateList preselects it on the billing spinner only when it is non-empty.
     */
    private String BillStateName="";
    /**
     * Set in onCreate to "edit", "deliver address" or "add"; the save button and the country
     * observer branch on this value.
     */
    private String addressModify="";

    /**
     * Resets the billing section when the checkbox is unticked. countryList must already hold at
     * least one country, because the billing country text is reset to its first entry.
     * onItemSelected ignores position 0, so billing_stateCode has to be cleared here by hand.
     */
    private void clearBillingAddress() {
        addAddressBinding.billingAddress.nameBilling.setText("");
        addAddressBinding.billingAddress.addressBilling.setText("");
        addAddressBinding.billingAddress.landmarkBilling.setText("");
        addAddressBinding.billingAddress.cityBilling.setText("");
        addAddressBinding.billingAddress.zipCodeBilling.setText("");
        addAddressBinding.billingAddress.emailBilling.setText("");
        addAddressBinding.billingAddress.mobileNumberBilling.setText("");
        addAddressBinding.billingAddress.countrySpinnerBilling.setText(countryList.get(0).getCountryName());
        addAddressBinding.billingAddress.stateSpinnerBilling.setSelection(0);
        billing_stateCode = "";
    }

    /**
     * Loads the states for a country code and rebuilds the shared adapter each time the LiveData
     * emits. A null response, or one whose status is false, leaves the previous list and adapter
     * in place.
     */
    private void getStateList(String countryId) {
        myAddressViewModel.getStates(countryId).observe(this, stateListResponse -> {

            if (stateListResponse != null && stateListResponse.isStatus()) {

                stateList = stateListResponse.getData();

                ArrayList<String> stateNames = new ArrayList<>();
                // Placeholder at index 0. Both validators compare the selected item with this
                // exact text, so the strings must stay identical.
                stateNames.add(0, "---- Select State ----");

                for (com.elsaria.sangeethacare.m_commerce.model.stateList.DataItem dataItem : stateList) {
                    stateNames.add(dataItem.getStateName());
                }

                stateAdapter = new ArrayAdapter(this, R.layout.custom_spinner_layout, stateNames);
                addAddressBinding.stateSpinner.setAdapter(stateAdapter);
                addAddressBinding.billingAddress.stateSpinnerBilling.setAdapter(stateAdapter);

                // ArrayAdapter.getPosition returns -1 when stateName is null or not in the list.
                // Example: with names ["---- Select State ----", "Kerala", "Goa"] and stateName
                // "Goa", the position is 2, which setSelection shows and onItemSelected turns into
                // stateList.get(1).
                int spinnerPosition = stateAdapter.getPosition(stateName);
                // The local variable shadows the field of the same name, so the position is copied
                // into spinnerPosition1 for setBillingAddressWithShippingAddress to read later.
                spinnerPosition1 = spinnerPosition;
                addAddressBinding.stateSpinner.setSelection(spinnerPosition);

                if (!TextUtils.isEmpty(BillStateName)) {
                    int billSpinnerPosition = stateAdapter.getPosition(BillStateName);
                    addAddressBinding.billingAddress.stateSpinnerBilling.setSelection(billSpinnerPosition);
                }
            }
        });
    }

    /**
     * Reads every billing field into the billing_* fields, then checks them in on-screen order and
     * stops at the first failure. Each failure shows its error and moves focus to the field.
     * Landmark is never checked. The zip code needs at least 6 characters and the mobile number at
     * least 10, checked by length only: "56001" fails and "560001" passes. No digit or email
     * format check is made.
     */
    private boolean isAllBillingFieldsVerified() {
        billing_name = Objects.requireNonNull(addAddressBinding.billingAddress.nameBilling.getText()).toString();
        billing_address = Objects.requireNonNull(addAddressBinding.billingAddress.addressBilling.getText()).toString();
        billing_city = Objects.requireNonNull(addAddressBinding.billingAddress.cityBilling.getText()).toString();
        billing_zipCode = Objects.requireNonNull(addAddressBinding.billingAddress.zipCodeBilling.getText()).toString();
        billing_email = Objects.requireNonNull(addAddressBinding.billingAddress.emailBilling.getText()).toString();
        billing_mobileNumber = Objects.requireNonNull(addAddressBinding.billingAddress.mobileNumberBilling.getText()).toString();

        if (TextUtils.isEmpty(billing_name)) {
            showErrorMessage("Please enter billing Name", addAddressBinding.billingAddress.nameBillingInputLayout);
            requestFocus(addAddressBinding.billingAddress.nameBilling);
            return false;
        } else if (TextUtils.isEmpty(billing_address)) {
            showErrorMessage("Please enter billing Address", addAddressBinding.billingAddress.addressBillingInputLayout);
            requestFocus(addAddressBinding.billingAddress.addressBilling);
            return false;
        } else if (TextUtils.isEmpty(billing_city)) {
            showErrorMessage("Please enter billing City", addAddressBinding.billingAddress.cityBillingInputLayout);
            requestFocus(addAddressBinding.billingAddress.cityBilling);
            return false;
        } else if (TextUtils.isEmpty(billing_zipCode)) {
            showErrorMessage("Please enter billing Zip Code", addAddressBinding.billingAddress.codeBillingInputLayout);
            requestFocus(addAddressBinding.billingAddress.zipCodeBilling);
            return false;
        } else if (billing_zipCode.length() < 6) {
            showErrorMessage("Please enter billing Zip Code", addAddressBinding.billingAddress.codeBillingInputLayout);
            requestFocus(addAddressBinding.billingAddress.zipCodeBilling);
            return false;
        } else if (addAddressBinding.billingAddress.stateSpinnerBilling.getSelectedItem().toString().equals("---- Select State ----")) {
            Toast.makeText(this, "Please Select billing State", Toast.LENGTH_SHORT).show();
            requestFocus(addAddressBinding.billingAddress.stateSpinnerBilling);
            return false;
        } else if (TextUtils.isEmpty(billing_email)) {
            showErrorMessage("Please enter billing Email", addAddressBinding.billingAddress.emailInputLayoutBilling);
            requestFocus(addAddressBinding.billingAddress.emailBilling);
            return false;
        } else if (TextUtils.isEmpty(billing_mobileNumber)) {
            showErrorMessage("Please enter billing Mobile No.", addAddressBinding.billingAddress.mobileInputLayoutBilling);
            requestFocus(addAddressBinding.billingAddress.mobileNumberBilling);
            return false;
        } else if (billing_mobileNumber.length() < 10) {
            showErrorMessage("Please enter billing Mobile No.", addAddressBinding.billingAddress.mobileInputLayoutBilling);
            requestFocus(addAddressBinding.billingAddress.mobileNumberBilling);
            return false;
        }
        if (billing_countryCode.equalsIgnoreCase("") || TextUtils.isEmpty(billing_countryCode)) {
            billing_countryCode = countryCode;
            return false;
        }
        return true;
    }

    /**
     * Applies the same first-failure scheme to the shipping form and stores the values in name,
     * address, city, zipCode, email and mobileNumber. Landmark is optional, and the zip and mobile
     * checks are length-only, as in the billing version.
     */
    private boolean isAllRequiredFieldsVerified() {

        name = Objects.requireNonNull(addAddressBinding.name.getText()).toString();
        address = Objects.requireNonNull(addAddressBinding.address.getText()).toString();
        city = Objects.requireNonNull(addAddressBinding.city.getText()).toString();
        zipCode = Objects.requireNonNull(addAddressBinding.zipCode.getText()).toString();
        email = Objects.requireNonNull(addAddressBinding.email.getText()).toString();
        mobileNumber = Objects.requireNonNull(addAddressBinding.mobileNumber.getText()).toString();

        if (TextUtils.isEmpty(name)) {
            showErrorMessage("Please enter Name", addAddressBinding.nameInputLayout);
            requestFocus(addAddressBinding.name);
            return false;
        } else if (TextUtils.isEmpty(address)) {
            showErrorMessage("Please enter Address", addAddressBinding.addressInputLayout);
            requestFocus(addAddressBinding.address);
            return false;
        } else if (TextUtils.isEmpty(city)) {
            showErrorMessage("Please enter City", addAddressBinding.cityInputLayout);
            requestFocus(addAddressBinding.city);
            return false;
        } else if (TextUtils.isEmpty(zipCode)) {
            showErrorMessage("Please enter Zip Code", addAddressBinding.codeInputLayout);
            requestFocus(addAddressBinding.zipCode);
            return false;
        } else if (zipCode.length() < 6) {
            showErrorMessage("Please enter Zip Code", addAddressBinding.codeInputLayout);
            requestFocus(addAddressBinding.zipCode);
            return false;
        } else if (addAddressBinding.stateSpinner.getSelectedItem().toString().equals("---- Select State ----")) {
            Toast.makeText(this, "Please Select State", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(email)) {
            showErrorMessage("Please enter Email", addAddressBinding.emailInputLayout);
            requestFocus(addAddressBinding.email);
            return false;
        } else if (TextUtils.isEmpty(mobileNumber)) {
            showErrorMessage("Please enter Mobile No.", addAddressBinding.mobileInputLayout);
            requestFocus(addAddressBinding.mobileNumber);
            return false;
        } else if (mobileNumber.length() < 10) {
            showErrorMessage("Please enter Mobile No.", addAddressBinding.mobileInputLayout);
            requestFocus(addAddressBinding.mobileNumber);
            return false;
        }
        return true;
    }

    private void requestFocus(View view) {
        view.requestFocus();
    }

    /**
     * Fills the shipping form from a saved address in edit mode. Landmark is set only when it is
     * non-empty. Country and state names go into fields rather than views, and getStateList later
     * uses stateName to preselect the state spinner.
     */
    private void setAddressData() {
        addAddressBinding.name.setText(addressDataItem.getName());
        addAddressBinding.address.setText(addressDataItem.getAddress());
        if (!TextUtils.isEmpty(addressDataItem.getLandmark())) {
            addAddressBinding.landmark.setText(addressDataItem.getLandmark());
        }
        addAddressBinding.zipCode.setText(addressDataItem.getPinCode());
        addAddressBinding.city.setText(addressDataItem.getCity());
        addAddressBinding.email.setText(addressDataItem.getEmail());
        addAddressBinding.mobileNumber.setText(addressDataItem.getMobileNumber());
        countryName = addressDataItem.getCountry();
        stateName = addressDataItem.getState();
    }

    /**
     * Fills both sections from a checkout address in deliver-address mode. The address carries
     * state ids, so each id is turned into a display name by scanning the address's own state
     * list. If several entries share an id, the last match wins; if none match, the name stays
     * unchanged.
     */
    private void setBillingAddressData() {
        addAddressBinding.name.setText(deliverAddressData.getName());
        addAddressBinding.address.setText(deliverAddressData.getAddress());
        if (!TextUtils.isEmpty(deliverAddressData.getLandmark())) {
            addAddressBinding.landmark.setText(deliverAddressData.getLandmark());
        }
        addAddressBinding.zipCode.setText(deliverAddressData.getPinCode());
        addAddressBinding.city.setText(deliverAddressData.getCity());
        addAddressBinding.email.setText(deliverAddressData.getEmail());
        addAddressBinding.mobileNumber.setText(deliverAddressData.getMobileNumber());
        countryName = deliverAddressData.getCountry();
        for (com.elsaria.sangeethacare.m_commerce.model.stateList.DataItem item : deliverAddressData.getStateList()) {
            if (item.getId().equals(deliverAddressData.getState())) {
                stateName = item.getStateName();
            }
        }

        addAddressBinding.billingAddress.nameBilling.setText(deliverAddressData.getBillingName());
        addAddressBinding.billingAddress.addressBilling.setText(deliverAddressData.getBillingAddress());
        if (!TextUtils.isEmpty(deliverAddressData.getBillingLandmark())) {
            addAddressBinding.billingAddress.landmarkBilling.setText(deliverAddressData.getBillingLandmark());
        }
        addAddressBinding.billingAddress.zipCodeBilling.setText(deliverAddressData.getBillingPincode());
        addAddressBinding.billingAddress.cityBilling.setText(deliverAddressData.getBillingCity());
        addAddressBinding.billingAddress.emailBilling.setText(deliverAddressData.getBillingEmail());
        addAddressBinding.billingAddress.mobileNumberBilling.setText(deliverAddressData.getBillingMobileNumber());
        billing_countryCode = deliverAddressData.getBillingCountry();

        // The fallback is the shipping countryCode. When called from onCreate, countryCode is
        // still "", because LiveData delivers to the country observer only once the activity is
        // started.
        if (TextUtils.isEmpty(billing_countryCode)) {
            Log.e("billing", "ues");
            billing_countryCode = countryCode;
        }

        // BillStateName is resolved here so that getStateList can preselect it once the billing
        // country's states arrive.
        if (!TextUtils.isEmpty(deliverAddressData.getBillingState())) {
            for (com.elsaria.sangeethacare.m_commerce.model.stateList.DataItem item : deliverAddressData.getStateList()) {
                if (item.getId().equals(deliverAddressData.getBillingState())) {
                    BillStateName = item.getStateName();
                }
            }
        }

        // Loads the states for the billing country. Their adapter is shared, so the shipping
        // spinner's choices are replaced too.
        if (billing_countryCode != null) {
            getStateList(billing_countryCode);
        } else {
            getStateList(countryName);
        }
    }

    /**
     * Copies the current shipping text into the billing fields and takes the shipping country and
     * state codes as billing codes. The billing state selection is posted 2000 ms later through a
     * Handler on the current thread's looper. It uses whatever spinnerPosition1 the latest
     * getStateList result left.
     */
    private void setBillingAddressWithShippingAddress() {
        addAddressBinding.billingAddress.nameBilling.setText(Objects.requireNonNull(addAddressBinding.name.getText()).toString());
        addAddressBinding.billingAddress.addressBilling.setText(Objects.requireNonNull(addAddressBinding.address.getText()).toString());
        addAddressBinding.billingAddress.landmarkBilling.setText(Objects.requireNonNull(addAddressBinding.landmark.getText()).toString());
        addAddressBinding.billingAddress.cityBilling.setText(Objects.requireNonNull(addAddressBinding.city.getText()).toString());
        addAddressBinding.billingAddress.zipCodeBilling.setText(Objects.requireNonNull(addAddressBinding.zipCode.getText()).toString());
        addAddressBinding.billingAddress.emailBilling.setText(Objects.requireNonNull(addAddressBinding.email.getText()).toString());
        addAddressBinding.billingAddress.mobileNumberBilling.setText(Objects.requireNonNull(addAddressBinding.mobileNumber.getText()).toString());
        new Handler().postDelayed(() -> addAddressBinding.billingAddress.stateSpinnerBilling.setSelection(spinnerPosition1), 2000);
        billing_countryCode = countryCode;
        billing_stateCode = stateCode;
    }

    /**
     * Sets the error inline under the field's TextInputLayout.
     */
    private void showErrorMessage(String errorMessage, TextInputLayout textInputLayout) {
        textInputLayout.setError(errorMessage);
    }

    /**
     * Method to change the Application language
     *
     * @param newBase Context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so resources loaded afterwards come from the
        // wrapped context.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views, starts the country load, then sets up the form for the mode named by
        // the "option" extra. requireNonNull throws NullPointerException if that extra is missing.
        super.onCreate(savedInstanceState);
        addAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);

        setSupportActionBar(addAddressBinding.customToolbar.toolbarCustom);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        appPreference = new AppPreference(this);
        myAddressViewModel = new ViewModelProvider(this).get(MyAddressViewModel.class);
        // Both country views are disabled because the country always comes from
        // countryList.get(0).
        addAddressBinding.countrySpinner.setEnabled(false);
        addAddressBinding.billingAddress.countrySpinnerBilling.setEnabled(false);
        addAddressBinding.stateSpinner.setOnItemSelectedListener(this);
        addAddressBinding.billingAddress.stateSpinnerBilling.setOnItemSelectedListener(this);

        AppPreference appPreference = new AppPreference(this);
        // userId stays null when no login data is stored, and it is then sent as null to the view
        // model.
        if (appPreference.getLoginData() != null) {
            userId = appPreference.getLoginData().getRegistrationId();
        }

        // Each successful emission resets both country views to the first country and reloads its
        // states. getStateList is passed the code directly, so setting countryCode on the next
        // line afterwards does not change which states load.
        myAddressViewModel.getCountries().observe(this, countryListResponse -> {

            if (countryListResponse != null && countryListResponse.isStatus()) {
                countryList = countryListResponse.getData();

                addAddressBinding.countrySpinner.setText(countryList.get(0).getCountryName());
                addAddressBinding.billingAddress.countrySpinnerBilling.setText(countryList.get(0).getCountryName());

                getStateList(countryList.get(0).getCountryCode());
                countryCode = countryList.get(0).getCountryCode();

                    if(addressModify.equals("edit") || addressModify.equals("deliver address")) {
                        addAddressBinding.countrySpinner.setText(countryList.get(0).getCountryName());
                    }
            }
        });

        // Edit mode hides the checkbox and the billing section, so only the shipping form is
        // validated and saved.
        if (Objects.requireNonNull(getIntent().getStringExtra("option")).equals("edit")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.edit_address));
            addressDataItem = getIntent().getParcelableExtra("Data");
            Log.e("dataItem", "" + addressDataItem);
            addressModify = "edit";
            if (addressDataItem != null) {
                setAddressData();
            }
            addAddressBinding.saveAddressBtn.setText(getResources().getString(R.string.save));
            addAddressBinding.checkBox.setVisibility(View.GONE);
            addAddressBinding.billingAddress.linear.setVisibility(View.GONE);
        } else if (Objects.requireNonNull(getIntent().getStringExtra("option")).equals("deliver address")) {
            deliverAddressData = getIntent().getParcelableExtra("Data");
            addressModify = "deliver address";
            addAddressBinding.checkBox.setVisibility(View.VISIBLE);
            addAddressBinding.billingAddress.linear.setVisibility(View.VISIBLE);
            addAddressBinding.saveAddressBtn.setText(getResources().getString(R.string.submit));
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.delivery_address));
            // The checkbox is read before its listener is attached below. Its initial state from
            // the layout therefore decides whether billing starts as a copy of shipping or from
            // the saved checkout data.
            if (addAddressBinding.checkBox.isChecked()) {
                billing_status="1";
                setBillingAddressWithShippingAddress();
                addTextWatchers();
            } else {
                billing_status="0";
                if (deliverAddressData != null) {
                    setBillingAddressData();
                }
                removeTextWatchers();
            }
        } else {
            addressModify="add";
            // Add mode reads the login data without a null check, so it requires a stored login.
            String userName = appPreference.getLoginData().getCustomerName();
            String userPhone = appPreference.getLoginData().getCustomerNumber();
            addAddressBinding.checkBox.setVisibility(View.GONE);
            addAddressBinding.billingAddress.linear.setVisibility(View.GONE);
            addAddressBinding.saveAddressBtn.setText(getResources().getString(R.string.save));
            addAddressBinding.name.setText(userName);
            addAddressBinding.mobileNumber.setText(userPhone);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.add_address));
        }

        // Ticking the box copies shipping into billing and keeps it in sync through the watchers.
        // Unticking clears billing and detaches the watchers, so later shipping edits no longer
        // reach billing.
        addAddressBinding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                billing_status="1";
                setBillingAddressWithShippingAddress();
                addTextWatchers();
            } else {
                clearBillingAddress();
                removeTextWatchers();
                billing_status="0";
            }
        });

        addAddressBinding.saveAddressBtn.setOnClickListener(view -> {

            // The button label picks the flow. Deliver-address mode sets the label from
            // R.string.submit, and only a label that reads exactly "Submit" takes the path that
            // validates both sections. Any other label validates shipping only.
            if (addAddressBinding.saveAddressBtn.getText().toString().equals("Submit")) {
                // && short-circuits, so the billing fields are not read or flagged until the
                // shipping form passes.
                if (isAllRequiredFieldsVerified() && isAllBillingFieldsVerified()) {
                    addAddressBinding.loadingBar.setVisibility(View.VISIBLE);
                    // An empty billing country code is sent as the shipping country code.
                    if(TextUtils.isEmpty(billing_countryCode)){
                        billing_countryCode=countryCode;
                    }
                    // Each mode sets at most one of the two data objects. id therefore comes from
                    // whichever object exists, or stays "" when neither does.
                    String id = "";

                    if (deliverAddressData != null) {
                        id = deliverAddressData.getId();
                    }

                    if (addressDataItem != null) {
                        id = addressDataItem.getId();
                    }

                    myAddressViewModel.editCheckoutAddress(userId, id, name, email,
                            mobileNumber, address,
                            Objects.requireNonNull(addAddressBinding.landmark.getText()).toString(),
                            city, zipCode, stateCode, countryCode,
                            billing_name, billing_email,
                            billing_mobileNumber, billing_address,
                            Objects.requireNonNull(addAddressBinding.billingAddress.landmarkBilling.getText()).toString(),
                            billing_city, billing_zipCode, billing_stateCode, billing_countryCode)
                            .observe(this, commonResponse -> {
                                addAddressBinding.loadingBar.setVisibility(View.GONE);
                                // The loader is hidden on every response, and the toast shows the
                                // server message or a generic error when the response is null. The
                                // screen closes only when the status is true.
                                Toast.makeText(this, commonResponse != null ? commonResponse.getMessage() : getString(R.string.response_error), Toast.LENGTH_SHORT).show();

                                if (commonResponse != null && commonResponse.isStatus()) {
                                    finish();
                                }
                            });
                }
            } else {
                if (isAllRequiredFieldsVerified()) {
                    addAddressBinding.loadingBar.setVisibility(View.VISIBLE);

                    if (addressModify.equals("add")) {
                        Log.e("state_code", "" + stateCode + "***");
                        myAddressViewModel.addAddress(userId, name, email,
                                mobileNumber, address,
                                Objects.requireNonNull(addAddressBinding.landmark.getText()).toString(),
                                city, zipCode, stateCode, countryCode)
                                .observe(this, commonResponse -> {
                                    addAddressBinding.loadingBar.setVisibility(View.GONE);
                                    Toast.makeText(this, commonResponse != null ? commonResponse.getMessage() : getString(R.string.response_error), Toast.LENGTH_SHORT).show();
                                    if (commonResponse != null && commonResponse.isStatus()) {
                                        finish();
                                    }
                                });
                    } else if (addressModify.equals("edit")) {
                        // In edit mode addressDataItem must be non-null here, because its id is
                        // read without a check.
                        myAddressViewModel.editAddress(userId, addressDataItem.getId(), name, email,
                                mobileNumber, address,
                                Objects.requireNonNull(addAddressBinding.landmark.getText()).toString(),
                                city, zipCode, stateCode, countryCode)
                                .observe(this, commonResponse -> {
                                    addAddressBinding.loadingBar.setVisibility(View.GONE);
                                    Toast.makeText(this, commonResponse != null ? commonResponse.getMessage() : getString(R.string.response_error), Toast.LENGTH_SHORT).show();
                                    if (commonResponse != null && commonResponse.isStatus()) {
                                        finish();
                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder and is ignored, so the stored code keeps its previous
        // value.
        if (i > 0) {
            switch (adapterView.getId()) {
                case R.id.country_spinner:
                    countryCode = countryList.get(i - 1).getCountryCode();
                    getStateList(countryCode);
                    break;

                case R.id.country_spinner_billing:
                    billing_countryCode = countryList.get(i - 1).getCountryCode();
                    getStateList(billing_countryCode);
                    break;

                case R.id.state_spinner:
                    // Both state spinners resolve against the shared stateList, which holds the
                    // states of the last loaded country. Example: picking the entry at position 2
                    // stores stateList.get(1).getId().
                    stateCode = stateList.get(i - 1).getId();
                    break;

                case R.id.state_spinner_billing:
                    billing_stateCode = stateList.get(i - 1).getId();
                    break;

                default:
                    break;
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen without saving.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches one watcher per shipping field, including the country view. removeTextWatchers
     * detaches these same instances.
     */
    public void addTextWatchers() {
        addAddressBinding.name.addTextChangedListener(billingNameWatcher);
        addAddressBinding.address.addTextChangedListener(billingAddressWatcher);
        addAddressBinding.landmark.addTextChangedListener(billingLandmarkWatcher);
        addAddressBinding.city.addTextChangedListener(billingCityWatcher);
        addAddressBinding.zipCode.addTextChangedListener(billingZipCodeWatcher);
        addAddressBinding.countrySpinner.addTextChangedListener(billingCountryWatcher);
        addAddressBinding.email.addTextChangedListener(billingEmailWatcher);
        addAddressBinding.mobileNumber.addTextChangedListener(billingMobileWatcher);

    }

    /**
     * onCreate calls this even when nothing is attached; a TextView ignores a request to remove a
     * watcher it does not hold.
     */
    public void removeTextWatchers() {
        addAddressBinding.name.removeTextChangedListener(billingNameWatcher);
        addAddressBinding.address.removeTextChangedListener(billingAddressWatcher);
        addAddressBinding.landmark.removeTextChangedListener(billingLandmarkWatcher);
        addAddressBinding.city.removeTextChangedListener(billingCityWatcher);
        addAddressBinding.zipCode.removeTextChangedListener(billingZipCodeWatcher);
        addAddressBinding.countrySpinner.removeTextChangedListener(billingCountryWatcher);
        addAddressBinding.email.removeTextChangedListener(billingEmailWatcher);
        addAddressBinding.mobileNumber.removeTextChangedListener(billingMobileWatcher);
    }
}
