/*
 * Shows the terms page for one type code in a screenshot-blocked WebView, with the action bar
 * title naming that code. onCreate reads the TYPE and READ_ONLY extras, picks the matching backend
 * path and title, and loads the page only when a connection exists. The nested client hides the
 * progress bar when a page finishes and then shows the accept button unless the screen is
 * read-only; a link tap reverses both before loading the new page.
 */
package com.elsaria.sangeethacare.sangeetha_care.termscondition;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;
import com.elsaria.sangeethacare.utils.ValidationUtils;

public class VasTermsConditionsActivity extends AppCompatActivity {

    /**
     * Defaults to false when the extra is absent, so callers must pass true explicitly to keep the
     * accept button hidden.
     */
    private boolean isForOnlyRead;
    private ProgressBar progressBar;
    private AppCompatButton acceptBtn;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_vas_terms_conditions);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String vasType = getIntent().getStringExtra("TYPE");
        isForOnlyRead = getIntent().getBooleanExtra("READ_ONLY",false);
        // Defaults match the DP case, so a code outside the four cases loads the DP page under the
        // DP title. For example, TP loads the base URL plus api-tp-vas-terms-condition, titled TP
        // Terms and Conditions.
        String url = "api-vas-terms-condition";
        String title ="DP Terms and Conditions";

        WebView webView = findViewById(R.id.vas_terms_webview);
        progressBar =  findViewById(R.id.progressBar_vas);
        acceptBtn =  findViewById(R.id.understood_btn);
        // Hidden until the first page finishes, so the button cannot be tapped before the terms
        // are shown.
        acceptBtn.setVisibility(View.GONE);

        switch (vasType){
            case "DP":
                url = "api-vas-terms-condition";
                title ="DP Terms and Conditions";
                break;
            case "TP":
                url = "api-tp-vas-terms-condition";
                title ="TP Terms and Conditions";
                break;
            case "AB":
                url = "api-ab-vas-terms-condition";
                title ="AB Terms and Conditions";
                break;
            case "PP":
                url = "api-pp-vas-terms-condition";
                title ="PP Terms and Conditions";
                break;
        }
        getSupportActionBar().setTitle(title);

        if (ValidationUtils.isThereInternet(this)) {
            webView.setWebViewClient(new myWebClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(AppConstants.zapStoreBackEndBaseUrl + url);
        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Accepting only closes the screen; no result is set for the caller.
        findViewById(R.id.understood_btn).setOnClickListener((view) ->{
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the system back key.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            if (!isForOnlyRead){
                acceptBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Navigation restarts the loading state: the progress bar shows and the button hides
            // until onPageFinished runs for the new page.
            progressBar.setVisibility(View.VISIBLE);
            acceptBtn.setVisibility(View.GONE);
            view.loadUrl(url);
            return true;
        }
    }
}
