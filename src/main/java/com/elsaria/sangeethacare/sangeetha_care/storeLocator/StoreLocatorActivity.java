/*
 * Shows a map with a single marker titled "Demo Store" at the latitude and longitude saved in
 * AppPreference. Screenshots are blocked, and the context is wrapped with the language from
 * LanguageUtil. The map callback reads the latitude and longitude fields when onMapReady runs;
 * they are assigned from preferences at the end of onCreate, after the callback is registered.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

public class StoreLocatorActivity extends FragmentActivity {

    GoogleMap map;
    AppPreference preference;
    /**
     * Floats, matching what AppPreference returns for the saved position.
     */
    float latitude,longitude;
    private ProgressBar progressBar = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here makes resources load in the chosen language before onCreate runs.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_store_locator);
        preference = new AppPreference(this);
        // If the layout holds no fragment with id storeLocator, the cast yields null and
        // getMapAsync below throws.
        SupportMapFragment supportMapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.storeLocator);
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
               map = googleMap;
                LatLng latLng = new LatLng(latitude,longitude);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).title("Demo Store");
                map.addMarker(markerOptions);
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        });

        latitude = preference.getlatitude();
        longitude = preference.getLongitude();


    }
}
