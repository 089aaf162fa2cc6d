/*
 * Login activity. It wires the id and password fields and the sign-in button to the presenter, and
 * it implements the view callbacks that presenter drives. A successful login stores whichever
 * account data the reply carried through AppPreference, then opens the employee landing screen and
 * finishes itself. Errors appear as field errors or a long toast. The class also holds helpers for
 * a READ_PHONE_STATE permission prompt and a device serial lookup.
 */
package com.elsaria.sangeethacare.employee.empLogin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.EmployeeLanding;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData;
import com.elsaria.sangeethacare.employee.forgotPassword.ForgotPasswordAcitivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

public class EmployeeLogin extends AppCompatActivity implements EmpLoginView {

    /**
     * Ties the READ_PHONE_STATE request to its result in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    private static final int REQUEST_CODE = 77;
    private AppPreference appPreference;
    private Button empLogin;
    private RelativeLayout progressBar;
    private TextInputEditText empId, empPassword;
    private EmpPresenter empPresenter;
    private String IMEI;

    /**
     * The dialog cannot be cancelled, so the user must pick a button. REQUEST asks again, which
     * leads back through onRequestPermissionsResult, and NOT NOW closes this activity.
     */
    private void alertUserToProvideIMEI() {
        new AlertDialog.Builder(EmployeeLogin.this)
                .setCancelable(false)
                .setTitle("Permission Required")
                .setMessage("We need your device IMEI for Offer Eligibility, Please Request same to continue.")
                .setPositiveButton("REQUEST", (di, i) -> {
                    requestPermission();
                })
                .setNegativeButton("NOT NOW", (di, i) -> {
                    di.dismiss();
                    finish();
                })
                .create()
                .show();
    }

    /**
     * Runtime permission prompts exist from API 23; on older versions the manifest grant applies
     * at install time.
     */
    private boolean isDeviceNeedRunTimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private boolean isRunTimePermissionGiven() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    private void moveTo() {
        Intent intent = new Intent(EmployeeLogin.this, EmployeeLanding.class);
        // CLEAR_TOP removes any activities above an existing landing instance in the task, and
        // finish() then drops this screen, so Back does not lead back to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                REQUEST_CODE
        );
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language LanguageUtil reports. This must happen here,
        // before onCreate inflates the layout.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    public String getSerialNumber() {
        String serialnumber = null;
        serialnumber = Build.SERIAL;

        // When Build.SERIAL reports "unknown", the ANDROID_ID from Settings.Secure takes its
        // place; otherwise the serial is returned as it is.
        if ("unknown".equals(serialnumber)) {
            serialnumber = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return serialnumber;

    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void loginSuccesses(EmpData empData) {
        // Each success callback builds its own AppPreference rather than using the field, saves
        // its model, and only then leaves through moveTo.
        AppPreference appPreference = new AppPreference(EmployeeLogin.this);
        appPreference.saveEmpData(empData);
        moveTo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_login);

        appPreference = new AppPreference(this);

        empId = findViewById(R.id.emp_id);
        empPassword = findViewById(R.id.emp_password);
        empLogin = findViewById(R.id.signInButton);
        progressBar = findViewById(R.id.progressLinear);

        empPresenter = new EmpPresenterImp(this);

        // The IMEI argument from this button is always an empty string; both text fields are read
        // as they are at the moment of the click.
        empLogin.setOnClickListener(view -> empPresenter.login(empId.getText().toString(), empPassword.getText().toString(),""));

        // Opens the forgot-password screen on top of this one with custom enter and exit
        // animations; this activity stays in the back stack.
        findViewById(R.id.forgotPassword).setOnClickListener(view -> {
            startActivity(new Intent(this, ForgotPasswordAcitivity.class));
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        });

    }

    @Override
    public void onIdError(String message) {
        empId.setError(message);
    }

    @Override
    public void onPassError(String message) {
        empPassword.setError(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // Any non-empty result array passes, whether the permission was granted or denied.
            // Only an empty array, which Android delivers when the request is interrupted, reopens
            // the explanation dialog.
            if (grantResults.length > 0) {
            } else {
                alertUserToProvideIMEI();
            }
        }
    }

    @Override
    public void setASMData(ASMData asmData) {
        AppPreference appPreference = new AppPreference(EmployeeLogin.this);
        appPreference.saveASMData(asmData);
        moveTo();
    }

    @Override
    public void setOnlineDeliveryData(OnlineDeliveryData onlineDeliveryData) {
        AppPreference appPreference = new AppPreference(EmployeeLogin.this);
        appPreference.saveOnlineDeliveryData(onlineDeliveryData);
        moveTo();
    }

    @Override
    public void setStoreData(StoreData storeData) {
        AppPreference appPreference = new AppPreference(EmployeeLogin.this);
        appPreference.saveStoreData(storeData);
        moveTo();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // The overlay is a RelativeLayout, so VISIBLE shows the whole layout, and GONE in
        // hideProgress removes it from layout space entirely.
        progressBar.setVisibility(View.VISIBLE);
    }
}
