/*
 * Asks the location service whether the network and GPS providers are enabled. It registers this
 * object for updates from each enabled provider and caches the last known fix, reading GPS after
 * network so a GPS fix wins when both exist. The constructor runs this lookup once. The coordinate
 * getters then read the cached Location, or fall back to the stored doubles, which stay at 0.0 if
 * no fix was ever found. The update callbacks are empty, so only a new call to getLocation
 * refreshes the cache; stopUsingGPS unregisters the listener.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

public final class GPSTracker implements LocationListener {
    // flag for GPS status
    public boolean isGPSEnabled = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    // whether a location provider is available
    public boolean canGetLocation = false;
    /**
     * The last fix found, or null when no enabled provider had one.
     */
    Location location;
    double latitude;
    double longitude;
    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 3;
    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 150000 * 1;
    // Declaring a Location Manager
    protected LocationManager locationManager;
    /**
     * This context is used both for the location service and to build and show the settings
     * dialog, so showSettingsAlert needs a context that can host a dialog.
     */
    private final Context mContext;
    // Constructor
    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    // Returning the status of GPS
    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    // Get latitude
    public double getLatitude() {
        // With no cached Location this returns the last stored latitude: 0.0 if none was ever
        // read, or an earlier provider's value.
        if (location != null) {
            latitude = location
                    .getLatitude();
        }
        return latitude;
    }

    // Stop using GPS listener
    public void stopUsingGPS() {
        if (locationManager != null) {
            // Unregisters this listener from every provider it was registered with by getLocation.
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    public Location getLocation() {
        try {
            locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
            // getting GPS
            isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // If neither provider is enabled, canGetLocation keeps its previous value (false on
            // the first call), and the method returns the current location (null on the first
            // call).
            if (isGPSEnabled || isNetworkEnabled) {
                this.canGetLocation = true;
                // If network enabled, get latitude/longitude using the network provider
                if (isNetworkEnabled) {
                    // location is reset before each provider's lookup. If network gives a fix but
                    // GPS is enabled with none, location ends up null, while latitude and
                    // longitude keep the network values. For example, a network fix of 12.9, 77.6
                    // stays readable through the getters' fallback.
                    location = null;
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
                // If GPS enabled, get latitude/longitude using GPS Services
                if (isGPSEnabled) {
                    location = null;
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure such as a SecurityException when location permission is missing ends the
            // lookup here. The method then returns whatever location holds, which may be null
            // after the reset above.
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Function to get longitude
     * */
    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

     /*
     * Function to show settings alert dialog On pressing Settings button will
     * launch Settings Options
     */
     public void showSettingsAlert() {
     // The dialog's positive button opens the system location settings and its negative button
     // cancels the dialog.
     AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
     alertDialog.setTitle("GPS is settings");
     alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
     alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
     public void onClick(DialogInterface dialog,int which) {
     // Opening settings does not update this object, so getLocation must run again after the user
     // returns to see a newly enabled provider.
     Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
     mContext.startActivity(intent);
     }
     });
     alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
     public void onClick(DialogInterface dialog, int which) {
     dialog.cancel();
     }
     });
     alertDialog.show();
     }

    /**
     * Updates registered in getLocation arrive here and are dropped, so cached coordinates change
     * only through getLocation.
     */
    @Override
    public void onLocationChanged(Location location) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
}
