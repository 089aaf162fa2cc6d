package `in`.dortavel.instantdiagnose

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Shown by the test screens when the system blocks an operation the test needs (the camera or the
 * microphone, app ops 26 and 27): asks the user to allow it in the app's settings page. Either
 * answer closes this screen, and the test screen reads the permission again when it resumes.
 */
class PermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setMessage(R.string.csh_diagno_otex_permission_message)
            .setPositiveButton(R.string.csh_diagno_settings) { _, _ ->
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                finish()
            }
            .setNegativeButton(R.string.csh_diagno_cancel_text) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }
}
