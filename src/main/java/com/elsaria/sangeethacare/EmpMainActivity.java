/*
 * Screen that shows the activity_emp_main layout after wrapping its base context in the app's
 * saved language.
 */
package com.elsaria.sangeethacare;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

public class EmpMainActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate, so setContentView already inflates the layout in the chosen
        // language.
        super.attachBaseContext(MyContextWrapper.wrap(base, LanguageUtil.getLanguageType(base)));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_main);
    }
}
