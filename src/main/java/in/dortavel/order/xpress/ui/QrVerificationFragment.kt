/*
 * Shows a device-bound one-time password for an order, next to the order's service number and
 * model name, with a 30-second countdown. When the view is created it reads the arguments and uses
 * the stored device registration if there is one; otherwise it checks permissions and fetches the
 * registration through UDIDHelper. Both paths end in bindDeviceInfo, which starts an OTPManager
 * from the device secret only when the order's UDID is empty or matches the device's. The manager
 * calls back with each new OTP, which restarts the countdown, and asks for server time through
 * ShowOTPViewModel; the fragment's pause, resume and destroy are forwarded to it.
 */
package `in`.dortavel.order.xpress.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.udid.DeviceRegisterResponse
import `in`.dortavel.core.util.widget.UDIDHelper
import `in`.dortavel.order.R
import `in`.dortavel.order.databinding.CshFragmentQrVerfication1Binding
import `in`.dortavel.order.xpress.data.ShowOTPViewModel
import `in`.dortavel.udid_core.UDIDCore
import `in`.dortavel.udid_core.otp.OTPManager
import `in`.dortavel.udid_core.otp.TimeSyncRequestListener
import `in`.dortavel.udid_core.otp.TimeUpdateListener
import `in`.solralio.api.kotlin.exception.APIException
import java.text.MessageFormat
import java.util.Locale
import `in`.dortavel.core.util.lifecycleActivity

