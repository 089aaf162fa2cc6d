/*
 * Lets the user type an order ID and checks it with the server. If the response status is true, it
 * opens TrackDetailsActivity with the ID under the "order_id" extra. A click shows a progress
 * dialog that can't be cancelled, checks the text field, then observes the LiveData from
 * TrackDetailsViewModel.checkOrderID. Every branch of that observer dismisses the dialog and then
 * either navigates or shows a toast.
 */
package com.elsaria.sangeethacare.m_commerce.trackOrder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.elsaria.sangeethacare.R;

import java.util.Objects;

public class TrackOrderActivity extends AppCompatActivity {
    /**
     * Holds only the most recently shown dialog, which is the one hideProgress dismisses.
     */
    ProgressDialog progressDialog;
    AppCompatEditText orderIdEditText;
    private TrackDetailsViewModel trackDetailsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_order);
        orderIdEditText = findViewById(R.id.orderIdText);
        trackDetailsViewModel = new ViewModelProvider(this).get(TrackDetailsViewModel.class);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Track Order");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        findViewById(R.id.track_order).setOnClickListener(view -> {
            // The dialog appears before the input check, so the empty branch must hide it again.
            showProgress("Checking your order information");
            // A whitespace-only ID is not empty to TextUtils.isEmpty and is sent as it is.
            if (!TextUtils.isEmpty(Objects.requireNonNull(orderIdEditText.getText()).toString())) {
                checkOrderID(orderIdEditText.getText().toString());
            } else {
                hideProgress();
                Toast.makeText(this, "Please enter order id.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    void showProgress(String message) {
        // A new dialog is built each time and replaces the field. setCancelable(false) stops the
        // back button from closing it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void checkOrderID(String orderID) {
        // Each click observes a new LiveData with this activity as lifecycle owner.
        trackDetailsViewModel.checkOrderID(orderID).observe(this, commonResponse -> {
            // Null comes from the repository's failure path, a non-2xx status or an empty body.
            if (commonResponse == null) {
                hideProgress();
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            } else if (commonResponse.isStatus()) {
                hideProgress();
                startActivity(new Intent(this, TrackDetailsActivity.class)
                        .putExtra("order_id", orderID));
            } else {
                hideProgress();
                // The status is false, so the server's own message is shown.
                Toast.makeText(this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
