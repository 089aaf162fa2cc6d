package com.elsaria.sangeethacare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

/**
 * Splash screen.Checks user is already logged or not.
 * If Already logged in goes to HomeActivity else goes to LoginActivity
 **/
public class SplashScreen extends AppCompatActivity {

    /**
     * AppCompatTextView  defines the  text view data to set the Version code.
     * AppPreference  defines the shared Preference of the app
     * **/

    AppCompatTextView versionText;
    private AppPreference appPreference;

    /** Wraps the base context with {@link MyContextWrapper} using the saved language type **/

    @Override
    protected void attachBaseContext(Context base) {

        // The wrap has to happen here, before onCreate inflates the layout, so resources resolve
        // in the saved language.
        super.attachBaseContext(MyContextWrapper.wrap(base, LanguageUtil.getLanguageType(base)));
    }

    /**
     * This Method gets called on when activity is loaded.
     * This sets the activity_main layout and gets dynamic link extracts referral code and saves in app preference.
     **/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        versionText = findViewById(R.id.version);
        //set the versionText with the version name
        versionText.setText(String.format("Version : %s", "22.7"));

        /**getDynamic link is to get the referral code and it is saved in app shared preference
         * */
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink;
                        // The success callback also fires when the intent carries no link; the
                        // data is null then and nothing is saved.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();

                            String referrerUniqueId = deepLink.toString();
                            // Keeps the text after the last '=', so a link ending "id=AB12" stores
                            // "AB12"; with no '=', lastIndexOf gives -1 and the whole link is
                            // kept.
                            referrerUniqueId = referrerUniqueId.substring(referrerUniqueId.lastIndexOf("=") + 1);
                            // Writes through the field that onPostCreate assigns.
                            appPreference.saveReferrer(referrerUniqueId);

                        }

                    }
                });
    }
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Created here rather than in onCreate; both the routing below and the link listener read
        // it.
        appPreference = new AppPreference(this);
        // Waits 3000 ms, 3 seconds, on the main thread before routing on the saved login state.
        new Handler().postDelayed(() -> {

            if (appPreference.isUserLoggedIn()) {
                startActivity(new Intent(this, HomeActivity.class));
                // Finishing removes the splash from the back stack, so Back from home does not
                // return here.
                finish();
                // Must follow startActivity or finish right away for the slide animation to
                // replace the default one.
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            } else {
                // CLEAR_TOP with NEW_TASK starts login as the root of its task.
                startActivity(new Intent(this, LoginAcitivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }, 3000);
    }
}
