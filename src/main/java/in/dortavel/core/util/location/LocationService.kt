/*
 * Runs as a bound service that reports device locations to one listener. A client binds, reaches
 * the service through LocationBinder and calls setLocationListener, which starts updates. The
 * newest last-known fix from the enabled GPS and network providers is delivered at once. Each
 * provider is then asked for updates on the main looper, and these arrive in onLocationChanged.
 * The updating flag keeps registration to once; unbinding or destruction removes the updates, and
 * unbinding also drops the listener.
 */
package `in`.dortavel.core.util.location

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper

/**
 * A bound service that finds the device's current location: the last known fix at once when there
 * is one, then updates from the GPS and network providers until stopLocationUpdate. Each fix goes
 * to the listener set with setLocationListener.
 */
class LocationService : Service(), LocationListener {

    interface CurrentLocationListener {
        fun onLocationFound(location: Location)
    }

    inner class LocationBinder : Binder() {
        val service: LocationService
            get() = this@LocationService
    }

    private val binder = LocationBinder()
    private var listener: CurrentLocationListener? = null
    /**
     * True while this service is registered with LocationManager. It stops double registration and
     * skips removal when nothing was registered.
     */
    private var updating = false

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onUnbind(intent: Intent?): Boolean {
        stopLocationUpdate()
        listener = null
        return super.onUnbind(intent)
    }

    /** Setting a listener starts the updates. */
    fun setLocationListener(listener: CurrentLocationListener?) {
        this.listener = listener
        if (listener != null) startLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        try {
            providers.mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }?.let { listener?.onLocationFound(it) }
            if (!updating) {
                // Asks for updates every 1000 ms with no minimum distance, delivered on the main
                // thread so the listener can touch views.
                providers.forEach { manager.requestLocationUpdates(it, 1000L, 0f, this, Looper.getMainLooper()) }
                updating = providers.isNotEmpty()
            }
        } catch (e: SecurityException) {
            // Without the location permission nothing is found.
        }
    }

    fun stopLocationUpdate() {
        // Nothing to remove when no registration was made.
        if (!updating) return
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        updating = false
    }

    override fun onLocationChanged(location: Location) {
        listener?.onLocationFound(location)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onDestroy() {
        stopLocationUpdate()
        super.onDestroy()
    }
}
