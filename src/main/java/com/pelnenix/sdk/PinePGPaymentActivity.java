/*
 * Hosts the payment page in a WebView. onCreate applies the theme from the launching Intent,
 * builds an HTML body with PinePGConfig.createRequestForPinePG for the requested environment, and
 * loads it as data. The nested PGWebViewClient keeps all navigation inside that WebView and checks
 * each finished or failed URL; a URL containing "mobileapp/index" but not "ppc_MerchantReturnURL"
 * ends the flow through onTransactionResponse. Back press and the cancel menu item only ask for
 * confirmation, then report cancellation through the callback created in onStart. onDestroy tears
 * down the WebView, the receivers and the PinePGSDK singleton.
 */
package com.pelnenix.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PinePGPaymentActivity extends AppCompatActivity
        implements NetworkStateReceiver.NetworkStateReceiverListener {
    /**
     * Assigned in onStart and cleared in onDestroy, so the static accessors return null before
     * the first onStart and after the activity is destroyed.
     */
    private static PinePGPaymentActivity PINEPGPAYMENTACTIVITY = null;
    private NetworkStateReceiver NETWORKSTATERECEIVER = null;
    /**
     * updateTheme keys on the literal values 1 and 2, so these constants must keep those values.
     */
    private static final int THEME_BLUE = 1;
    private static final int PINEPGTHEME = 2;
    /**
     * Holds THEME_BLUE or PINEPGTHEME once setThemeForApp has run, because its default branch
     * rewrites any other value to THEME_BLUE.
     */
    private int THEMEID;
    private boolean ISHEADERTOBESHOW = false;

    String className = this.getClass().getSimpleName();
    boolean isFirstLoad = true;
    AlertDialog.Builder backDialogBuilder = null, cancelDialogBuilder = null;
    /**
     * Kept after the first load so that onRenderProcessGone can reload the same page into a fresh
     * WebView.
     */
    private String POST_BODY = "";
    private ProgressDialog PROGRESS_DIALOG;
    private String urlpage = null;
    boolean isNetworkUnavailable = false;
    private WebView OBJPGWEBVIEW = null;
    private Activity context = null;
    public String CURRENTURL = null;
    private BroadcastReceiver RECEIVER = null;
    /**
     * The pop-up WebView from the latest onCreateWindow call. Only one is kept: a new pop-up
     * destroys the previous one, and onDestroy destroys the last one.
     */
    private WebView mSubWebView = null;
    private LinearLayout mSubViewGroup = null;
    private ImageButton mSubCloseBtn = null;
    private ProgressBar progressBar = null;
    private TextView progressBarText = null;
    IPinePGResponseCallback responseCallback = null;

    ActionBar actionBar = null;
    ProgressDialog processingDialog = null;

    /**
     * Called on the layout's WebView in onCreate and on each replacement WebView from
     * initializeWebViewAgain, so every page host gets the same client, settings and a cleared
     * cache and history. Multiple-window support together with JavaScript window opening is what
     * lets window.open reach PGWebViewChromeClient.onCreateWindow.
     */
    private void InitializePinePGWebView() {
        PGWebViewClient webViewClient;
        PGWebViewChromeClient webChromeClient;
        webViewClient = new PGWebViewClient();
        webChromeClient = new PGWebViewChromeClient();
        OBJPGWEBVIEW.setWebViewClient(webViewClient);
        OBJPGWEBVIEW.setWebChromeClient(webChromeClient);
        OBJPGWEBVIEW.getSettings().setUseWideViewPort(true);
        // Clearing cache and history here means canGoBack starts false on every newly initialized
        // WebView.
        OBJPGWEBVIEW.clearCache(true);
        OBJPGWEBVIEW.clearHistory();
        OBJPGWEBVIEW.requestFocusFromTouch();
        OBJPGWEBVIEW.getSettings().setLoadWithOverviewMode(true);
        OBJPGWEBVIEW.getSettings().setSupportMultipleWindows(true);
        OBJPGWEBVIEW.getSettings().setJavaScriptEnabled(true);
        OBJPGWEBVIEW.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        OBJPGWEBVIEW.requestFocus();
        OBJPGWEBVIEW.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        OBJPGWEBVIEW.getSettings().setUseWideViewPort(true);
        OBJPGWEBVIEW.getSettings().setDomStorageEnabled(true);
    }

    private void InitializeWidgets() {
        try {
            addGlobalListeners();
        } catch (Exception e) {
        }
    }

    /**
     * The body is loaded as inline HTML rather than fetched from a URL. Any exception is
     * swallowed, which leaves the WebView blank.
     */
    private void LoadWebViewUrl(String postBody) {
        try {
            OBJPGWEBVIEW.loadData(postBody, "text/html", "UTF-8");
        } catch (Exception e) {
        }
    }

    /**
     * Registers for the platform connectivity broadcast and adds this activity as the listener
     * whose networkAvailable and networkUnavailable methods are implemented below. onDestroy
     * unregisters the receiver only when this field is non-null.
     */
    private void addGlobalListeners() {
        try {
            NETWORKSTATERECEIVER = new NetworkStateReceiver();
            NETWORKSTATERECEIVER.addListener(this);
            this.registerReceiver(NETWORKSTATERECEIVER, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
        }
    }

    /**
     * Must run after setContentView. Before the layout is inflated, findViewById returns null and
     * every later WebView call in onCreate throws into its catch.
     */
    private void fetchViewsId() {
        OBJPGWEBVIEW = (WebView) findViewById(R.id.PGWebView);
    }

    public static Activity getContext() {
        return PINEPGPAYMENTACTIVITY;
    }

    public static PinePGPaymentActivity getInstance() {
        return PINEPGPAYMENTACTIVITY;
    }

    /**
     * Runs after the layout exists and actionBar has been looked up. The header stays visible only
     * when IS_HEADER_TO_BE_SHOW is true. If actionBar is null, the first call on it throws and the
     * catch skips the remaining theme steps. Example: THEME_ID 5 takes the default branch, so
     * THEMEID becomes 1 and the THEME_BLUE styling is applied.
     */
    private void setThemeForApp(Intent intent) {
        try {
            THEMEID = intent.getIntExtra("THEME_ID", THEME_BLUE);
            ISHEADERTOBESHOW = intent.getBooleanExtra("IS_HEADER_TO_BE_SHOW", false);
            if (!ISHEADERTOBESHOW) {
                actionBar.hide();
            }
            switch (THEMEID) {
                case THEME_BLUE:
                    updateTheme(THEME_BLUE);
                    actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#28a745")));
                    break;
                case PINEPGTHEME:
                    updateTheme(PINEPGTHEME);
                    actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2196F3")));
                    break;
                default:
                    THEMEID = THEME_BLUE;
                    updateTheme(THEME_BLUE);
                    actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#28a745")));
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns a WebViewClient error code into text and reports it with status -1. Example:
     * ERROR_TIMEOUT gives the "taking too much time" message. A code that matches no branch is
     * reported with a null message. The context argument is not read.
     */
    void showErrorMessage(Context context, int errorCode) {
        String errorMsg = null;
        if (errorCode == WebViewClient.ERROR_AUTHENTICATION) {
            errorMsg = "User authentication failed on server";
        } else if (errorCode == WebViewClient.ERROR_TIMEOUT) {
            errorMsg = "The server is taking too much time to communicate. Try again later.";
        } else if (errorCode == WebViewClient.ERROR_TOO_MANY_REQUESTS) {
            errorMsg = "Too many requests during this load";
        } else if (errorCode == WebViewClient.ERROR_UNKNOWN) {
            errorMsg = "Generic error";
        } else if (errorCode == WebViewClient.ERROR_BAD_URL) {
            errorMsg = "Check entered URL..";
        } else if (errorCode == WebViewClient.ERROR_CONNECT) {
            errorMsg = "Failed to connect to the server";
        } else if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
            errorMsg = "Failed to perform SSL handshake";
        } else if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
            errorMsg = "Server or proxy hostname lookup failed";
        } else if (errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION) {
            errorMsg = "User authentication failed on proxy";
        } else if (errorCode == WebViewClient.ERROR_REDIRECT_LOOP) {
            errorMsg = "Too many redirects";
        } else if (errorCode == WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME) {
            errorMsg = "Unsupported authentication scheme (not basic or digest)";
        } else if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            errorMsg = "Unsupported URI scheme";
        } else if (errorCode == WebViewClient.ERROR_FILE) {
            errorMsg = "Generic file error";
        } else if (errorCode == WebViewClient.ERROR_FILE_NOT_FOUND) {
            errorMsg = "File not found";
        } else if (errorCode == WebViewClient.ERROR_IO) {
            errorMsg = "The server failed to communicate. Try again later.";
        }

        new CallbackMessages().onErrorOccured(-1, errorMsg);
    }

    public WebView getObjPGWebView() {
        return OBJPGWEBVIEW;
    }

    /**
     * Builds the replacement from the static instance, so it relies on onStart having run. The new
     * WebView is not attached to any layout here; onRenderProcessGone adds it to R.id.relative.
     */
    public void initializeWebViewAgain() {
        OBJPGWEBVIEW = new WebView(PinePGPaymentActivity.getInstance());
        InitializePinePGWebView();
    }

    @Override
    public void networkAvailable() {
    }

    /**
     * Closes any progress dialog and re-enables the WebView so the page can be used again. A toast
     * is shown in both branches, but isNetworkUnavailable is set only while the WebView is not
     * GONE, and it stays GONE once onPageFinished has seen the completion URL.
     */
    @Override
    public void networkUnavailable() {
        try {
            if (PROGRESS_DIALOG != null && PROGRESS_DIALOG.isShowing() == true) {
                PROGRESS_DIALOG.dismiss();
                PROGRESS_DIALOG = null;
                if (OBJPGWEBVIEW != null) {
                    OBJPGWEBVIEW.setEnabled(true);
                }
            }
            if (OBJPGWEBVIEW.getVisibility() == View.GONE) {
                Toast.makeText(this, R.string.PinePG_No_Internet, Toast.LENGTH_SHORT).show();
            } else {
                isNetworkUnavailable = true;
                Toast.makeText(this, R.string.PinePG_No_Internet, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * super.onBackPressed is never called, so Back never finishes the activity or navigates the
     * WebView back. It only opens a non-cancelable dialog. Yes reports onCancelTxn(-1, "Back Press
     * Button") and No dismisses the dialog, whether or not the WebView has history.
     */
    @Override
    public void onBackPressed() {
        try {
            backDialogBuilder = new AlertDialog.Builder(this);
            backDialogBuilder.setCancelable(false);
            if (OBJPGWEBVIEW.canGoBack()) {
                backDialogBuilder.setMessage(R.string.PinePG_ALERT_BOX_BACK_BUTTON);
                backDialogBuilder.setPositiveButton(
                        R.string.PinePG_ACTION_OF_BACK_BUTTON_YES,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // responseCallback is created in onStart. A click here can only
                                // happen while the activity is visible, so the callback is already
                                // set.
                                responseCallback.onCancelTxn(-1, "Back Press Button");
                            }
                        });
                backDialogBuilder.setNegativeButton(
                        R.string.PinePG_ACTION_OF_BACK_BUTTON,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                backDialogBuilder.setMessage(R.string.PinePG_ALERT_BOX_BACK_BUTTON);
                backDialogBuilder.setPositiveButton(
                        R.string.PinePG_ACTION_OF_BACK_BUTTON_YES,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                responseCallback.onCancelTxn(-1, "Back Press Button");
                            }
                        });
                backDialogBuilder.setNegativeButton(
                        R.string.PinePG_ACTION_OF_BACK_BUTTON,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The theme is read and applied before the layout is inflated so its style takes
            // effect; values other than PINEPGTHEME select THEME_BLUE, as in setThemeForApp.
            if (getIntent() != null) {
                THEMEID = getIntent().getIntExtra("THEME_ID", THEME_BLUE);
            }
            updateTheme(THEMEID == PINEPGTHEME ? PINEPGTHEME : THEME_BLUE);
            setContentView(R.layout.activity_payment);
            // One dialog object is reused by PGWebViewChromeClient.onProgressChanged. It is
            // created before any page load so that the first progress callback finds it non-null.
            if (processingDialog == null) {
                processingDialog = new ProgressDialog(this);
            }
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                try {
                    actionBar.setHomeButtonEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                    actionBar.setDisplayShowHomeEnabled(false);
                } catch (Exception e) {
                }
            }

            // Views are looked up and listeners registered before the Intent is read, because the
            // WebView set-up and load below need OBJPGWEBVIEW.
            fetchViewsId();
            InitializeWidgets();
            Intent intent = getIntent();
            if (intent != null) {
                setThemeForApp(intent);
                int environment;
                // A missing ENVIRONMENT extra falls back to 1.
                environment = intent.getIntExtra("ENVIRONMENT", 1);
                POST_BODY = PinePGConfig.createRequestForPinePG(environment);
                InitializePinePGWebView();
                LoadWebViewUrl(POST_BODY);
                // loadData works asynchronously, so getUrl is read before the new page has
                // committed.
                urlpage = OBJPGWEBVIEW.getUrl();
            }
            // Downloads are not handled in the WebView. The first attempt targets one named
            // browser package; if that activity cannot be started, the catch sends a plain
            // ACTION_VIEW Intent to any handler. This listener is attached only if the steps above
            // did not throw.
            OBJPGWEBVIEW.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    try {
                        Intent i = new Intent();
                        i.setPackage("com.android.chrome");
                        i.setAction(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception ex) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                }
            });

        } catch (Exception ex) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.cancelicon, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Teardown order: webViewTerminationHandling detaches and destroys the main WebView, then the
     * network receiver is released, the dialogs and pop-up WebView are disposed of, and the
     * PinePGSDK singleton is cleared. After this, a new startPayment call must initialize the SDK
     * again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        progressBar = null;
        if (PROGRESS_DIALOG != null)
            PROGRESS_DIALOG = null;

        if (backDialogBuilder != null)
            backDialogBuilder = null;

        if (cancelDialogBuilder != null)
            cancelDialogBuilder = null;
        webViewTerminationHandling();
        if (NETWORKSTATERECEIVER != null) {
            NETWORKSTATERECEIVER.removeListener(this);
            unregisterReceiver(NETWORKSTATERECEIVER);
        }
        if (processingDialog != null) {
            processingDialog.dismiss();
            processingDialog = null;
        }
        if (mSubWebView != null) {
            mSubWebView.destroy();
            mSubWebView = null;
        }
        PinePGSDK.getInstance().destroy();
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance that has already run onStart keeps its reference.
        if (PINEPGPAYMENTACTIVITY == this) {
            PINEPGPAYMENTACTIVITY = null;
        }
    }

    /**
     * Every menu item is reported as consumed by returning true, but only the cancel icon opens
     * the confirmation dialog. Yes reports onCancelTxn(-1, "Cancel Transaction").
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.CancelIcon) {
            try {
                cancelDialogBuilder = new AlertDialog.Builder(this);
                cancelDialogBuilder.setMessage(R.string.PinePG_ALERT_BOX_BACK_BUTTON);
                cancelDialogBuilder.setPositiveButton(
                        R.string.PinePG_ACTION_OF_BACK_BUTTON_YES,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                responseCallback.onCancelTxn(-1, "Cancel Transaction");
                            }
                        });
            } catch (Exception e) {
            }
            // These calls are outside the try above. If building the dialog threw there,
            // cancelDialogBuilder would be null and these lines would throw out of this method.
            cancelDialogBuilder.setCancelable(false);
            cancelDialogBuilder.setNegativeButton(
                    R.string.PinePG_ACTION_OF_BACK_BUTTON,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the registration in onResume, so the local receiver is registered only while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(RECEIVER);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(RECEIVER, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    /**
     * The static instance and the response callback are both set here, not in onCreate.
     * getInstance, getContext and initializeWebViewAgain therefore see this activity only from
     * onStart onward.
     */
    @Override
    public void onStart() {
        super.onStart();
        PINEPGPAYMENTACTIVITY = this;
        responseCallback = new CallbackMessages();
    }

    /**
     * The progress dialog is dismissed while the activity is stopped, so it is not left showing
     * over a window that is going away.
     */
    @Override
    protected void onStop() {
        super.onStop();
        progressBar = null;
        if (PROGRESS_DIALOG != null)
            PROGRESS_DIALOG.dismiss();
        if (PROGRESS_DIALOG != null) {
            PROGRESS_DIALOG.dismiss();
            PROGRESS_DIALOG = null;
        }
    }

    /**
     * Value 2 applies PinePG_AppTheme_Blue and value 1 applies PinePG_AppTheme_PGTheme; any other
     * value changes nothing. On Lollipop and later, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set
     * for setStatusBarColor to take effect.
     */
    public void updateTheme(int PINEPGTheme) {
        try {
            if (PINEPGTheme == 2) {
                setTheme(R.style.PinePG_AppTheme_Blue);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(this
                            .getResources()
                            .getColor(R.color.PinePG_black));
                }
            } else if (PINEPGTheme == 1) {
                setTheme(R.style.PinePG_AppTheme_PGTheme);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = this.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(this
                            .getResources()
                            .getColor(R.color.PinePG_black));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The WebView is removed from its parent before destroy is called, and the field is nulled so
     * that later calls skip it. Any failure, such as R.id.relative not being found, is swallowed
     * and leaves the field as it was.
     */
    public void webViewTerminationHandling() {
        try {
            if (OBJPGWEBVIEW != null) {
                ViewGroup viewGroup = (ViewGroup) findViewById(R.id.relative);
                viewGroup.removeView(OBJPGWEBVIEW);
                OBJPGWEBVIEW.destroy();
                OBJPGWEBVIEW = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each instance creates its own CallbackMessages, which is separate from the activity's
     * responseCallback, and reports page outcomes through it.
     */
    class PGWebViewClient extends WebViewClient implements com.pelnenix.sdk.PGWebViewClient {
        PinePGAllNotifier notifier = null;
        IPinePGResponseCallback callback = null;

        public PGWebViewClient() {
            notifier = new PinePGAllNotifier();
            callback = new CallbackMessages();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        /**
         * Makes the WebView visible on every finished page, then hides it again when the
         * completion URL arrives. Example: ".../mobileapp/index?id=1" hides the view and calls
         * onTransactionResponse, while ".../mobileapp/index?ppc_MerchantReturnURL=x" leaves the
         * page showing.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                OBJPGWEBVIEW.setVisibility(View.VISIBLE);

                if (url != null && (url.contains("mobileapp/index") && !url.contains("ppc_MerchantReturnURL"))) {

                    OBJPGWEBVIEW.setVisibility(View.GONE);
                    callback.onTransactionResponse();
                }
            } catch (Exception e) {
                callback.onErrorOccured(-1, "EXECPTION");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            try {

                System.out.print(url);
            } catch (Exception e) {
                callback.onErrorOccured(-1, "EXECPTION");
            }
        }

        /**
         * Replaces the failed page with fixed inline HTML, hides the view and closes the progress
         * dialog. A failure on the completion URL is still treated as a finished transaction; any
         * other failure is reported through showErrorMessage.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {

            try {

                OBJPGWEBVIEW.loadDataWithBaseURL("", "<HTML><BODY><H3>Test</H3></BODY></HTML>", "text/html", "utf-8", "");
                OBJPGWEBVIEW.setVisibility(View.INVISIBLE);
                if (PROGRESS_DIALOG != null) {
                    PROGRESS_DIALOG.dismiss();
                    PROGRESS_DIALOG = null;
                }

                if (failingUrl != null && (failingUrl.contains("mobileapp/index") && !failingUrl.contains("ppc_MerchantReturnURL"))) {
                    callback.onTransactionResponse();
                }else{
                    showErrorMessage(PinePGPaymentActivity.this, errorCode);
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            } catch (Exception e) {
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        /**
         * Every certificate error cancels the load, so a page with an invalid certificate is never
         * shown.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            handler.cancel();
        }

        /**
         * Rebuilds the page host after the renderer dies: the old view is removed and destroyed, a
         * new one is created and attached to R.id.relative, and POST_BODY is loaded again.
         * Returning true tells WebView the crash was handled; false lets the platform end the
         * app's process.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            boolean isHandled = false;
            try {
                webViewTerminationHandling();
                initializeWebViewAgain();
                ((ViewGroup) findViewById(R.id.relative)).addView(OBJPGWEBVIEW, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                LoadWebViewUrl(POST_BODY);
                isHandled = true;
            } catch (Exception e) {
            }

            return isHandled;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, url);
            return webResourceResponse;
        }

        /**
         * Every navigation, whatever its scheme, is loaded into the same view and true is
         * returned. Links therefore never open outside the payment page.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return true;
        }
    }

    class PGWebViewChromeClient extends WebChromeClient {

        /**
         * Serves window.open requests. The new WebView goes back to the page through the transport
         * message and is not added to the layout here. Its client sends every URL it would load to
         * an external ACTION_VIEW activity, trying the named browser package first.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            WebView newWebView = new WebView(PinePGPaymentActivity.this);
            if (mSubWebView != null) {
                mSubWebView.destroy();
            }
            mSubWebView = newWebView;
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        Intent i = new Intent();
                        i.setPackage("com.android.chrome");
                        i.setAction(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception ex) {
                    }

                    return true; // Returning True means that application wants to leave the current WebView and handle the url itself, otherwise return false.
                }
            });
            return true;
        }

        /**
         * Shows the shared dialog whenever it is hidden and hides it at 100. Example: progress 10
         * shows it, 100 dismisses it, and a following page at 30 shows a new one.
         * ProgressDialog.show creates a new object, so the field is replaced. If processingDialog
         * is null, the exception is swallowed.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            try {

                if (!processingDialog.isShowing()) {
                    processingDialog = ProgressDialog.show(PinePGPaymentActivity.this, null, "Processing payment...");
                }
                if (newProgress == 100) {
                    if (processingDialog.isShowing()) {
                        processingDialog.dismiss();
                    }
                }
            } catch (Exception ex) {
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
