package `in`.dortavel.core.util.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings

/**
 * Makes sure location is switched on: answers RESULT_OK at once when a location provider is on,
 * else opens the system's location settings and answers OK only if location is on on return.
 */
class LocationSettingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isLocationOn()) {
            setResult(RESULT_OK)
            finish()
        } else if (savedInstanceState == null) {
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_SETTINGS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SETTINGS) {
            setResult(if (isLocationOn()) RESULT_OK else RESULT_CANCELED)
            finish()
        }
    }

    private fun isLocationOn(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    companion object {
        private const val REQUEST_SETTINGS = 7001
    }
}
