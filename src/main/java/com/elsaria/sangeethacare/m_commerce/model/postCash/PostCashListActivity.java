/*
 * Screen that lists the post cash wallets given by its caller. It asks the server for an offer's
 * history before moving on. onCreate reads a WalletDetails from the "post" Intent extra and hands
 * it, with this activity as the PostCashItemClick listener, to WalletListPostCashAdapter. An item
 * arrives in getItemData, which shows a blocking progress dialog and calls postCashHistory. On
 * success it saves the chosen wallet to AppPreference and opens the coupon or offers activity. The
 * dialog lives in a static field shared by the show and hide helpers.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.postCash.SangeethaPostCashCouponActivity;
import com.elsaria.sangeethacare.postCash.SangeethaPostCashOffersActivity;
import com.elsaria.sangeethacare.postCash.adapter.WalletListPostCashAdapter;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostCashListActivity extends AppCompatActivity implements PostCashItemClick {

    AppPreference appPreference;
    RecyclerView postCashRecycler;
    WalletDetails walletDetails;
    /**
     * Static, so it is shared across instances. showProgress replaces it with a new dialog on
     * every call, and hideProgress dismisses only the one it currently points to.
     */
    static ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_cash_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE); //Disable Screen Shots for Security
        ActionBar supportActionBar = getSupportActionBar();
        // Throws NullPointerException at this point if the theme gives no action bar, before the
        // up button is enabled.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        appPreference = new AppPreference(this);
        postCashRecycler = findViewById(R.id.postCashRecycler);
        // Null if the caller set no "post" extra, in which case the adapter receives null.
        walletDetails = (WalletDetails) getIntent().getSerializableExtra("post");
                WalletListPostCashAdapter walletListPostCashAdapter = new WalletListPostCashAdapter(walletDetails,PostCashListActivity.this);
        postCashRecycler.setAdapter(walletListPostCashAdapter);
    }

    public void showMessage(String message) {
        Toast.makeText(PostCashListActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language code is used to wrap the base context before super.attachBaseContext,
        // so the activity runs on the wrapped context from the start.
        String lang_code = LanguageUtil.getLanguageType(newBase);
        Context context = MyContextWrapper.wrap(newBase, lang_code);
        super.attachBaseContext(context);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar up arrow goes through onBackPressed, so it ends in the same HomeActivity
        // navigation as the system back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getItemData(String id, String view_post_cash, PostCashWalletDetails data, String from) {
        ApiCallable apiCallable = SangeethaCareApiClient.getClient().create(ApiCallable.class);
        Call<PostCashHistoryResponse> loginCall = apiCallable.postCashHistory(view_post_cash, id);
        // Not cancelable, so the user is held on this screen until one of the callbacks below
        // dismisses it.
        showProgress(PostCashListActivity.this);
        loginCall.enqueue(new Callback<PostCashHistoryResponse>() {
            @Override
            public void onResponse(Call<PostCashHistoryResponse> call, Response<PostCashHistoryResponse> response) {
                // Every outcome dismisses the dialog: HTTP success, an HTTP error showing
                // response.message(), and a network failure showing fixed text.
                if (response.isSuccessful()) {
                    dismissProgress();
                    PostCashHistoryResponse s = response.body();
                    if (s.isStatus()) {
                       // With existing history open the coupon screen, otherwise the offers screen
                       if(s.getData().getSupercash_history().size()>0){
                           Bundle bundle = new Bundle();
                           bundle.putSerializable("postCash",data);
                           // The wallet goes both into the Bundle under "postCash" and into
                           // AppPreference, together with the from and offer_id extras. The two
                           // branches build the same extras and differ only in the target
                           // activity.
                           appPreference.savePostCashWalletDetails(data);
                           startActivity(new Intent(PostCashListActivity.this, SangeethaPostCashCouponActivity.class).putExtras(bundle)
                           .putExtra("from",from).putExtra("offer_id",id));
                       }else {
                           Bundle bundle = new Bundle();
                           bundle.putSerializable("postCash",data);
                           appPreference.savePostCashWalletDetails(data);
                           startActivity(new Intent(PostCashListActivity.this, SangeethaPostCashOffersActivity.class).putExtras(bundle)
                                   .putExtra("from",from).putExtra("offer_id",id));
                       }
                    } else {
                        // The dialog was already dismissed above. This second call does nothing
                        // because hideProgress checks isShowing first.
                        dismissProgress();
                        showMessage(s.getMessage());
                    }
                } else {
                    dismissProgress();
                    showMessage(response.message());
                }
            }

            @Override
            public void onFailure(Call<PostCashHistoryResponse> call, Throwable t) {
                dismissProgress();
                showMessage("Failed to get post cash history");
            }
        });
    }

    /**
     * Package-private entry point for closing the dialog that only delegates to hideProgress.
     */
    static void dismissProgress() {
        hideProgress();

    }

    private static void hideProgress() {
        // The null check covers a hide before any showProgress. The isShowing check makes repeated
        // calls harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private static void showProgress(Context context) {
        // A dialog needs a window token, so the context passed here has to be an activity, as it
        // is from getItemData.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Checking Post cash availability");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this activity itself. It only
        // starts HomeActivity.
        Intent intent = new Intent(PostCashListActivity.this, HomeActivity.class);
        startActivity(intent);
    }
}
