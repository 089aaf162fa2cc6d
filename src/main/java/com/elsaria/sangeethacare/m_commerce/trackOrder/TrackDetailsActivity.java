/*
 * Loads one order's details by id through TrackDetailsViewModel and shows them: order fields
 * through data binding, a coloured status label, the shipped items list and the order track list.
 * The order id comes from the "order_id" intent extra and the registration id from stored login
 * data, both read in onCreate before getDetails starts observing. The activity passes itself to
 * the track adapter as the attachment download listener, and DownloadFileFromURL saves a tapped
 * attachment under the SANGEETHA folder while a managed progress dialog shows the percentage. A
 * bottom-sheet form posts an order review through the same view model.
 */
package com.elsaria.sangeethacare.m_commerce.trackOrder;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.OrderDetailsLayoutBinding;
import com.elsaria.sangeethacare.m_commerce.orderDtails.AttachmentDownloadClick;
import com.elsaria.sangeethacare.m_commerce.orderDtails.adapter.OrderTrackAdapter;
import com.elsaria.sangeethacare.m_commerce.orderDtails.adapter.ShippedItemAdapter;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

@SuppressWarnings("deprecation")
public class TrackDetailsActivity extends AppCompatActivity implements AttachmentDownloadClick {

    private RecyclerView itemRecyclerView, orderRecyclerView;
    private String orderId;
    /**
     * Stays null when no login data is stored and is then sent as null with a review.
     */
    String registrationId;
    private TrackDetailsViewModel trackDetailsViewModel;
    private OrderDetailsLayoutBinding orderDetailsLayoutBinding;
    /**
     * Holds the label of the last star count chosen; it starts empty, so a submit before any star
     * is picked sends an empty rating.
     */
    private String rating = "";
    AppPreference appPreference;
    /**
     * Looked up by id rather than through the binding, and coloured by setTextColor after each
     * successful load.
     */
    AppCompatTextView orderStatusView;
    AttachmentDownloadClick downloadListener;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;

