/*
 * Runs an automatic GPS check on a diagnose screen and turns its outcome into a DiagnoseResult
 * tagged "gps". Each onResume calls checkGpsStatus, which asks for fine location permission, looks
 * up the LocationManager, tests whether GPS is off and, when it is on, gathers every provider's
 * last known fix as JSON. Each branch stores its result in diagnoseResult and then runs the circle
 * progress, whose end callback onProgressEnd publishes the stored result; the next button can
 * publish it sooner. When GPS is off, a dialog can open location settings, and enableRequested,
 * kept across state saves, stops that dialog from being shown again after the return.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.auto.GpsDiagnoseContext

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.gson.Gson

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment
import `in`.dortavel.instantdiagnose.widget.InstantCircleRoadProgress

class GpsDiagnoseFragment : DiagnoseFragment(), InstantCircleRoadProgress.ProgressListener {
    /**
     * Set by onActivityResult: true only after a result for request code 2, the settings screen;
     * once true, checkGpsStatus skips the GPS-off dialog and records code 4002.
     */
    private var enableRequested: Boolean = false
    private lateinit var circleProgress: InstantCircleRoadProgress
    private var locationManager: LocationManager? = null
    private lateinit var gpsDiagnoseContext: GpsDiagnoseContext

    /**
     * Result the next publish sends; while it is still null, onProgressEnd and onClick build their
     * own fallback codes.
     */
    private var diagnoseResult: DiagnoseResult? = null

    companion object {
        /**
         * Stores the context under "arg_gps_diagnose", the key onCreate reads; without this bundle
         * gpsDiagnoseContext stays uninitialised and createView throws when it reads the title.
         */
        fun newInstance(diagnoseContext: GpsDiagnoseContext): GpsDiagnoseFragment{
            val instantAudioFragment = GpsDiagnoseFragment()
            val args = Bundle()
            args.putParcelable("arg_gps_diagnose", diagnoseContext)
            instantAudioFragment.arguments = args
            return instantAudioFragment
        }
    }

    /**
     * Checks whether GPS location is turned off
     */
    fun isLocationDisabled(context: Context): Boolean {

        // Before KitKat the allowed-provider list is checked; later the single location mode is
        // used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val locationProviders = Settings.Secure.getString(context.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            // A null or empty list counts as disabled, and so does a list such as "network" that
            // lacks "gps".
            return TextUtils.isEmpty(locationProviders) || !locationProviders.contains(LocationManager.GPS_PROVIDER)
        } else {
            return try {
                val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
                // Only high-accuracy and sensors-only modes use GPS, so battery-saving or off both
                // give true.
                !(locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY || locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY)
            } catch (locationException: Settings.SettingNotFoundException) {
                // A missing setting is treated as location off.
                true
            }
        }
    }

    override fun onProgressEnd() {
        // Fallback code 4005 when the progress ends before any branch set a result.
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult(
                "gps",
                4005,
                false
            )
        }
        publishResult(diagnoseResult)
    }

    override fun onProgressStep() {
        // do nothing
    }

    override fun getDiagnoseContext(): DiagnoseContext? = gpsDiagnoseContext

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // pageTitle is set before the superclass call; the inflated layout holds circleProgress
        // and the image that onViewCreated looks up.
        pageTitle = gpsDiagnoseContext.title
        super.createView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.instant_auto_layout, container, false)
    }

    fun requestLocationPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
    }


    /**
     * Lets the permission prompt appear only once per fragment instance.
     */
    private var permissionRequested = false
    @SuppressLint("MissingPermission")
    fun checkGpsStatus() {
        // On the first call without permission the prompt is shown and the check stops; on any
        // later call still without it, code 4002 is recorded and the progress run publishes it.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!permissionRequested) {
                permissionRequested = true
                requestLocationPermission()
            } else {
                diagnoseResult = DiagnoseResult(
                    "gps",
                    4002,
                    false
                )
                // Failure paths pass elapsedTime() as the duration, while the normal path at the
                // end passes getTimeout().
                startProgressWithListener(circleProgress, elapsedTime(), this)
            }
            return
        }
        try {
            // Any lookup failure is swallowed, so on a first call locationManager stays null and
            // the 4004 branch below is taken.
            locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        } catch (_: Exception) {
        }

        if (locationManager == null) {
            diagnoseResult = DiagnoseResult(
                "gps",
                4004,
                false
            )
            startProgressWithListener(circleProgress, elapsedTime(), this)
            return
        } else {
            // GPS counts as off only when the provider is disabled and the settings check agrees.
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) && isLocationDisabled(lifecycleActivity!!)) {
                // GPS is turned off
                if (gpsDiagnoseContext.isRequested && !enableRequested && !isResultSubmitted) {
                    if (isAdded) {
                        showGpsOffDialog()
                    }
                    // Returning here starts no progress run, so nothing is published until a
                    // dialog button or a later resume acts.
                    return
                }
                diagnoseResult = DiagnoseResult(
                    "gps",
                    4002,
                    false
                )
            } else {
                // Code 1 with true is the only result built as a success.
                diagnoseResult = DiagnoseResult(
                    "gps",
                    1,
                    true
                )

                val gpsInfo = HashMap<String, Any>()
                val notLastLocations = HashMap<String, Any?>()
                // Each provider gets an entry; one with no last known fix maps to an empty map, so
                // the JSON looks like
                // {"gps":{"latitude":…,"longitude":…,"mock_provider":false},"passive":{}}.
                for (provider in locationManager!!.allProviders) {
                    val tempItemMap = HashMap<String, Any?>()
                    val location: Location? = locationManager!!.getLastKnownLocation(provider)
                    if (location != null) {
                        val bearing = location.bearing
                        val isFromMockProvider = location.isFromMockProvider

                        tempItemMap["latitude"] = location.latitude
                        tempItemMap["longitude"] = location.longitude
                        if (location.hasAltitude()) {
                            tempItemMap["altitude"] = location.altitude
                        }
                        if (location.hasAccuracy()) {
                            tempItemMap["accuracy"] = location.accuracy
                        }
                        if (location.hasBearing()) {
                            tempItemMap["bearing"] = location.bearing
                        }
                        tempItemMap["mock_provider"] = location.isFromMockProvider
                    }
                    notLastLocations[provider] = tempItemMap
                }
                gpsInfo["Not last_locations"] = notLastLocations
                // Only the per-provider map is serialised into extra.
                diagnoseResult?.extra = Gson().toJson(notLastLocations)
            }
        }

        // Every path that reaches here publishes through onProgressEnd when this run ends.
        startProgressWithListener(circleProgress, getTimeout(), this)
    }

    fun showGpsOffDialog() {
        val dialogFragment = InstantAlertDialogFragment.newInstance(
            mResourceProvider.getString(R.string.csh_diagno_otex_gps_off),
            "",
            mResourceProvider.getString(R.string.csh_diagno_settings),
            mResourceProvider.getString(R.string.csh_diagno_cancel_text),
            false
        )

        dialogFragment.setOnClickListener(object : InstantAlertDialogFragment.OnDialogClickListener {
            // Records code 0 without opening settings.
            override fun onPositiveClick() {
                dialogFragment.dismiss()
                // The -1 call clears the circle. The run below ends in onProgressEnd, which sends
                // this result.
                startProgressWithListener(circleProgress, -1, this@GpsDiagnoseFragment)
                diagnoseResult = DiagnoseResult(
                    "gps",
                    0, false, false
                )
                startProgressWithListener(circleProgress, elapsedTime(), this@GpsDiagnoseFragment)
            }

            // Resets the circle and opens system location settings under request code 2, the code
            // onActivityResult tests.
            override fun onNegativeClick(): Boolean {
                dialogFragment.dismiss()
                resetProgress(circleProgress)
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(intent, 2)
                return true
            }
        })
        // Does nothing once the fragment has no activity; commitAllowingStateLoss lets the
        // transaction commit even after state was saved, at the cost of the dialog possibly not
        // being restored.
        lifecycleActivity?.let {
            val fragmentTransaction = it.supportFragmentManager.beginTransaction()
            fragmentTransaction.add(dialogFragment, "dialog_gps")
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code resets the flag to false.
        enableRequested = requestCode == 2
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.btn_next -> {
                // Pressing next before any result exists publishes fallback code 4001, with a
                // fourth argument of true.
                if (diagnoseResult == null) {
                    diagnoseResult = DiagnoseResult(
                        "gps",
                        4001,
                        false,
                        true
                    )
                }
                publishResult(diagnoseResult)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments gpsDiagnoseContext stays uninitialised, so the fragment must come from
        // newInstance.
        if (arguments != null) {
            gpsDiagnoseContext = arguments!!.getParcelable("arg_gps_diagnose")!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with onResume: the circle is reset on leaving, and every return runs
        // checkGpsStatus again.
        resetProgress(circleProgress)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        checkGpsStatus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that returning from settings after the fragment is recreated still suppresses
        // the GPS-off dialog.
        outState.putBoolean("key_enable_request", enableRequested)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        circleProgress = view.findViewById(R.id.circleProgress)
        view.findViewById<ImageView>(R.id.image)?.setImageResource(R.drawable.instant_auto_gps)
        // MULTIPLY tints the GPS image with the primary colour.
        view.findViewById<ImageView>(R.id.image).setColorFilter(ContextCompat.getColor(view.findViewById<ImageView>(R.id.image).context, R.color.instant_primary_color), PorterDuff.Mode.MULTIPLY)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored here, before onResume runs checkGpsStatus.
            enableRequested = savedInstanceState.getBoolean("key_enable_request")
        }
    }
}
