/*
 * Shows an assured-buyback promotional image, loaded by Picasso from a URL in AppConstants, in a
 * window that blocks screenshots. A profile icon follows AppPreference's login state and, when
 * tapped, opens either the profile screen or a fresh login task. System back and the up arrow both
 * reach HomeActivity through onBackPressed, while the on-screen back view only finishes this
 * activity.
 */
package com.elsaria.sangeethacare.sangeetha_care.protection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.squareup.picasso.Picasso;

public class AssuredBackActivity extends AppCompatActivity {
    private ImageView profileIcon;
    private AppPreference appPreference;
    ImageView assuredImage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored language to this screen's resources before onCreate runs.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then a new HomeActivity is started. Back therefore
        // always lands on home rather than on whatever screen opened this one.
        super.onBackPressed();
        Intent myIntent = new Intent(this, HomeActivity.class);
        startActivity(myIntent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording and blanks this screen in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_assured_back);

        // Finishes without calling onBackPressed, so this path returns to the previous screen
        // instead of opening HomeActivity.
        this.findViewById(R.id.back).setOnClickListener(v ->{
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        });
        assuredImage = findViewById(R.id.image);
        appPreference = new AppPreference(AssuredBackActivity.this);
        profileIcon = findViewById(R.id.notification);
        // The action bar is dereferenced directly, so the activity's theme must supply one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Picasso fetches and sets the image asynchronously; the view stays empty until the
        // download completes.
        Picasso.get().load(AppConstants.assuredBuyBack).into(assuredImage);

        // The icon and the tap below both follow AppPreference's login.
        if (appPreference.isUserLoggedIn()) {
            profileIcon.setImageResource(R.drawable.ic_loginuser);
        } else {
            profileIcon.setImageResource(R.drawable.ic_guestuser);
        }
        this.findViewById(R.id.notification).setOnClickListener(v ->{
            // Login state is read again on every tap, so the destination follows the current state
            // even if the icon set above is out of date.
            if (appPreference.isUserLoggedIn()) {
                Intent myIntent = new Intent(this, ProfileDetailsActivity.class);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

                startActivity(myIntent);
            }else{
                Intent myIntent = new Intent(this, LoginAcitivity.class);
                // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back from login
                // cannot return to this screen.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                startActivity(myIntent);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed to onBackPressed, so it behaves like system back and opens
        // HomeActivity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
