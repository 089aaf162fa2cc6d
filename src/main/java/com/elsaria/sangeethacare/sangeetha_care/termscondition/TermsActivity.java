/*
 * Hosts a screenshot-blocked screen that loads a terms page from the backend into a WebView and
 * offers a header profile icon. onCreate loads the page only when a connection exists; otherwise
 * it shows a toast and finishes. The icon's image and its click target both follow the stored
 * login state: signed-in users go to the profile screen, guests go to the login screen, which
 * replaces the whole task.
 */
package com.elsaria.sangeethacare.sangeetha_care.termscondition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

public class TermsActivity extends AppCompatActivity {

    /**
     * Read in onCreate and again on each icon click, so a login state change between those moments
     * is honored at click time.
     */
    private AppPreference appPreference;
    private WebView webView;
    private ImageView profileIcon;

    private void moveToLoginScreen() {
        Intent intent = new Intent(this, LoginAcitivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so back from login
        // does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(intent);
    }

    private void moveToProfileScreen() {
        Intent intent = new Intent(this, ProfileDetailsActivity.class);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before any resource lookup, passing the language type read from
        // the incoming context.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and shows the window as blank in recent apps and on
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_terms_conditions);

        appPreference = new AppPreference(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
            }
        });

        webView = findViewById(R.id.vas_terms_webview);
        if (ValidationUtils.isThereInternet(this)) {
            // The client is set before loadUrl so that link taps inside the page stay in this
            // WebView.
            webView.setWebViewClient(new TermsActivity.myWebClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(AppConstants.zapStoreBackEndBaseUrl + "api-vas-terms-condition");
        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_SHORT).show();
            // finish only schedules closing; the rest of onCreate still runs and wires the profile
            // icon.
            finish();
        }

        profileIcon = findViewById(R.id.notification);
        if (appPreference.isUserLoggedIn()) {
            profileIcon.setImageResource(R.drawable.ic_loginuser);
        } else {
            profileIcon.setImageResource(R.drawable.ic_guestuser);
        }
        profileIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (appPreference.isUserLoggedIn()) {
                    moveToProfileScreen();
                } else {
                    moveToLoginScreen();
                }
            }
        });

    }

    /**
     * Keeps every link navigation inside the WebView: shouldOverrideUrlLoading loads the URL
     * itself and returns true so the system does not hand it to another app. The page callbacks
     * only defer to the base class.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
