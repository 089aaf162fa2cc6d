/*
 * Collects an exchange-offer request made of name, mobile number, email, pin code and a phone
 * model, and submits it through StoreDealsViewModel. The model spinner is filled from the server
 * with a placeholder and an "Other" entry in front; choosing "Other" shows a free-text field whose
 * text replaces the spinner value at submit. On submit the fields are read, checked in a fixed
 * order, and only a fully valid form shows the loading bar and sends the request. Logged-in users
 * get their name, number and email filled in, and a separate button opens a WhatsApp chat link
 * when that app is installed.
 */
package com.elsaria.sangeethacare.m_commerce.storeDeals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityExchangeOfferBinding;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelItem;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExchangeOfferActivity extends AppCompatActivity {
    ActivityExchangeOfferBinding binding;
    private StoreDealsViewModel storeDealsViewModel;
    /**
     * Written by both the spinner listener and the submit handler; the submit handler's value is
     * the one that gets validated and sent.
     */
    private String modelNameStr;
    private String nameStr, mobileNumberStr, emailStr, pinCodeStr;


    /**
     * The server message is shown for every response, and the loading bar is hidden. Only a
     * successful response closes the screen; otherwise the form stays open.
     */
    private void doSubmit(String nameStr, String mobileNumberStr, String emailStr, String pinCodeStr, String modelNameStr) {
        storeDealsViewModel.submitExchangeOffer(nameStr, mobileNumberStr, emailStr, pinCodeStr, modelNameStr).observe(this,
                new Observer<CommonResponse>() {
                    @Override
                    public void onChanged(CommonResponse response) {
                        Toast.makeText(ExchangeOfferActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.loadingBar.setVisibility(View.GONE);
                        if (response.isStatus()) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Builds the spinner entries only when the status is true. For a server list of models A and
     * B, the entries become "Select Model", "Other", "A", "B". With a false status no adapter is
     * set, so getSelectedItem later returns null and the submit handler passes an empty model
     * name, which validation rejects.
     */
    private void getModels() {
        storeDealsViewModel.getModels().observe(this, new Observer<ModelResponse>() {
            @Override
            public void onChanged(ModelResponse modelResponse) {
                if (modelResponse.isStatus()) {
                    List<String> brands = new ArrayList<>();
                    brands.add(0, "Select Model");
                    brands.add(1, "Other");
                    for (ModelItem modelItem : modelResponse.getData()) {
                        brands.add(modelItem.getModelName());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ExchangeOfferActivity.this, R.layout.custom_spinner_layout, brands);
                    binding.modelSpinner.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one message for
     * that field only. For example, a five-character mobile number gives "Please enter mobile
     * number." even when the email and pin code are also wrong. This method checks mobile number
     * and pin code only by length (10 and 6), and the email through ValidationUtils.
     */
    private void submitExchangeOffer(String nameStr, String mobileNumberStr, String emailStr, String pinCodeStr, String modelNameStr) {
        if (!TextUtils.isEmpty(nameStr)) {
            if (!TextUtils.isEmpty(mobileNumberStr) && mobileNumberStr.length() == 10) {
                if (!TextUtils.isEmpty(emailStr) && ValidationUtils.validateEmail(emailStr)) {
                    if (!TextUtils.isEmpty(pinCodeStr) && pinCodeStr.length() == 6) {
                        // An empty name and the placeholder entry are rejected here.
                        if (!TextUtils.isEmpty(modelNameStr) && !modelNameStr.equalsIgnoreCase("Select Model")) {
                            // The bar is hidden again by doSubmit's observer when the server
                            // answers.
                            binding.loadingBar.setVisibility(View.VISIBLE);
                            doSubmit(nameStr, mobileNumberStr, emailStr, pinCodeStr, modelNameStr);

                        } else {
                            Toast.makeText(this, "Please enter model name.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "Please enter pin code.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please enter email.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Please enter mobile number.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please enter name.", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase,
                LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_offer);
        setSupportActionBar(binding.customToolbar.toolbarCustom);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.exchange_offer));
        storeDealsViewModel = new ViewModelProvider(this).get(StoreDealsViewModel.class);
        // The model request starts before the spinner listener is attached; the listener reads
        // from whatever adapter is present when a selection happens.
        getModels();
        AppPreference appPreference=new AppPreference(this);
        // Prefill needs both the logged-in flag and stored login data; the pin code is never
        // prefilled.
        if (appPreference.isUserLoggedIn()&&appPreference.getLoginData()!=null){
            binding.name.setText(appPreference.getLoginData().getCustomerName());
            binding.mobileNumber.setText(appPreference.getLoginData().getCustomerNumber());
            binding.email.setText(appPreference.getLoginData().getCustomerEmail());
        }
        binding.modelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                modelNameStr = parent.getItemAtPosition(position).toString();
                Log.e("****", modelNameStr + "==");
                // Matches "Other" regardless of case; any other entry hides the free-text field
                // and clears its text, so a name typed earlier is not carried over.
                if (modelNameStr.equalsIgnoreCase("Other")) {
                    binding.modelInputLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.modelInputLayout.setVisibility(View.GONE);
                    binding.modelName.setText("");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.submit.setOnClickListener(view -> {
            // requireNonNull throws if a field returns null text; otherwise every value is read
            // fresh on each click.
            nameStr = Objects.requireNonNull(binding.name.getText()).toString();
            mobileNumberStr = Objects.requireNonNull(binding.mobileNumber.getText()).toString();
            emailStr = Objects.requireNonNull(binding.email.getText()).toString();
            pinCodeStr = Objects.requireNonNull(binding.zipCode.getText()).toString();
            // Example: with "Other" selected and nothing typed, modelNameStr becomes "" and
            // validation shows "Please enter model name."
            Object selectedModel = binding.modelSpinner.getSelectedItem();
            if (selectedModel == null) {
                modelNameStr = "";
            } else if (selectedModel.toString().equalsIgnoreCase("Other")) {
                modelNameStr = Objects.requireNonNull(binding.modelName.getText()).toString();
            } else {
                modelNameStr = selectedModel.toString();

            }
            submitExchangeOffer(nameStr, mobileNumberStr, emailStr, pinCodeStr, modelNameStr);
        });
        binding.whatsapp.setOnClickListener(view -> {
            final String url = "https://api.whatsapp.com/send?phone=" + "+91 9000000000";
            try {
                PackageManager pm = getPackageManager();
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which skips the view intent and shows the message instead.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                // The chat link opens through a plain view intent; the system picks the app that
                // handles it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow closes the form without submitting.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
