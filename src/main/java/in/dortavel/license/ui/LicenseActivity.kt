/*
 * Hosts the license error screens, where each incoming intent carries an error code and message
 * that pick and configure one of two fragments in the container view. The first launch and any
 * later intent delivered to a running instance both go through init, so a new error replaces the
 * fragment already on screen. Back presses follow a press-twice-to-exit rule that also clears the
 * license manager's enter-screen flag.
 */
package `in`.dortavel.license.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import `in`.dortavel.license.LicenseErrorHelper
import `in`.dortavel.license.LicenseManager
import `in`.dortavel.license.R
import `in`.dortavel.license.utils.ResourceProvider

class LicenseActivity : AppCompatActivity() {

    /**
     * True only during the 2000 ms after a first back press; a second press inside that window
     * exits.
     */
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license)
        init(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            init(intent)
        }
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // Cleared before finishAffinity closes this activity and those below it in the task
            // with the same affinity.
            LicenseManager.getInstance(this).isEnterScreen = false
            finishAffinity()
            return
        }
        doubleBackToExitPressedOnce = true

        Toast.makeText(
            this,
            ResourceProvider(this).getString(R.string.csh_license_back_press_exit_message),
            Toast.LENGTH_SHORT
        ).show()

        Handler().postDelayed(
            {
                doubleBackToExitPressedOnce = false
            },
            2000
        )
    }


    private fun init(intent: Intent) {
        // A missing extras bundle or a missing key both give code 0.
        val errorCode = intent.extras?.getInt("error_code") ?: 0
        var errorMessage = intent.extras?.getString("error_message")

        if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
            errorMessage = ResourceProvider(this).getString(R.string.csh_license_access_denied_title)
        }

        // The helper decides from the code alone whether the client-key entry screen is shown;
        // every other code gets the expiry screen with its support contacts.
        val fragment: Fragment = if (LicenseErrorHelper.shouldShowLicenseEnterClientKeyScreen(errorCode)) {
            LicenseEnterClientKeyFragment.newInstance()
        } else {
            LicenseExpiryFragment.newInstance()
        }

        val bundle = Bundle()
        bundle.putInt("error_code", errorCode)
        bundle.putString("error_message", errorMessage)
        fragment.arguments = bundle

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }

}