    private void getDetails() {
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        trackDetailsViewModel.trackDetails(orderId).observe(this, trackList -> {
            // On a true status the loading view is hidden and the response is bound; on false only
            // the response message is shown and the loading view stays visible.
            if (trackList.isStatus()) {
                orderDetailsLayoutBinding.loading.setVisibility(View.GONE);
                orderDetailsLayoutBinding.setOrderDetails(trackList);
                orderDetailsLayoutBinding.orderReviewCard.setVisibility(View.GONE);
                setTextColor(orderStatusView, trackList.getData().getOrderStatus());

                ShippedItemAdapter shippedItemAdapter = new ShippedItemAdapter(trackList.getData().getOrderDetails(), orderId);
                itemRecyclerView.setAdapter(shippedItemAdapter);

                // getThirdShipping must return a list, even an empty one; shipping entries go to
                // the adapter only when there are any.
                if (trackList.getData().getThirdShipping().size() > 0) {
                    OrderTrackAdapter orderTrackAdapter = new OrderTrackAdapter(trackList.getData().getOrderTrack(), "track_details", trackList.getData().getThirdShipping(),downloadListener);
                    orderRecyclerView.setAdapter(orderTrackAdapter);

                } else {

                    OrderTrackAdapter orderTrackAdapter = new OrderTrackAdapter(trackList.getData().getOrderTrack(), "track_details",downloadListener);
                    orderRecyclerView.setAdapter(orderTrackAdapter);
                }



            } else {
                Toast.makeText(TrackDetailsActivity.this, trackList.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compares case-insensitively and writes the status back as received, so "Shipped" and
     * "SHIPPED" both show orange in their own casing. A status outside these leaves text and
     * colour as they were; a null status throws NullPointerException.
     */
    private void setTextColor(AppCompatTextView textView, String status) {
        if (status.equalsIgnoreCase("placed")) {
            textView.setText(status);
            textView.setTextColor(getResources().getColor(R.color.colorPrimaryApp));
        } else if (status.equalsIgnoreCase("failed") || status.equalsIgnoreCase("cancelled")) {
            textView.setText(status);
            textView.setTextColor(getResources().getColor(R.color.red));
        } else if (status.equalsIgnoreCase("confirmed") || status.equalsIgnoreCase("shipped")) {
            textView.setText(status);
            textView.setTextColor(getResources().getColor(R.color.orange));
        } else if (status.equalsIgnoreCase("delivered")) {
            textView.setText(status);
            textView.setTextColor(getResources().getColor(R.color.green));
        } else if (status.equalsIgnoreCase("pending")) {
            textView.setText(status);
            textView.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void showRateCard() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.order_product_rating, null);
        AppCompatRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        AppCompatTextView rateText = view.findViewById(R.id.ratingText);
        TextInputEditText commentText = view.findViewById(R.id.comment);
        AppCompatButton submit = view.findViewById(R.id.submit);
        AppCompatButton cancel = view.findViewById(R.id.cancel);



        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            // The star count is truncated, so 3.5 stars counts as 3 and selects "good"; 0 stars
            // hits default, which clears the label but leaves this.rating at its earlier value.
            switch ((int) ratingBar1.getRating()) {
                case 1:
                    // The assignment inside setText both stores the label for submit and shows it.
                    rateText.setText(this.rating = getResources().getString(R.string.poor));
                    break;
                case 2:
                    rateText.setText(this.rating = getResources().getString(R.string.average));
                    break;
                case 3:
                    rateText.setText(this.rating = getResources().getString(R.string.good));
                    break;
                case 4:
                    rateText.setText(this.rating = getResources().getString(R.string.very_good));
                    break;
                case 5:
                    rateText.setText(this.rating = getResources().getString(R.string.excellent));
                    break;
                default:
                    rateText.setText("");
            }
        });

        cancel.setOnClickListener(view1 -> bottomSheetDialog.hide());

        // Each tap starts a new request and observes the LiveData it returns. The localized label
        // is lowercased before sending. The sheet closes only on success; on failure it stays open
        // with the message shown.
        submit.setOnClickListener(view12 -> trackDetailsViewModel.orderReview(registrationId, orderId, rating.toLowerCase(), Objects.requireNonNull(commentText.getText()).toString()).observe(this, commonResponse -> {
            if (commonResponse.isStatus()) {
                bottomSheetDialog.hide();
                Toast.makeText(this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));

        bottomSheetDialog.setContentView(view);
        // Back presses and outside touches cannot close the sheet, so cancel and submit are the
        // only ways out.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void download(String item) {
        new DownloadFileFromURL().execute(item);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetailsLayoutBinding = DataBindingUtil.setContentView(this, R.layout.order_details_layout);
        setSupportActionBar(orderDetailsLayoutBinding.customToolbar.toolbarCustom);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.order_track));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be set before getDetails, because the track adapters are built with this listener
        // when data arrives.
        downloadListener = this;
        appPreference = new AppPreference(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        itemRecyclerView = orderDetailsLayoutBinding.itemRecyclerView;
        orderStatusView = findViewById(R.id.orderstatus_info);
        itemRecyclerView.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        orderRecyclerView = orderDetailsLayoutBinding.orderRecyclerView;
        orderRecyclerView.setLayoutManager(linearLayoutManager1);

        if (appPreference.getLoginData() != null) {
            registrationId = appPreference.getLoginData().getRegistrationId();
        }

        // The view model and order id must both be ready before getDetails, which uses them at
        // once.
        trackDetailsViewModel = new ViewModelProvider(this).get(TrackDetailsViewModel.class);
        orderId = getIntent().getStringExtra("order_id");
        getDetails();
    }


    public class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(progress_bar_type);
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                // Keeps the text after the last slash as the file name, so a path ending in
                // /docs/bill.pdf saves as bill.pdf, replacing any file of that name.
                String filename = f_url[0].substring(f_url[0].lastIndexOf('/') + 1);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int lengthOfFile = connection.getContentLength();

                // download the file
                new File(Environment.getExternalStorageDirectory(), "SANGEETHA").mkdirs();
                // The URL is opened again for the body; the earlier connection only gives the
                // content length, which is -1 when unknown.
                try (InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().toString()
                        + "/SANGEETHA/" +filename)) {

                byte data[] = new byte[1024];

                long total = 0;

                String pathToImage = Environment.getExternalStorageDirectory().toString() + "/SANGEETHA/"+filename;
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lengthOfFile > 0) {
                        // Sent only when the length is known; 1024 of 4096 bytes sends "25", which
                        // onProgressUpdate parses back to an int for the bar.
                        publishProgress(""+(int)((total*100)/lengthOfFile));
                    }
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                inputStream.close();
                return pathToImage;
                }
            } catch (Exception e) {
                // Any failure, from a bad URL to an unwritable file, is logged with its stack
                // trace and the task returns null.
                Log.e("Error: ", "Download failed", e);
            }
            return null;

        }

        /**
         * pDialog is set by onCreateDialog during onPreExecute, so it exists before the first
         * update.
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Null means doInBackground failed; the dialog is dismissed before the message so the
            // screen is not left blocked.
            if (file_url == null) {
                dismissDialog(progress_bar_type);
                Toast.makeText(TrackDetailsActivity.this, "File download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e("path", file_url);
            String status = "File Downloaded in this path : " + file_url;
            Toast.makeText(TrackDetailsActivity.this, status, Toast.LENGTH_SHORT).show();
            // dismiss the dialog after the file was downloaded
            dismissDialog(progress_bar_type);


        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                // Created only on the first showDialog for this id; later downloads reuse the
                // cached dialog held in pDialog.
                pDialog = new ProgressDialog(this);
                pDialog.setMessage("Downloading file. Please wait...");
                pDialog.setIndeterminate(false);
                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog.setMax(100);
                pDialog.setCancelable(false);
                pDialog.setCanceledOnTouchOutside(false);
                pDialog.show();
                return pDialog;
            default:
                return null;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
