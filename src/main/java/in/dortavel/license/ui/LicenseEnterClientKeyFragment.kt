/*
 * Lets the user type a client key, from the button or the keyboard's done action, and hands it to
 * the oldest waiting unlock listener held by the license manager. That listener reports back
 * through an OnResult callback. On success the fragment clears the manager's enter-screen flag,
 * finishes the host activity and then drains the manager's listener queue, giving each listener
 * the new license response. Errors and validation problems are shown only as toasts.
 */
package `in`.dortavel.license.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import `in`.dortavel.license.LicenseErrorCode
import `in`.dortavel.license.LicenseManager
import `in`.dortavel.license.LicenseResponse
import `in`.dortavel.license.LicenseUnlockListener
import `in`.dortavel.license.R
import `in`.dortavel.license.utils.LicenseTokenStatus
import `in`.dortavel.license.utils.OnResult
import `in`.dortavel.license.utils.ResourceProvider
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil

class LicenseEnterClientKeyFragment : Fragment(), View.OnClickListener {

    companion object {

        fun newInstance(): LicenseEnterClientKeyFragment {
            return LicenseEnterClientKeyFragment()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back_unlock -> {
                navigateBack()
            }
            R.id.unlock_diagno_button -> {
                onUnlockClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_enter_client_key, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListeners()
    }

    private fun init() {
        requireView().findViewById<TextView>(R.id.unlock_diagno_button).text =
            ResourceProvider(requireContext()).getString(R.string.csh_license_unlock) + " " +
                    ResourceProvider(requireContext()).getString(R.string.app_name)
        val errorCode = arguments?.getInt("error_code")
        val errorMessage = arguments?.getString("error_message")
        // A toast appears only when there is a non-blank message and the code is not
        // LICENSE_NOT_FOUND_LOCAL; for example, a code equal to that constant opens the screen
        // silently, while any other code shows the activity's fallback title as a toast.
        if ((errorCode == null || errorCode != LicenseErrorCode.LICENSE_NOT_FOUND_LOCAL)
            && (errorMessage != null && !errorMessage.isNullOrBlank())) {
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun navigateBack() {
        (activity)?.onBackPressed()
    }

    private fun onUnlockClick() {
        // Checks run in order: empty text, missing context, no network, then no waiting listener.
        // Only the empty-text and no-network cases tell the user, and an empty listener queue
        // makes the click do nothing.
        val clientKey = requireView().findViewById<EditText>(R.id.et_client_key).text
        if (clientKey != null) {
            if (clientKey.toString().isNotEmpty()) {
                val context = context
                if (context != null) {
                    if (NetworkUtil.isInternetConnected(context)) {
                        val licenseManager = LicenseManager.getInstance(requireActivity())
                        // peek leaves the listener in the queue, so on success it is still there
                        // to be polled and refreshed by updateAllListeners.
                        val licenseUnlockListener: LicenseUnlockListener? = licenseManager.licenseUnlockListeners.peek()
                        if (licenseUnlockListener != null) {
                            licenseUnlockListener.onUnlockClicked(clientKey.toString(), object : OnResult<LicenseTokenStatus<LicenseResponse>> {

                                override fun onResultAvailable(data: LicenseTokenStatus<LicenseResponse>) {
                                    if (data is LicenseTokenStatus.Success) {
                                        // Order on success: flag cleared, host activity finished,
                                        // then every queued listener refreshed.
                                        LicenseManager.getInstance(context).isEnterScreen = false
                                        (activity)?.finish()
                                        updateAllListeners(licenseManager, data.result)
                                    }
                                }

                                override fun onError(exception: APIException) {
                                    // The API error's message is preferred; a null error or a null
                                    // message falls back to the fixed text.
                                    Toast.makeText(
                                        context,
                                        exception.error?.message ?: "Something Went Wrong!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            })
                        }
                    } else {
                        Toast.makeText(context, R.string.csh_license_no_internet, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(
                    activity,
                    ResourceProvider(requireContext()).getString(R.string.csh_license_code_cannot_be_blank),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.img_back_unlock).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.unlock_diagno_button).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.et_client_key).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, targetAction: Int, event: KeyEvent?): Boolean {
                var isActionDone = false
                // Only the IME done action submits; returning false for other actions leaves them
                // to the default handling.
                if (targetAction == EditorInfo.IME_ACTION_DONE) {
                    onUnlockClick()
                    isActionDone = true
                }
                return isActionDone
            }
        })
    }

    internal fun updateAllListeners(licenseManager: LicenseManager, licenseToken: LicenseResponse) {
        // Polls until the queue is empty, removing each listener as it is called, so the one that
        // handled the click also gets onTokenRefresh and the queue ends empty.
        while (!licenseManager.licenseUnlockListeners.isEmpty()) {
            val licenseUnlockListener = licenseManager.licenseUnlockListeners.poll()
            licenseUnlockListener.onTokenRefresh(licenseToken)
        }
    }
}
