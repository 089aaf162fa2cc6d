/*
 * Shows the logged-in user's list of wallet supercash offers. onCreate opens a blocking dialog and
 * asks WalletSuperCashListPresenter for the list, keyed by the registration id from AppPreference.
 * walletSuccess replaces the held items and attaches a new adapter. The error and fail callbacks
 * close the dialog and show the message. Back and the home arrow both start HomeActivity.
 */
package com.elsaria.sangeethacare.SangeethaOffers.walletsupercash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.adapter.WalletListSuperCashAdapter;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.SangeethaOffers.presenter.WalletSuperCashListPresenter;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class WalletSuperCashList extends AppCompatActivity implements WalletSuperCashListPresenter.WalletSuperCash {
    RecyclerView walletRecycler;
    WalletSuperCashListPresenter presenter;
    WalletListSuperCashAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * Backing list for the adapter; it is cleared and refilled on each successful response.
     */
    private List<WalletListSuperCashItem> walletListSuperCashItems = new ArrayList<>();
    private AppPreference appPreference;

    @Override
    public void walletError(String response) {

        hideProgress();
        showMessage(response);
    }

    @Override
    public void walletSuccess(ArrayList<WalletListSuperCashItem> response, int totalRecords, int totalPages) {
        // A fresh adapter is built over the shared list on every response, so the recycler always
        // shows the latest data.
        hideProgress();
        walletListSuperCashItems.clear();
        walletListSuperCashItems.addAll(response);
        adapter = new WalletListSuperCashAdapter(walletListSuperCashItems);
        walletRecycler.setAdapter(adapter);

    }

    /**
     * Failure callback, handled the same way as walletError.
     */
    @Override
    public void WalletFail(String response) {
        hideProgress();
        showMessage(response);
    }

    /**
     * Applies the stored app language to this screen's resources.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Does not call super, so this screen stays unfinished while HomeActivity is started.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_spercash_list);
        // Must exist before getLoginData is read below; the screen expects a logged-in user whose
        // registration id keys the request.
        appPreference=new AppPreference(this);
        getSupportActionBar().setTitle("Wallet Super Cash");
        showProgress();
        presenter = new WalletSuperCashListPresenter(this, this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        String registrationId = appPreference.getLoginData().getRegistrationId();

        // The list request is issued before the recycler is configured. Its outcome comes back
        // through the three callbacks above.
        presenter.getAllWalletCashList(registrationId);
        walletRecycler = (RecyclerView) findViewById(R.id.wallet_supercash_RV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        walletRecycler.setLayoutManager(linearLayoutManager);
        walletRecycler.setItemAnimator(new DefaultItemAnimator());
        walletRecycler.setHasFixedSize(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the dialog field on each call with a dialog the user cannot cancel, so only
     * hideProgress closes it.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.setTitle("Getting your supercash wallet list data");

        progressDialog.show();
    }

}
