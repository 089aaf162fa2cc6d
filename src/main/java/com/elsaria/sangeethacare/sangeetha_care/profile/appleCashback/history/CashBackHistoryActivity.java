/*
 * Shows the signed-in user's buyback cashback history in a scrolling list. onCreate sets up the
 * toolbar and views, builds a presenter bound to this activity, and requests history for the
 * registration id stored in AppPreference's login data. The result comes back through one of the
 * two HistoryView callbacks. Each callback hides the progress bar: setHistory fills the list, and
 * showMessage only shows a toast.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history.HistoryResponse;
import com.elsaria.sangeethacare.utils.AppPreference;

import java.util.Objects;

public class CashBackHistoryActivity extends AppCompatActivity implements HistoryView {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.apple_cash_back_history);
        // The action bar comes from the activity theme; requireNonNull throws here if the theme
        // provides none.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Exchange CashBack History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The presenter creates its own interactor and passes itself to it as the listener, so
        // replies reach setHistory or showMessage below.
        HistoryPresenter mhistoryPresenter = new HistoryPresenterImp(this);
        AppPreference appPreference = new AppPreference(this);
        mhistoryPresenter.getHistory(appPreference.getLoginData().getRegistrationId());
        // The request is asynchronous and its callback runs only after onCreate returns, so
        // showing the bar after starting the request still comes before either callback hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, which was enabled in onCreate. Tapping it
        // acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setHistory(HistoryResponse historyResponse) {
        // Called only when the server's status flag is true. The server message is shown as a
        // toast even on success.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, historyResponse.getMessage(), Toast.LENGTH_SHORT).show();
        // A new adapter is built for each response and wraps the response's list directly.
        HistoryAdapter adapter = new HistoryAdapter(historyResponse.getBuybackHistroy());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(String msg) {
        // Covers network failure, an empty body and a false status flag alike, so the spinner
        // always stops.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
