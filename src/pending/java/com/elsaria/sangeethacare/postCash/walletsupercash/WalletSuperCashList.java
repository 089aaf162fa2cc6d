/*
 * Lists the user's super cash wallets. onCreate opens a blocking progress dialog, then asks
 * WalletSuperCashListPresenter for the list with the registration id from the saved login data.
 * The presenter answers through walletSuccess, walletError or WalletFail, and each of these closes
 * the dialog. On success the items replace the contents of walletListSuperCashItems and a new
 * WalletListSuperCashAdapter is attached. Both back and the up button open HomeActivity.
 */
package com.elsaria.sangeethacare.postCash.walletsupercash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.postCash.adapter.WalletListSuperCashAdapter;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.postCash.presenter.WalletSuperCashListPresenter;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class WalletSuperCashList extends AppCompatActivity implements WalletSuperCashListPresenter.WalletSuperCash {
    /**
     * Backing list for the adapter; each successful response replaces its contents.
     */
    private List<WalletListSuperCashItem> walletListSuperCashItems = new ArrayList<>();
    RecyclerView recyclerView;
    WalletSuperCashListPresenter presenter;
    ProgressDialog progressDialog;
    WalletListSuperCashAdapter adapter;
    private AppPreference appPreference;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the language from LanguageUtil to the base context before any resources are
        // loaded.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_spercash_list);
        // Block screenshots and screen recording of this screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        appPreference = new AppPreference(this);
        getSupportActionBar().setTitle("Wallet Super Cash");
        // The dialog opens before the presenter is built and the request is sent, so each callback
        // has a dialog to close.
        showProgress();

        presenter = new WalletSuperCashListPresenter(this, this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

         // Needs stored login data, since its registration id is the user id sent to the
         // presenter.
         String userId = appPreference.getLoginData().getRegistrationId();
        presenter.getAllWalletCashList(userId);
        recyclerView = (RecyclerView) findViewById(R.id.wallet_supercash_RV);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every menu item; only the up button does anything.
        int id_home = android.R.id.home;
        if (item.getItemId() == id_home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Opens HomeActivity instead of calling super, so back from this list leads to the home
        // screen rather than a plain finish.
        startActivity(new Intent(this, HomeActivity.class));
    }

    void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.setTitle("Getting your supercash wallet list data");
        progressDialog.show();
    }

    void hideProgress() {
        // The null check lets a hide run safely even if no dialog was ever created.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void walletSuccess(ArrayList<WalletListSuperCashItem> walletSuperCashItems, int total, int totalPages) {
        hideProgress();

        // Clearing before addAll means a repeated success replaces the rows instead of appending
        // to them.
        walletListSuperCashItems.clear();
        walletListSuperCashItems.addAll(walletSuperCashItems);
        // A new adapter is built on every success instead of notifying the existing one.
        adapter = new WalletListSuperCashAdapter(walletListSuperCashItems);
        recyclerView.setAdapter(adapter);


    }

    @Override

    public void walletError(String response) {
        // The error path and the fail path behave the same: close the dialog and show the
        // presenter's message as a toast.
        hideProgress();
        showMessage(response);
    }

    @Override
    public void WalletFail(String response) {
        hideProgress();
        showMessage(response);
    }
}
