package com.elsaria.sangeethacare.recharge;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;

/**
 * The mobile recharge screens are not in this tree; this is the screen the Razorpay payment
 * screen returns to after a recharge payment, showing only its title.
 */
public class RechargeDashboard extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.mobile_recharge);
        setContentView(title);
    }
}
