/*
 * Lets the user choose between two registration paths: the customer card opens
 * SignupScreenActivity and the employee card opens EmployeeLogin. The activity's base context is
 * wrapped with the saved language before any layout is loaded.
 */
package com.elsaria.sangeethacare.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.employee.empLogin.EmployeeLogin;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

public class EmpRegActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, means the layout and strings load in the language
        // returned by LanguageUtil.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_reg);


        // Starting a screen does not finish this one, so pressing back returns to this choice.
        findViewById(R.id.customer_reg_cv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EmpRegActivity.this, SignupScreenActivity.class));
            }
        });


        findViewById(R.id.emp_reg_cv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EmpRegActivity.this, EmployeeLogin.class));
            }
        });
    }
}
