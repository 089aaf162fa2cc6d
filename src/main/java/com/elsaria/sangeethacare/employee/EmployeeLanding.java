package com.elsaria.sangeethacare.employee;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

/**
 * Where EmployeeLogin sends every employee: it greets the one logged in and opens the tools of
 * their group (AppPreference.getEmpGroup: store, asm, audit or delivery).
 */
public class EmployeeLanding extends AppCompatActivity {

    private AppPreference appPreference;
    private String group;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_landing);
        appPreference = new AppPreference(this);
        group = appPreference.getEmpGroup();

        AppCompatTextView welcome = findViewById(R.id.emp_welcome);
        AppCompatTextView role = findViewById(R.id.emp_role);
        welcome.setText(String.format("Welcome, %s", employeeName()));
        role.setText(roleName());
    }

    private String employeeName() {
        if ("store".equals(group)) {
            return appPreference.getStoreData().getEmpName();
        } else if ("asm".equals(group)) {
            return appPreference.getASMData().getEmpName();
        } else if ("audit".equals(group)) {
            return appPreference.getEmpData().getEmpName();
        } else if ("delivery".equals(group)) {
            return appPreference.getOnlineDeliveryData().getEmpName();
        }
        return "";
    }

    private String roleName() {
        if ("store".equals(group)) {
            return "Store Manager - " + appPreference.getStoreData().getStoreName();
        } else if ("asm".equals(group)) {
            return "Area Sales Manager";
        } else if ("audit".equals(group)) {
            return "Store Auditor";
        } else if ("delivery".equals(group)) {
            return "Online Delivery";
        }
        return "";
    }
}
