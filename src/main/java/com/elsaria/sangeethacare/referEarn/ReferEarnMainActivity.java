/*
 * Shows the referral screen in one of two states, chosen from a flag kept in AppPreference: not
 * yet activated (only the activate button) or activated (header text plus the refer and withdraw
 * actions). Activating writes the flag and switches the screen in place. Sharing sends a fixed
 * text through the system share chooser, and withdrawing opens withdrawActivity.
 */
package com.elsaria.sangeethacare.referEarn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.AppPreference;

public class ReferEarnMainActivity extends AppCompatActivity {

    Button activateButton, referButton, withdrawButton;
    LinearLayout actionsLayout;
    TextView headerText;
    AppPreference appPreference;

    // Referral link and message shared with friends
    String referralLink = "https://link.example/referral";
    /**
     * This is built when the field is initialised, so it needs referralLink to be declared above
     * it; a later change to referralLink does not update this text.
     */
    String shareMessage = "EARN CASH by gifting Acme Discount Coupon to your family & friends. Activate your Referral Wallet on your Acme Mobile App to start earning. To know more: Download " + referralLink;


    private void findViews() {

        headerText = findViewById(R.id.txtHeader);
        activateButton = findViewById(R.id.btnActivate);
        referButton = findViewById(R.id.btnRefer);
        withdrawButton = findViewById(R.id.btnWithdraw);
        actionsLayout = findViewById(R.id.linearActions);


    }

    /**
     * Sends shareMessage as plain text through ACTION_SEND; the chooser lets the user pick the app
     * to share with each time.
     */
    void shareReferral() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        sendIntent.setType("text/plain");

        // A null title makes the chooser use its default heading.
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn_main);

        // The preference helper must exist before the flag check below reads it.
        appPreference = new AppPreference(ReferEarnMainActivity.this);
        findViews();

        // Only the stored value "refer" (in any letter case) counts as activated; any other value
        // shows the activate button.
        if (appPreference.getReferEarn().equalsIgnoreCase("refer")) {

            actionsLayout.setVisibility(View.VISIBLE);
            activateButton.setVisibility(View.GONE);
            headerText.setText(R.string.referral_activated);


        } else {

            actionsLayout.setVisibility(View.GONE);
            activateButton.setVisibility(View.VISIBLE);
        }

        activateButton.setOnClickListener(view -> {

            // The flag is saved before the views change, so the activated state is still shown the
            // next time this screen is created.
            appPreference.saveReferEarn("refer");

            actionsLayout.setVisibility(View.VISIBLE);
            activateButton.setVisibility(View.GONE);
            headerText.setText(R.string.referral_activated);
        });

        referButton.setOnClickListener(view -> shareReferral());

        withdrawButton.setOnClickListener(view -> startActivity(new Intent(this, withdrawActivity.class)));


    }
}
