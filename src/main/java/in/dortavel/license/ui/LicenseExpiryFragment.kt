/*
 * Shows a blocking license message with the app's name and icon, and offers two ways to reach
 * support: a dial screen and an email draft. Contact details come from stored preferences, each
 * with a built-in default used when no value is stored. The back arrow is made invisible during
 * init, before the listeners are attached.
 */
package `in`.dortavel.license.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import `in`.dortavel.license.R
import `in`.dortavel.license.utils.PreferenceUtils
import `in`.dortavel.license.utils.ResourceProvider

class LicenseExpiryFragment : Fragment(), View.OnClickListener {

    companion object {
        const val SUPPORT_EMAIL_SUBJECT = "Enterprise Support"
        const val SUPPORT_EMAIL_TEXT = ""

        fun newInstance(): LicenseExpiryFragment {
            return LicenseExpiryFragment()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back -> {
                navigateBack()
            }
            R.id.tv_left_action -> {
                onWriteToUsClick()
            }
            R.id.tv_right_action -> {
                onCallUsClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_license_expiry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListeners()
    }

    private fun init() {
        // Only a missing message falls back to the access-denied title here; unlike the activity's
        // check, an empty string passed in is shown as it is.
        val errorMessage = arguments?.getString("error_message")
            ?: ResourceProvider(requireContext()).getString(R.string.csh_license_access_denied_title)
        val tvTitle = requireView().findViewById<TextView>(R.id.et_title)
        tvTitle.text = errorMessage
        requireView().findViewById<TextView>(R.id.app_name).text = ResourceProvider(requireContext()).getString(R.string.app_name)
        setCurrentAppLogo()
        requireView().findViewById<ImageView>(R.id.img_back).visibility = View.INVISIBLE
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun onCallUsClick() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself, so no call permission is needed.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + PreferenceUtils(requireContext()).getString("user-support-mob-no", "910000000000"))
        startActivity(callIntent)
    }

    private fun onWriteToUsClick() {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; the recipient
        // goes in EXTRA_EMAIL as an array, as that extra expects.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(PreferenceUtils(requireContext()).getString("user-support-mail-id", "support@helpdesk.example")))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, SUPPORT_EMAIL_SUBJECT)
        emailIntent.putExtra(Intent.EXTRA_TEXT, SUPPORT_EMAIL_TEXT)

        val activity = activity
        if (activity != null) {
            // Starting only when some activity resolves the intent avoids
            // ActivityNotFoundException on devices with no email app; otherwise the click does
            // nothing.
            if (emailIntent.resolveActivity(activity.packageManager) != null) {
                startActivity(emailIntent)
            }
        }
    }

    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_left_action).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_right_action).setOnClickListener(this)
    }

    private fun setCurrentAppLogo() {
        val context = context
        if (context != null) {
            // Reads the running app's own ApplicationInfo, so the icon shown belongs to the app
            // that contains this screen.
            val applicationInfo: ApplicationInfo? =
                context.packageManager?.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )

            if (applicationInfo != null) {
                val drawable: Drawable = context.packageManager.getApplicationIcon(applicationInfo)
                requireView().findViewById<ImageView>(R.id.app_logo).setImageDrawable(drawable)
            }
        }
    }
}
