/*
 * Shows an order's tracking steps as a timeline list and saves a step's attachment to external
 * storage. onCreate parses the "orderTrack" intent extra, a JSON array string, into OrderTrackItem
 * objects with Gson, reads the parcelable "thirdShipping" list, and hands both to getDetails,
 * which builds a TrackAdapter. The activity passes itself as the AttachmentDownloadClick listener,
 * so a tap on an attachment calls download, which runs DownloadFileFromURL. That task shows the
 * managed progress dialog through showDialog and onCreateDialog, which stores it in pDialog,
 * updates it while copying bytes, and dismisses it at the end.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityOrderTrackBinding;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.OrderTrackItem;
import com.elsaria.sangeethacare.m_commerce.model.orderDetails.ThirdShipping;
import com.elsaria.sangeethacare.m_commerce.orderDtails.AttachmentDownloadClick;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class OrderTrackActivity extends AppCompatActivity implements AttachmentDownloadClick {

    private RecyclerView orderRecyclerView;
    /**
     * Set to this activity in onCreate before getDetails runs, so the adapter built there gets a
     * non-null listener.
     */
    AttachmentDownloadClick downloadListener;
    private ProgressDialog pDialog;
    /**
     * Dialog id shared by showDialog, dismissDialog and onCreateDialog; all three must use the
     * same value to reach the cached progress dialog.
     */
    public static final int progress_bar_type = 0;

    private void getDetails(ArrayList<OrderTrackItem> orderTrack, ArrayList<ThirdShipping> thirdShipping) {

        // With shipping entries the four-argument constructor keeps them for rows marked "WareIQ
        // courier"; otherwise the three-argument form leaves the adapter's shipping list null,
        // which the adapter checks.
        if (thirdShipping.size() > 0) {
            TrackAdapter orderTrackAdapter = new TrackAdapter(this, orderTrack, thirdShipping, downloadListener);
            orderRecyclerView.setAdapter(orderTrackAdapter);

        } else {

            TrackAdapter orderTrackAdapter = new TrackAdapter(this, orderTrack, downloadListener);
            orderRecyclerView.setAdapter(orderTrackAdapter);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language before the activity uses it, so strings
        // such as the toolbar title resolve in that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    public void download(String item) {
        // Called by the attachment adapter with the attachment URL; each call starts a new
        // background task.
        new DownloadFileFromURL().execute(item);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderTrackBinding activityOrderTrackBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_track);
        setSupportActionBar(activityOrderTrackBinding.customToolbar.toolbarCustom);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.order_track));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        downloadListener = this;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        orderRecyclerView = activityOrderTrackBinding.recyclerView;
        orderRecyclerView.setLayoutManager(linearLayoutManager);




        String orderTrack = getIntent().getStringExtra("orderTrack");
        final ArrayList<OrderTrackItem> orderTrackItemArrayList = new ArrayList<>();

        // On a JSONException the loop stops and the list keeps only the items parsed before the
        // failing element; an empty array gives an empty timeline.
        try {
            JSONArray jsonarray = new JSONArray(orderTrack);
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                Gson gson = new Gson();
                Log.e("JSON", jsonobject.toString());
                OrderTrackItem orderTrackItem = gson.fromJson(jsonobject.toString(), OrderTrackItem.class);
                Log.e("JSON", orderTrackItem.toString());
                orderTrackItemArrayList.add(orderTrackItem);
            }
        } catch (JSONException error) {
            error.printStackTrace();
        }

        Log.e("orderTrackItemArrayList", orderTrackItemArrayList.toString());

        // The caller must put this list in the intent; when it is absent requireNonNull throws
        // NullPointerException and onCreate fails.
        ArrayList<ThirdShipping> thirdShippingArrayList = getIntent().getParcelableArrayListExtra("thirdShipping");
        getDetails(orderTrackItemArrayList, Objects.requireNonNull(thirdShippingArrayList));
    }





    /**
     * Takes the URL, reports progress as a percentage string, and returns the saved file path or
     * null on failure; the pre, progress and post steps run on the UI thread around
     * doInBackground.
     */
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
                // The file name is the text after the last slash, so a path ending in
                // /files/invoice.pdf saves as invoice.pdf, replacing any file of that name in the
                // folder.
                String filename = f_url[0].substring(f_url[0].lastIndexOf('/') + 1);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int lengthOfFile = connection.getContentLength();

                // download the file
                new File(Environment.getExternalStorageDirectory(), "SANGEETHA").mkdirs();
                // The URL is opened again here for the body; the first connection only supplies
                // the content length.
                try (InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                // If the open fails, the exception lands in the catch.
                OutputStream output = new FileOutputStream(Environment.getExternalStorageDirectory().toString()
                        + "/SANGEETHA/" +filename)) {

                byte data[] = new byte[1024];

                long total = 0;

                String pathToImage = Environment.getExternalStorageDirectory().toString() + "/SANGEETHA/"+filename;
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lengthOfFile > 0) {
                        // total is a long, so total*100 cannot overflow; for example 512 of 2048
                        // bytes publishes "25". An unknown length is -1, so nothing is published
                        // and the bar stays at 0.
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
                // Any failure, such as a malformed URL or an unwritable folder, ends here and the
                // method returns null.
                Log.e("Error: ", String.valueOf(e.getMessage()));
            }
            return null;
        }
        /**
         * pDialog is assigned in onCreateDialog during onPreExecute, so it exists before any
         * update arrives.
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }
        @Override
        protected void onPostExecute(String file_url) {
            Log.e("path", String.valueOf(file_url));
            String status = file_url != null ? "File Downloaded in this path : "+file_url : "File download failed";
            Toast.makeText(OrderTrackActivity.this,status,Toast.LENGTH_SHORT).show();
            // dismiss the dialog after the file was downloaded
            dismissDialog(progress_bar_type);



        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                // showDialog calls this only the first time for an id and then reuses the cached
                // dialog, so pDialog keeps pointing at that instance across downloads.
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
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
