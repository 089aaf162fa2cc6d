package com.elsaria.sangeethacare.sangeetha_care.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.login.LoginData;
import com.elsaria.sangeethacare.utils.AppPreference;

/**
 * The customer's profile: name, mobile number and e-mail of the signed-in customer. A guest is
 * sent to the login screen.
 */
public class ProfileDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginData loginData = new AppPreference(this).getLoginData();
        if (loginData == null) {
            startActivity(new Intent(this, LoginAcitivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_profile_details);
        ((TextView) findViewById(R.id.profile_name)).setText(loginData.getCustomerName());
        ((TextView) findViewById(R.id.profile_mobile)).setText(loginData.getCustomerNumber());
        ((TextView) findViewById(R.id.profile_email)).setText(loginData.getCustomerEmail());
    }
}
