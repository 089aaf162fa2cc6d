/*
 * Shows the damage protection info page, with a picture from the store back end and a profile icon
 * that reflects login state. The profile icon opens the profile for a logged-in user and login for
 * a guest. The system back key and the up arrow both lead to HomeActivity, while the toolbar back
 * view only closes the screen.
 */
package com.elsaria.sangeethacare.sangeetha_care.protection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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

public class DamagePrtectionActivity extends AppCompatActivity {
    private ImageView profileIcon,image;
    private AppPreference appPreference;

    /**
     * NEW_TASK with CLEAR_TASK starts login in a fresh task and removes this screen and those
     * under it, so back from login cannot return here.
     */
    private void moveToLoginScreen() {
        Intent myIntent = new Intent(this, LoginAcitivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(myIntent);
    }

    private void moveToProfileScreen(){
        Intent myIntent =new Intent(this, ProfileDetailsActivity.class);
        overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left);
        startActivity(myIntent);
    }
    /**
     * Wraps the base context in the language LanguageUtil reports before any view exists, so
     * onCreate inflates layout and strings in the chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    /**
     * The default handling finishes this screen first, then HomeActivity opens, so back always
     * lands on home rather than on whatever lay beneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent myIntent = new Intent(this, HomeActivity.class);
        startActivity(myIntent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_damage_protection);
        appPreference=new AppPreference(DamagePrtectionActivity.this);
        profileIcon =findViewById(R.id.notification);
        image = findViewById(R.id.image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Picasso fetches asynchronously and fills the view when the image arrives.
        Picasso.get().load(AppConstants.damageProtection).into(image);
        // The icon is set only here, so a login change made elsewhere shows only when this
        // activity is created again.
        if (appPreference.isUserLoggedIn()){
            profileIcon.setImageResource(R.drawable.ic_loginuser);
        }
        else {
            profileIcon.setImageResource(R.drawable.ic_guestuser);
        }

        // Only closes this screen, sliding back to the right, with no HomeActivity hop.
        this.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        });

        findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read again at tap time, so the target is current even if the icon
                // is stale.
                if (appPreference.isUserLoggedIn()){
                    moveToProfileScreen();
                }
                else {
                    moveToLoginScreen();
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and shares the back key's trip to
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
