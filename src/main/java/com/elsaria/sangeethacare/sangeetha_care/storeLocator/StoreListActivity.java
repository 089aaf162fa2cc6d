/*
 * Shows the stores near the user's saved pin code as a vertical list, and opens map directions
 * from that pin code's location to a tapped store. onCreate creates the preference and presenter.
 * locateStoresByPinCode then geocodes the pin code, keeps the result in startLatitude and
 * startLongitude, and sends the near-stores request. The presenter answers through success, fail
 * or error. success attaches a fresh adapter whose click callback is this activity, so a row tap
 * arrives at getId, which builds the directions URL from the stored start point.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.dortavel.DortavelStage2Activity;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.BookingItemModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.adapter.CustomListAdapter;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.ListStoreModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.StoreListClick;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.presenter.StoreListPresenter;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.OnInfoWindowElemTouchListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends AppCompatActivity implements StoreListPresenter.StoresList, StoreListClick  {

    AppPreference preference;
    StoreListPresenter presenter;
    ArrayList<ListStoreModel> stores;
    RecyclerView storeRecycler;
     /**
      * Set to this activity in onCreate and handed to each CustomListAdapter, so row taps reach
      * getId.
      */
     StoreListClick clickListener;
    protected LocationManager locationManager;
    private OnInfoWindowElemTouchListener infoButtonListener;
    private GoogleMap mMap;


    /**
     * Geocodes the saved pin code to at most one match, keeps it as the directions start point,
     * then asks the presenter for nearby stores. With no match, only a toast is shown and no
     * request is sent, so the list stays empty. An IOException also sends no request; it is
     * logged and a toast is shown.
     */
    void locateStoresByPinCode(){
        Geocoder coder = new Geocoder(this);
        List<Address> address;
        try {
            address = coder.getFromLocationName(preference.getPinCode(),1);
            if(address == null || address.isEmpty()){
                Toast.makeText(this,"Unable to geocode zipcode",Toast.LENGTH_LONG).show();

            }
            else {
                Address location = address.get(0);
                String strtResult = String.format("Latitude: %f, Longitude: %f", location.getLatitude(), location.getLongitude());
                // Kept as the directions start point read by getId; until a geocode succeeds, both
                // fields hold the double default 0.0.
                startLatitude = location.getLatitude();
                startLongitude = location.getLongitude();
                // Coordinates go to the presenter as decimal strings, e.g. 12.97 becomes "12.97".
                presenter.getNearStores(String.valueOf(location.getLatitude()),String.valueOf(location.getLongitude()));
            }
        }
        catch (IOException e){
            Log.e("Error", "Unable to geocode zipcode", e);
            Toast.makeText(this,"Unable to look up zipcode",Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Written only by locateStoresByPinCode and read only by getId.
     */
    double startLatitude,startLongitude;
    @Override
    public void success(ArrayList<ListStoreModel> response, int totalRecords, int totalPages) {
          // Each response replaces the list and gets a new adapter rather than updating the old
          // one, so earlier rows are dropped.
          stores = response;
          CustomListAdapter adapter = new CustomListAdapter(this,response,clickListener);
          storeRecycler.setAdapter(adapter);
          adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String response) {

    }

    @Override
    public void error(String response) {
        // Errors are only logged and fail does nothing, so after either one the list keeps
        // whatever it showed before.
        Log.e("Error",response);
    }

    @Override
    public void Searchsuccess(ArrayList<ListStoreModel> response, int totalRecords, int totalPages) {

    }

    @Override
    public void searchError(String response) {

    }

    @Override
    public void getId(ListStoreModel dataItem) {
        // Store coordinates are parsed as they arrive, with no comma stripping as in
        // StoreSearchActivity.coordinate; a null or non-numeric value throws here.
        double destination_latitude = Double.parseDouble(dataItem.getmLat());
        double destination_longitude = Double.parseDouble(dataItem.getmLong());

        // With a start of 12.97,77.59 and a store at 13.0,77.6, this gives
        // saddr=12.97,77.59&daddr=13.0,77.6.
        String uri = "http://maps.google.com/maps?saddr="+startLatitude+","+startLongitude+"&daddr="+destination_latitude+","+destination_longitude;
        // ACTION_VIEW leaves it to the system to pick an app that handles the URL.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(i);
    }

    @Override
    public void bookingSuccess(ArrayList<BookingItemModel> response, int totalRecords, int totalPages) {

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back finishes this screen and then opens DortavelStage2Activity, whichever screen
        // launched this one.
        startActivity(new Intent(StoreListActivity.this, DortavelStage2Activity.class));
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        preference = new AppPreference(this);
        presenter = new StoreListPresenter(this,this);

        // The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        clickListener = this;
        storeRecycler = findViewById(R.id.recycleStores);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Geocoder.getFromLocationName blocks, so onCreate waits on the lookup before the layout
        // manager below is set.
        locateStoresByPinCode();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        storeRecycler.setLayoutManager(mLayoutManager);
        storeRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, so it also opens DortavelStage2Activity.
        if (id ==  android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
