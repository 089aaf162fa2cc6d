/*
 * Hosts the exchange cashback claim form: it loads invoice series choices into a spinner, collects
 * invoice, device and refund details, and submits them through the presenter. Picking a date, a
 * payment option or a spinner item only stores a value in a field. The submit handler reads these
 * values, builds the invoice number and calls the presenter, which validates and forwards to the
 * network layer. Results come back through the view methods, which hide the progress bar. A
 * successful claim clears the form and shows the ticket id in a dialog.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeries;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.InvoiceSeriesType;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history.CashBackHistoryActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.CashBackResponse;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.ValidationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AppleCashbackActivity extends AppCompatActivity implements AppleCashBackView,AdapterView.OnItemSelectedListener{

    private AppleCashBackPresenter cashBackPresenter;
    private ProgressBar progressBar;
    /**
     * Set only by the payment radio group; while it stays empty, the presenter rejects a
     * submission with the payment type message.
     */
    private String radioValue ="";
    private TextInputEditText invoiceDate, model, value, refund_amount, name, bankName, ifscCode, accountType;
    private LinearLayout account_layout;
    private TextInputEditText invoiceNoText,storeCodeText;
    /**
     * Backs the spinner adapter directly, so items added in setInvoiceSeries appear after
     * notifyDataSetChanged, and onItemSelected reads the chosen label from it by position.
     */
    private List<String> stringList = new ArrayList<>();
    private ArrayAdapter<String> invoiceTypeAdapter;
    /**
     * Holds the series objects from the server response; only their document strings are shown.
     */
    private ArrayList<InvoiceSeriesType> seriesTypes = new ArrayList<>();
    /**
     * Prefix for the invoice number, taken from the current spinner item; it stays empty until the
     * spinner reports a selection.
     */
    private String invoiceSeriesType="";

    private void openDialog(String ticket_id) {
        Dialog dialog = new Dialog(this);
        // The title feature must be requested before setContentView, so this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.coupon_code_layout);
        dialog.setCancelable(true);

        AppCompatTextView descriptionText = dialog.findViewById(R.id.description);
        descriptionText.setText(String.format("Ticket id is: %s", ticket_id));
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.cancel());

        // The copied attributes are widened to full screen width and applied after show.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apple_cash_back_view);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Exchange Cashback Claim");

        AppCompatSpinner invoiceTypeSpinner = findViewById(R.id.invoice_spinner);
        invoiceTypeSpinner.setOnItemSelectedListener(this);
        invoiceTypeAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_layout, stringList);
        invoiceTypeSpinner.setAdapter(invoiceTypeAdapter);
        final AppCompatTextView invoiceYear = findViewById(R.id.invoice_year);

        invoiceNoText = findViewById(R.id.invoice_num);
        storeCodeText = findViewById(R.id.store_code);

        progressBar = findViewById(R.id.progress_bar);
        account_layout = findViewById(R.id.account_layout);


        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        invoiceDate = findViewById(R.id.invoice_date);
        value = findViewById(R.id.buyback_value);
        refund_amount = findViewById(R.id.refund_amount);
        model = findViewById(R.id.buyback_model);

        name = findViewById(R.id.name_text);
        bankName = findViewById(R.id.bank_text);
        ifscCode = findViewById(R.id.ifsc_text);
        accountType = findViewById(R.id.type_text);

        // Returning true consumes every touch, so the field is not edited by typing; a press opens
        // the date picker, whose result is written into the field.
        invoiceDate.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                final Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(Calendar.YEAR);
                int mMonth = calendar.get(Calendar.MONTH);
                int mDay = calendar.get(Calendar.DAY_OF_MONTH);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(AppleCashbackActivity.this, (dateView, year,
                        monthOfYear, dayOfMonth) -> {
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(year, monthOfYear, dayOfMonth);
                    // The chosen date is written as a two-digit day, a two-digit month and a
                    // four-digit year separated by dashes, using English locale digits.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    String c = simpleDateFormat.format(mCalendar.getTime());
                    invoiceDate.setText(c);
                }, mYear, mMonth, mDay);
                // Limits the picker to today or earlier, so a future invoice date cannot be
                // chosen.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
            return true;
        });


        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            switch (checkedId) {

            // Choosing the non-bank option hides and clears the bank fields, so details typed
            // before switching are not kept.
            case R.id.radio1:
                    account_layout.setVisibility(View.GONE);
                    name.setText("");
                    bankName.setText("");
                    ifscCode.setText("");
                    accountType.setText("");
                    radioValue ="sangeetha";
                    break;
            // Bank details become visible here, and they are sent on submit only while this option
            // is active.
            case R.id.radio2:
                    account_layout.setVisibility(View.VISIBLE);
                    radioValue ="bank";
                    break;
                }
            });

            cashBackPresenter = new AppleCashBackPresenterImpl(this);
            // The series list is fetched once at creation and only when online; offline, the
            // spinner and the series prefix stay empty.
            if (ValidationUtils.isThereInternet(this)) {
                cashBackPresenter.getInvoiceSeriesType();
            }

            AppPreference preference = new AppPreference(AppleCashbackActivity.this);

        findViewById(R.id.submit_btn).setOnClickListener(view -> {
            // Store code and invoice number are checked here because the presenter does not check
            // them; the presenter validates the other fields.
            if(TextUtils.isEmpty(storeCodeText.getText())){
                storeCodeText.setError("Enter Store Code.");
            } else if(TextUtils.isEmpty(invoiceNoText.getText())){
                invoiceNoText.setError("Enter Invoice No.");
            } else {
                // The invoice number joins series, year label, store code, a slash and the typed
                // number: series X, year text Y, store 12 and number 345 give XY12/345.
                String invoiceNo = invoiceSeriesType + invoiceYear.getText().toString() + storeCodeText.getText() + "/" + invoiceNoText.getText();
                if (ValidationUtils.isThereInternet(AppleCashbackActivity.this)) {
                    // Both branches show the progress bar before calling the presenter; if
                    // validation fails there, showMessage hides it again.
                    if (radioValue.equalsIgnoreCase("bank")) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The accountType field's text goes in the bank_account_no slot and
                        // ifscCode's text in the IFSC slot, following the parameter order of
                        // getCashBack.
                        cashBackPresenter.getCashBack(preference.getLoginData().getRegistrationId(), invoiceNo,
                                Objects.requireNonNull(invoiceDate.getText()).toString(), Objects.requireNonNull(model.getText()).toString(),
                                Objects.requireNonNull(value.getText()).toString(), Objects.requireNonNull(refund_amount.getText()).toString(),
                                radioValue, Objects.requireNonNull(name.getText()).toString(), Objects.requireNonNull(bankName.getText()).toString(),
                                Objects.requireNonNull(accountType.getText()).toString(), Objects.requireNonNull(ifscCode.getText()).toString());
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        // Any payment type other than bank, including none selected, sends empty
                        // bank fields.
                        cashBackPresenter.getCashBack(preference.getLoginData().getRegistrationId(), invoiceNo,
                                Objects.requireNonNull(invoiceDate.getText()).toString(), Objects.requireNonNull(model.getText()).toString(),
                                Objects.requireNonNull(value.getText()).toString(), Objects.requireNonNull(refund_amount.getText()).toString(), radioValue
                                , "", "", "", "");
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // The history item opens the claim history screen; the Up button behaves like Back.
            case R.id.history:
                Intent intent = new Intent(this, CashBackHistoryActivity.class);
                startActivity(intent);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Detaching the view first sends late network results nowhere instead of to this finishing
        // screen.
        cashBackPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setCashBack(CashBackResponse cashBackResponse) {
        // Every field is cleared except the payment choice and the spinner selection, ready for a
        // new claim.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, cashBackResponse.getMessage(), Toast.LENGTH_SHORT).show();
        invoiceDate.setText("");
        model.setText("");
        value.setText("");
        refund_amount.setText("");
        name.setText("");
        bankName.setText("");
        ifscCode.setText("");
        accountType.setText("");
        storeCodeText.setText("");
        invoiceNoText.setText("");
        // The ticket id from the response is shown in a dialog that the user closes with OK or by
        // cancelling.
        openDialog(cashBackResponse.getTicket_id());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the label at the chosen position; the submit handler uses it as the series
        // prefix.
        invoiceSeriesType = stringList.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void setInvoiceSeries(InvoiceSeries invoiceSeries) {
        // Series objects are kept whatever the status, but their labels reach the spinner only
        // when status is true.
        seriesTypes.addAll(invoiceSeries.getInvoiceSeriesType());
        if(invoiceSeries.isStatus()){
            for(InvoiceSeriesType seriesType : seriesTypes){
                stringList.add(seriesType.getDocument());
            }
        }
        invoiceTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        // Every message, whether from validation or the network, ends the loading state.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