class QrVerificationFragment : BaseFragment<CshFragmentQrVerfication1Binding>(),
    TimeSyncRequestListener, View.OnClickListener, OTPManager.OtpManagerCallback {
    private lateinit var binding: CshFragmentQrVerfication1Binding
    /**
     * Obtained in onCreateView through getActivityViewModel; it stays null until then, so
     * onTimeSyncRequest does nothing before the view exists.
     */
    private var viewModel: ShowOTPViewModel? = null
    /**
     * Read from the arguments in onCreateView. serviceNo is shown only when non-null, and a null
     * or empty udid skips the device match check.
     */
    private var serviceNo: String? = null
    private var udid: String? = null
    private var modelName: String? = null

    companion object {

        private val keyServiceNo = "key_service_no"
        private val keyUdid = "key_udid"
        private val keyModelName = "key_model_name"

        // milliseconds and Seconds should be in syn
        private const val TIMER_TOTAL_MS = 30000
        private const val TIMER_SECONDS: Int = 30
        private const val TICK_INTERVAL_MS = 1000

        /**
         * Each value is stored under its companion key and read back in onCreateView; any of them
         * may be null.
         */
        fun newInstance(
            serviceNo: String?, modelName: String?, udid: String?
        ): QrVerificationFragment {
            val fragment = QrVerificationFragment()

            val args = Bundle()
            args.putString(keyServiceNo, serviceNo)
            args.putString(keyUdid, udid)
            args.putString(keyModelName, modelName)
            fragment.arguments = args
            return fragment
        }
    }

    private var otpManager: OTPManager? = null


    override fun connectedToInternet() {
    }

    override fun disconnectedToInternet() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_qr_verfication1
    }

    override fun onCreateView(
        savedInstance: Bundle?,
        binding: CshFragmentQrVerfication1Binding
    ) {
        binding.viewModel = getActivityViewModel(ShowOTPViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        // Kept in a lateinit field because timer ticks and OTP callbacks write to the views later,
        // after this method has returned.
        this.binding = binding
        viewModel = binding.viewModel
        val args = arguments
        if (args != null) {
            serviceNo = args.getString(keyServiceNo)
            udid = args.getString(keyUdid)
            modelName = args.getString(keyModelName)

        }

        // With a stored registration the device info is bound at once. Without one, the permission
        // path fetches it and hands the result to bindDeviceInfo from UDIDHelper's callback. If
        // context is null, nothing happens.
        context?.let { mainContext ->
            AppInfoProvider.getInstance(mainContext).deviceRegisterResponse?.let {
                bindDeviceInfo(it)
            }?: run{
                fetchUdidWithPermission()
            }

        }
    }

    private fun bindDeviceInfo(deviceRegisterResponse: DeviceRegisterResponse?) {

        if (serviceNo != null) {
            // The service line is the string resource, a space, then the number.
            binding.tvService.text = (MessageFormat.format(
                "{0} {1}",
                mResourceProvider.getString(R.string.csh_service_no_text), serviceNo
            )

                )
        }
        binding.tvModelName.text = modelName
        // This placeholder stays until the first onOtpGenerated, or for good if no OTP manager is
        // started.
        binding.tvOtp.setText(R.string.csh_text_generating)
        context?.let { mainContext ->
            // Fall back to the stored registration when none was passed in
            (deviceRegisterResponse ?: AppInfoProvider.getInstance(mainContext).deviceRegisterResponse)?.let {
                verifyDevice(it)
            } ?: run {
                Toast.makeText(lifecycleActivity, "Device is not registered", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * A null registration starts nothing and returns false. An empty order UDID starts the OTP
     * with no check, and a match starts it too. A mismatch starts nothing and shows a dialog whose
     * OK button finishes the host activity.
     */
    private fun verifyDevice(deviceRegisterResponse: DeviceRegisterResponse?): Boolean {

        deviceRegisterResponse?.let {

            if (TextUtils.isEmpty(udid)) {
                startOtp(it)
            } else if (it.uniqueDeviceId == udid) {
                // Order UDID matched with device UDID
                startOtp(it)
                return true
            } else {
                val dialogFragment: AlertDialogFragment = AlertDialogFragment.newInstance(
                    mResourceProvider.getString(R.string.csh_title_device_mistamtched),
                    mResourceProvider.getString(R.string.csh_device_mismatched_message),
                    "OK", null, false
                )
                dialogFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onPositiveButtonClick(): Boolean {
                        lifecycleActivity?.finish()
                        return true
                    }

                    override fun onNegativeButtonClick() {

                    }

                })
                // The dialog is shown only while the activity is alive and a fragment manager
                // exists; otherwise the mismatch is silent and no OTP starts.
                if (lifecycleActivity != null && !lifecycleActivity!!.isFinishing
                    && fragmentManager != null
                ) {
                    dialogFragment.show(fragmentManager!!, "")
                }
                return false
            }

            return false
        }?:run{
            return false
        }
    }

    private fun startOtp(localDeviceRegisterResponse: DeviceRegisterResponse) {
        // Without a device secret no manager is created, and the generating text stays on screen.
        val udidSecret = localDeviceRegisterResponse.deviceSecret
        if (udidSecret != null) {
            // Any earlier manager is destroyed before it is replaced, so repeat calls release the
            // previous one first.
            otpManager?.onDestroy()
            // The fragment is passed both as the time-sync listener and as the OTP callback;
            // otpInterval is 30.
            otpManager =
                UDIDCore.getInstance().addOtpObserver(context, udidSecret,
                    0L, otpInterval, this, this)
            if (otpManager != null) {
                // The fragment's own onResume may already have run while otpManager was still
                // null, so the new manager is resumed here.
                otpManager?.onResume()
            }
        }
    }


    /**
     * The view model is handed the manager's listener to deliver server time; nothing happens
     * while viewModel is null.
     */
    override fun onTimeSyncRequest(timeUpdateListener: TimeUpdateListener?) {
        viewModel?.getServerTime(timeUpdateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Each new OTP replaces the text and restarts the countdown from 30. The cancel comes first so
     * that the reused timer is stopped before it is started again.
     */
    override fun onOtpGenerated(otp: Int) {
        val originalOtp: String = otp.toString()
        binding.tvOtp.text = originalOtp
        remainingSeconds = 0
        cancelTimer()
        startCountdown()
    }

    override fun onError(s: String) {
    }

    override fun onTick(l: Long) {
    }
    /**
     * The number of seconds on screen. startCountdown sets it to TIMER_SECONDS, and each tick
     * lowers it by one.
     */
    private var remainingSeconds = 0
    private var otpInterval = 30
    private var countDownTimer: CountDownTimer? = null
    /**
     * The timer is built once and then reused: later calls return early, and startCountdown
     * restarts the same object.
     */
    private fun initTimer() {
        if (countDownTimer != null) {
            return
        }
        countDownTimer = object : CountDownTimer(TIMER_TOTAL_MS.toLong(), TICK_INTERVAL_MS.toLong()) {
            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                // The value is decremented before it is shown, so the first tick after a reset to
                // 30 shows 00:29.
                getViewBinding().tvTimer.text = formatSeconds(--remainingSeconds)
            }
        }
    }

    /**
     * Method to format input seconds into mm:ss timer format
     *
     * @param seconds [Int] contains seconds in integer
     * @return [String] time formatted string
     */
    private fun formatSeconds(seconds: Int): String {
        // For example, 7 gives "00:07" and 25 gives "00:25". The minute part is fixed at 00
        // because the countdown starts at 30.
        val secondStr = if (seconds < 10) "0$seconds" else "$seconds"
        return String.format(Locale.US, "00:%s", secondStr)
    }

    fun getViewBinding(): CshFragmentQrVerfication1Binding {
        return binding
    }

    /**
     * Shows the full 00:30 at once, before the first tick arrives.
     */
    protected fun startCountdown() {
        // reset the value and start the timer
        remainingSeconds = TIMER_SECONDS
        binding.tvTimer.text = formatSeconds(remainingSeconds)
        initTimer()
        countDownTimer?.start()
    }

    override fun onClick(view: View) {
    }

    /**
     * Forwarded so that the manager follows the fragment's visibility. The safe call covers the
     * case where no manager exists yet.
     */
    override fun onPause() {
        super.onPause()
        otpManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        otpManager?.onResume()
    }

    /**
     * Cancelling the timer stops its ticks from writing to the binding after destruction, and the
     * manager is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        otpManager?.onDestroy()
    }

    /**
     * This code is matched in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 129
    /**
     * All three permissions are requested, but the fetch goes ahead once phone state and camera
     * are granted; location is not checked.
     */
    val permissions = arrayOf<String>(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )


    private fun fetchUdidWithPermission() {
        // Returns early when the fragment is detached.
        context?: return
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // On failure, the API error message is shown in a snackbar on the fragment's view. If
            // that view is not a ViewGroup, onError returns without showing anything.
            val udidHelper = UDIDHelper(mPreferenceUtils)
            udidHelper.fetchUDID(
                lifecycleActivity!!,
                object : UDIDHelper.UDIDHelperListener {
                    override fun onFetch(deviceRegisterResponse: DeviceRegisterResponse) {
                        bindDeviceInfo(deviceRegisterResponse)

                    }

                    override fun onError(ex: APIException) {
                        UIHelper.showSnackBar(
                            lifecycleActivity,ex.error?.message,
                            Style.ALERT, view as? ViewGroup ?: return
                        )
                    }
                }, null
            )
        } else {
            // The result arrives in onRequestPermissionsResult, which calls this method again once
            // every permission is granted.
            requestPermissions(permissions, PERMISSION_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        lifecycleActivity ?: return
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Any denied entry makes this false. An empty grantResults leaves it true, and the
            // rerun of fetchUdidWithPermission then checks the permissions again and requests any
            // that are missing.
            var isPermissionGranted = true
            for (isGranted in grantResults) {
                if (isGranted != PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = false
                    break
                }
            }
            if (isPermissionGranted) {
                fetchUdidWithPermission()
            } else {
                // If the system would show a rationale for any of the three permissions, a dialog
                // whose button requests them again is shown. Otherwise a dialog points to the
                // app's settings screen, because a new request may not bring up a prompt.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        lifecycleActivity!!,
                        Manifest.permission.READ_PHONE_STATE
                    )
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                        lifecycleActivity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )

                    || ActivityCompat.shouldShowRequestPermissionRationale(
                        lifecycleActivity!!,
                        Manifest.permission.CAMERA
                    )

                ) {
                    val dialogFragment: AlertDialogFragment = AlertDialogFragment.newInstance(
                        mResourceProvider.getString(R.string.csh_order_permisiion_reqired),
                        mResourceProvider.getString(R.string.csh_order_to_show_otp_allow_pemission),
                        mResourceProvider.getString(R.string.csh_order_allow),
                        null,
                        true
                    )
                    dialogFragment.setOnClickListener(object :
                        AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            requestPermissions(this@QrVerificationFragment.permissions, PERMISSION_REQUEST_CODE)
                            return true
                        }

                        override fun onNegativeButtonClick() {}
                    })
                    (lifecycleActivity!!.supportFragmentManager
                        .beginTransaction().add(dialogFragment, "p_d") ?: return).commitAllowingStateLoss()
                } else {
                    val dialogFragment: AlertDialogFragment = AlertDialogFragment.newInstance(
                        mResourceProvider.getString(R.string.csh_order_permisiion_reqired),
                        mResourceProvider.getString(R.string.csh_order_allow_from_setting),
                        mResourceProvider.getString(R.string.csh_order_grant_permission),
                        null,
                        true
                    )
                    dialogFragment.setOnClickListener(object :
                        AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            openAppDetailsSettings()
                            return true
                        }

                        override fun onNegativeButtonClick() {}
                    })
                    (lifecycleActivity!!.supportFragmentManager
                        .beginTransaction().add(dialogFragment, "p_d") ?: return).commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Opens the system app-details screen for this package; does nothing when the fragment is
     * detached.
     */
    private fun openAppDetailsSettings() {
        lifecycleActivity?.let {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", it.packageName, null)
            startActivity(intent)
        }
    }
    private fun cancelTimer() {
        countDownTimer?.cancel()
    }
}
