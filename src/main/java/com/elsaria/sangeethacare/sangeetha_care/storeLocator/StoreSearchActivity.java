/*
 * Shows stores on a map around the device's location, and lets the user search for stores, pick
 * one from a list and open directions to it. onCreate requests the map and calls locateDevice,
 * which either copies the GPSTracker position into latitude and longitude or asks for location
 * permission. onMapReady then sends the near-stores request, and success adds one marker per
 * store. Each non-empty query sends a search request; Searchsuccess fills the list and replaces
 * stores, submitting redraws the map from those results, and tapping a row calls getId to show
 * just that store. A later permission grant relocates the device and refetches near stores once
 * mMap is set, which happens only in onMapReady.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.BookingItemModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.adapter.GPSTracker;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.adapter.StoreListAdapter;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.ListStoreModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.StoreListClick;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.presenter.StoreListPresenter;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.OnInfoWindowElemTouchListener;

import java.util.ArrayList;

public class StoreSearchActivity extends AppCompatActivity implements OnMapReadyCallback, StoreListPresenter.StoresList, StoreListClick {

    /**
     * Null until onMapReady; the marker methods and the submit handler draw on it.
     */
    private GoogleMap mMap;

    AppPreference preference;
    StoreListPresenter presenter;
    protected LocationManager locationManager;
    AutoCompleteTextView searchText;
    SearchView searchView;
    /**
     * Starts empty in onCreate and is replaced by each Searchsuccess; the submit handler draws
     * markers from it.
     */
    ArrayList<ListStoreModel> stores;
    StoreListClick clickListener;
    RecyclerView storeRecycler;
    private static final int READ_PHONE_STATE_REQ_CODE = 65;
    private OnInfoWindowElemTouchListener infoButtonListener;
    /**
     * Device position, 0.0 until locateDevice gets a fix. It is the origin of every near-stores
     * and search request and the start of every directions URL.
     */
    double latitude,longitude;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);

        preference = new AppPreference(this);
        presenter = new StoreListPresenter(this,this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        searchText = findViewById(R.id.searchStore);
        searchView = findViewById(R.id.searchView);
        stores = new ArrayList<>();
        clickListener = this;
        storeRecycler = findViewById(R.id.mStoreListRecycler);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        storeRecycler.setLayoutManager(mLayoutManager);
        storeRecycler.setItemAnimator(new DefaultItemAnimator());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called through this registration once the map is ready.
        mapFragment.getMapAsync(this);
        // Runs before the near-stores request in onMapReady so that request carries the device coordinates.
        locateDevice();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting clears all markers and draws one per latest search result; with no
                // results the map is left empty. Each addMarker moves the camera, so the view ends
                // on the last store in the list.
                mMap.clear();
                storeRecycler.setVisibility(View.GONE);
                for(ListStoreModel model : stores) {
                    addMarker(model);
                }
                clearSearch();
                // Returning false leaves SearchView free to run its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every non-empty change sends its own search request, e.g. typing "abc" sends
                // "a", "ab" and "abc".
                if(newText.length() > 0) {
                    presenter.getSearchList(newText,String.valueOf(latitude),String.valueOf(longitude));
                    storeRecycler.setVisibility(View.VISIBLE);
                }
                else{
                    // Clearing the text hides the list and keyboard without sending a request.
                    storeRecycler.setVisibility(View.GONE);
                    clearSearch();
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id ==  android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Like the up arrow, back finishes this screen and then opens HomeActivity.
        startActivity(new Intent(StoreSearchActivity.this, HomeActivity.class));
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mMap = map;
        // Uses the coordinates locateDevice set in onCreate. If it had to ask for permission they
        // are still 0.0 here, and the request is repeated after a grant.
        presenter.getNearStores(String.valueOf(latitude),String.valueOf(longitude));


    }

    @Override
    public void success(ArrayList<ListStoreModel> response, int totalRecords, int totalPages) {
        // Markers are added without clearing the map first; the permission path clears it before
        // fetching again.
        for(ListStoreModel model : response) {
            addMarker(model);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    void locateDevice(){
        GPSTracker tracker = new GPSTracker(this);
        // Without a usable location the coordinates stay as they were, and only the permission
        // check runs.
        if(!tracker.canGetLocation){
            checkPermissions();
        }else {

            tracker.getLocation();
            latitude = tracker.getLatitude();
             longitude = tracker.getLongitude();
            Log.e("Lat", String.valueOf(tracker.getLatitude()) + "Lon" + String.valueOf(tracker.getLongitude()));
        }
    }

    /**
     * Shared by the first request and the single-permission retries in showRationale, so all of
     * their results come back to onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_PERMISSION = 100;
    /**
     * Requests both location permissions only when neither is granted; if either one is, it just
     * logs.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkPermissions() {

        // Check for permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

            // Permissions are not granted
            // Ask Permission
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    REQUEST_CODE_PERMISSION);

        } else {
            Log.e("Permitted", "To get location");
            // Permission already granted
        }
    }

    /**
     * Request code for the app-details settings screen, opened when a denied permission can no
     * longer be asked for.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, final String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Each permission is handled on its own, e.g. denying both fine and coarse while a
            // rationale is still allowed shows two dialogs, one per permission.
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = shouldShowRequestPermissionRationale(permission);
                    if (!showRationale) {
                        // user also CHECKED "never ask again": direct the user to the app settings
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                    } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                         showRationale(permission);
                        // user did NOT check "never ask again":
                        // explain why the permission is needed and ask again
                    } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                        showRationale(permission);
                    }
                } else {
                    // A granted entry calls checkPermissions, which then finds a grant and only
                    // logs.
                    checkPermissions();
                }
            }
            // After the loop, either grant is enough to relocate. The near-stores fetch is
            // repeated only if onMapReady has already set mMap, and the map is cleared first so
            // old markers do not stay.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locateDevice();
                if (mMap != null) {
                    mMap.clear();
                    presenter.getNearStores(String.valueOf(latitude),String.valueOf(longitude));
                }
            }
        }
    }

    /**
     * The dialog's yes button re-requests only the one permission that was denied, under the same
     * request code, so the answer loops back through onRequestPermissionsResult.
     */
    private void showRationale(String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelling the dialog asks for nothing further.
        builder.setCancelable(true);
        builder.setTitle("Permission Necessary");
        builder.setMessage("Allow Permission To access the Functionality Of our App.");
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission))
            builder.setMessage("Allow Permission To access the Functionality Of our App.");
        else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission))
            builder.setMessage("Allow Permission To access the Functionality Of our App.");

        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog, int which) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals( permission))
                    ActivityCompat.requestPermissions(StoreSearchActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_PERMISSION);
                else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals( permission))
                    ActivityCompat.requestPermissions(StoreSearchActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_PERMISSION);

            }
        });
        builder.create().show();
    }


    @Override
    public void error(String response) {

    }

    @Override
    public void fail(String response) {
    }

    @Override
    public void Searchsuccess(ArrayList<ListStoreModel> response, int totalRecords, int totalPages) {
        // Kept so a later submit draws markers for exactly these results.
        stores = response;
        for(ListStoreModel model : response) {
            Log.e("Address",model.toString());
        }

        // A new adapter per response, with this activity as click listener, so a row tap calls
        // getId.
        StoreListAdapter adapter = new StoreListAdapter(this, response,clickListener);
        storeRecycler.setAdapter(adapter);

    }

    @Override
    public void searchError(String response) {

    }

    @Override
    public void bookingSuccess(ArrayList<BookingItemModel> response, int totalRecords, int totalPages) {

    }

    private void addMarker(ListStoreModel model) {
         // The local latitude and longitude shadow the device fields; the click handler below
         // reaches those fields through StoreSearchActivity.this.
         double latitude = coordinate(model.getmLat());
         double longitude = coordinate(model.getmLong());
        LatLng ltn = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(ltn).title(model.getmName()).snippet(model.getmAddress())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_sanmob));
        // The tag carries the store to the info window contents and to the click handler below.
        Marker marker = mMap.addMarker(markerOptions);
        marker.setTag(model);

        // The map holds one info window adapter, so each call replaces the last. getInfoContents
        // reads the marker's tag, so every marker still shows its own store.
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this, model);
        mMap.setInfoWindowAdapter(customInfoWindow);

        // Jumps to zoom 21 on this marker, then animates out to zoom 8 over 2000 ms.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ltn,21));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(8), 2000, null);
        // Also replaced on each call; one listener serves all markers because it reads the tapped
        // marker's tag.
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker clickedMarker) {
                clickedMarker.hideInfoWindow();
                ListStoreModel model1 = (ListStoreModel) clickedMarker.getTag();

                double destination_latitude = coordinate(model1.getmLat());
                double destination_longitude = coordinate(model1.getmLong());

                // Directions run from the device position to the tapped store, e.g.
                // saddr=12.97,77.59&daddr=13.0,77.6.
                String uri = "http://maps.google.com/maps?saddr="+StoreSearchActivity.this.latitude+","+StoreSearchActivity.this.longitude+"&daddr="+destination_latitude+","+destination_longitude;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(i);
            }
        });
    }

    /**
     * A store's latitude or longitude. Commas are removed and whitespace trimmed before parsing,
     * e.g. "12.97, " becomes 12.97. A blank value still throws NumberFormatException.
     */
    private static double coordinate(String value) {
        return Double.parseDouble(value.replace(",","").trim());
    }

    /**
     * Like addMarker, but it clears the map to show only the chosen store, ends at zoom 14 and
     * hides the keyboard.
     */
    private void addSearchMarker(ListStoreModel model) {
        double latitude = coordinate(model.getmLat());
        double longitude = coordinate(model.getmLong());
        LatLng ltn = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(ltn).title(model.getmName()).snippet(model.getmAddress())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_sanmob));
        // Only the clear is guarded; the calls below need mMap already set by onMapReady.
        if(mMap != null)
            mMap.clear();
        Marker marker = mMap.addMarker(markerOptions);
        marker.setTag(model);
        CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this, model);
        mMap.setInfoWindowAdapter(customInfoWindow);

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ltn,21));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(14), 2000, null);
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker clickedMarker) {
                ListStoreModel model1 = (ListStoreModel) clickedMarker.getTag();
                double destination_latitude = coordinate(model1.getmLat());
                double destination_longitude = coordinate(model1.getmLong());

                String uri = "http://maps.google.com/maps?saddr="+StoreSearchActivity.this.latitude+","+StoreSearchActivity.this.longitude+"&daddr="+destination_latitude+","+destination_longitude;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(i);
            }
        });
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

    }

    /**
     * Returning null from getInfoWindow makes the map keep its default frame and place the view
     * from getInfoContents inside it.
     */
    public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

        private Context context;

        ListStoreModel store;
        public CustomInfoWindowGoogleMap(Context ctx, ListStoreModel model){
            context = ctx;
            store = model;
        }


        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {

            View view = ((Activity)context).getLayoutInflater()
                    .inflate(R.layout.map_info_window_item, null);

            // The view with id txtAddress gets the address, and txtBranch gets the store name.
            AppCompatTextView mStore = (AppCompatTextView) view.findViewById(R.id.txtAddress);
            AppCompatTextView mAddress = (AppCompatTextView) view.findViewById(R.id.txtBranch);
            // Set in addMarker or addSearchMarker; a marker without a store tag would fail here.
            ListStoreModel product = (ListStoreModel) marker.getTag();
            mStore.setText("Address : "+product.getmAddress());
            mAddress.setText("Store : "+product.getmName());
            return view;
        }

    }

    @Override
    public void getId(ListStoreModel dataItem) {
        // A row tap hides the list and leaves only that store on the map.
        storeRecycler.setVisibility(View.GONE);
        addSearchMarker(dataItem);
    }

    /**
     * Hides the keyboard and drops focus but keeps the query text; setIconified(false) keeps the
     * search view expanded.
     */
    public void clearSearch(){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        searchView.setFocusableInTouchMode(false);
        searchView.setActivated(false);
        searchView.setIconified(false);
        searchView.clearFocus();
    }
}
