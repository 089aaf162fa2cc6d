/*
 * Shows a screen-damage promotional image, loaded by Picasso from a URL in AppConstants, in a
 * window that blocks screenshots. Below it, a text view built from HTML holds a tappable link to
 * an app's store page. System back and the up arrow both go through onBackPressed to HomeActivity.
 */
package com.elsaria.sangeethacare.sangeetha_care.protection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.customwidget.CustomTextView;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.squareup.picasso.Picasso;

public class ScreenReplacementActivity extends AppCompatActivity {
    private ImageView image;
    private CustomTextView textView;

    /**
     * Starts login in a cleared task, removing this activity and everything beneath it from the
     * stack.
     */
    private void moveToLoginScreen() {
        Intent myIntent = new Intent(this, LoginAcitivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(myIntent);
    }

    /**
     * Opens the profile screen on top of this activity.
     */
    private void moveToProfileScreen(){
        Intent myIntent =new Intent(this, ProfileDetailsActivity.class);
        overridePendingTransition(R.anim.enter_from_right,R.anim.exit_to_left);
        startActivity(myIntent);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored language to this screen's resources through the wrapped base context.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    private AppPreference appPreference;

    @Override
    public void onBackPressed() {
        // super finishes this screen, then a new HomeActivity starts, so back leads home rather
        // than to the caller.
        super.onBackPressed();
        Intent myIntent = new Intent(this, HomeActivity.class);
        startActivity(myIntent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and recordings and hides this screen's preview in recent
        // apps.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_screen_replacement);
        appPreference=new AppPreference(ScreenReplacementActivity.this);
        image = findViewById(R.id.image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The image loads asynchronously, so the view is empty until it arrives.
        Picasso.get().load(AppConstants.screenDamage).into(image);
        textView = findViewById(R.id.download_text);
        // Html.fromHtml turns the markup into styled text in which the anchor becomes a link span
        // showing its label text.
        textView.setText(Html.fromHtml("<div id=\"band_15_pop\" style=\"width: auto; min-height: 0px; max-height: none; height: auto;\" class=\"ui-dialog-content ui-widget-content\">\n" +
                "<a href=\"https://play.google.com/store/apps/details?id=servify.consumer.android\">Click here to Download App</a></div>"));
        // Without LinkMovementMethod the link span would display but ignore taps; with it, a tap
        // opens the link's target.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled as system back, so it also opens HomeActivity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
