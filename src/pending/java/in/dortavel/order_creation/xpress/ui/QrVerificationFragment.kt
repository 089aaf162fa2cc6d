/*
 * Shows a one-time code for the registered device, with a 30-second countdown, after checking that
 * the device matches the UDID passed in the arguments. onCreateView uses the stored device
 * registration if there is one; otherwise checkPermission asks for permissions and fetches the
 * UDID. Both paths reach initQRFragment, then checkForSavedSameUdid, then setUpOtp, which
 * registers this fragment with an OTPManager. Each onOtpGenerated callback shows the new code and
 * restarts the countdown. The manager follows the fragment's resume, pause and destroy, and its
 * time-sync requests go to the view model.
 */
package `in`.dortavel.order_creation.xpress.ui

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
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshFragmentQrVerfication1Binding
import `in`.dortavel.order_creation.xpress.data.ShowOTPViewModel
import `in`.dortavel.udid_core.UDIDCore
import `in`.dortavel.udid_core.otp.OTPManager
import `in`.dortavel.udid_core.otp.TimeSyncRequestListener
import `in`.dortavel.udid_core.otp.TimeUpdateListener
import `in`.solralio.api.kotlin.exception.APIException
import java.text.MessageFormat
import java.util.Locale

class QrVerificationFragment : BaseFragment<CshFragmentQrVerfication1Binding>(),
    TimeSyncRequestListener, OTPManager.OtpManagerCallback, View.OnClickListener {

    lateinit var binding: CshFragmentQrVerfication1Binding

    lateinit var viewModel: ShowOTPViewModel

    private var serviceNo: String? = null
    private var udid: String? = null
    private var modelName: String? = null

    /**
     * Stays null until setUpOtp runs with a non-null device secret, so the lifecycle forwards
     * below use safe calls.
     */
    private var mOtpManager: OTPManager? = null
    /**
     * Seconds left on the countdown label: set to SEEK_BAR_MAX_LIMIT on each start and lowered by
     * one per tick.
     */
    private var seekBarProgress = 0
    private var timerTask: CountDownTimer? = null
    /**
     * Matches results in onRequestPermissionsResult to the request made with permissionList.
     */
    private val PERMISSION_REQUEST_CODE = 129
    var permissionList = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_qr_verfication1
    }

    /**
     * The binding and view model must be stored before either branch below, because initQRFragment
     * and the OTP callbacks use them.
     */
    override fun onCreateView(savedInstanceState: Bundle?, binding: CshFragmentQrVerfication1Binding) {
        binding.viewModel = obtainViewModel(ShowOTPViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner

        this.binding = binding
        this.viewModel = binding.viewModel!!

        if (arguments != null) {
            serviceNo = requireArguments().getString(KEY_SERVICE_NO)
            udid = requireArguments().getString(KEY_UDID)
            modelName = requireArguments().getString(KEY_MODEL_NAME)
        }

        context?.let { context ->
            val deviceRegisterResponse =
                AppInfoProvider.getInstance(context).deviceRegisterResponse
            if (deviceRegisterResponse != null) {
                initQRFragment(deviceRegisterResponse)
            } else {
                checkPermission()
            }
        }
    }

    /**
     * Returns true only when the udid argument is non-empty and equals the saved uniqueDeviceId.
     * An empty udid argument also starts the OTP but returns false. A null response starts
     * nothing.
     */
    private fun checkForSavedSameUdid(DeviceRegisterResponse: DeviceRegisterResponse?): Boolean {
        if (DeviceRegisterResponse == null) {
            return false
        } else if (!TextUtils.isEmpty(udid)) {
            if (DeviceRegisterResponse.uniqueDeviceId.equals(udid)) {
                setUpOtp(DeviceRegisterResponse)
                return true
            } else {
                // On a mismatch no OTP is set up; the dialog's OK button finishes the host
                // activity.
                val alertDialogFragment = AlertDialogFragment.newInstance(
                    mResourceProvider.getString(R.string.csh_title_device_mistamtched),
                    mResourceProvider.getString(R.string.csh_device_mismatched_message),
                    "OK",
                    null,
                    false
                )
                alertDialogFragment.setOnClickListener(object :
                    AlertDialogFragment.OnClickListener {
                    override fun onPositiveButtonClick(): Boolean {
                        if (activity != null) {
                            requireActivity().finish()
                        }
                        return true
                    }

                    override fun onNegativeButtonClick() {
                    }

                })
                // Shows the dialog only while an activity is attached, not finishing, and a
                // fragment manager exists.
                if (null != activity && !requireActivity().isFinishing && fragmentManager != null) {
                    alertDialogFragment.show(
                        requireFragmentManager(),
                        "")
                }
            }
            return false
        } else {
            setUpOtp(DeviceRegisterResponse)
        }
        return false
    }

    /**
     * Fetches the UDID only when both phone-state and camera permissions are granted; location is
     * not checked here. If either is missing, all three permissions are requested and the flow
     * resumes in onRequestPermissionsResult.
     */
    private fun checkPermission() {
        if (context == null) return

        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                UDIDHelper(mPreferenceUtils).fetchUDID(requireActivity(), object : UDIDHelper.UDIDHelperListener {

                    // The elvis return skips the snackbar when the fragment has no view.
                    override fun onError(exception: APIException) {
                        UIHelper.showSnackBar(
                            activity,
                            exception.error?.message,
                            Style.ALERT,
                            view as? ViewGroup ?: return
                        )
                    }

                    override fun onFetch(response: DeviceRegisterResponse?) {
                        initQRFragment(response)
                    }

                }, null)
                return
            }
        }

        requestPermissions(permissionList, PERMISSION_REQUEST_CODE)
    }


    /**
     * Pads one-digit values, so 7 gives "00:07" and 25 gives "00:25". Minutes are always shown as
     * 00.
     */
    private fun getTimeString(progress: Int): String {
        return String.format(
            Locale.US, "00:%s", if (progress < 10) "0$progress" else progress
                .toString()
        )
    }

    /**
     * The response passed in wins; a null one falls back to the registration saved in
     * AppInfoProvider. checkForSavedSameUdid's result is not used here.
     */
    private fun initQRFragment(DeviceRegisterResponse: DeviceRegisterResponse?) {
        if (serviceNo != null) {
            binding.tvService.text = MessageFormat.format(
                "{0} {1}",
                mResourceProvider.getString(R.string.csh_service_no_text),
                serviceNo
            )
        }
        binding.tvModelName.text = modelName
        binding.tvOtp.setText(R.string.csh_text_generating)
        if (context != null) {

            val mDevice =
                (DeviceRegisterResponse
                    ?: AppInfoProvider.getInstance(context!!).deviceRegisterResponse)
            if (mDevice != null){
                checkForSavedSameUdid(mDevice)
            } else {
                Toast.makeText(activity, "Device is not registered", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only cancels the timer; the instance is kept so that initializeTimerTask can reuse it.
     */
    private fun stopTimer() {
        if (timerTask != null) {
            timerTask!!.cancel()
        }
    }

    /**
     * Resets the label to "00:30" before starting. Because initializeTimerTask builds the timer
     * once, later calls restart the same CountDownTimer, and start begins a fresh count.
     */
    protected fun startTimer() {
        seekBarProgress = SEEK_BAR_MAX_LIMIT
        binding.tvTimer.text = getTimeString(seekBarProgress)
        initializeTimerTask()
        if (timerTask != null) {
            timerTask!!.start()
        }
    }

    override fun onClick(v: View) {}

    /**
     * Runs for SEEK_BAR_COMPLETION_TIME (30000 ms) with ticks every SEEK_BAR_UPDATE_INTERVAL
     * (30000 / 30 = 1000 ms), so each tick takes one second off the label.
     */
    private fun initializeTimerTask() {
        if (timerTask != null) return

        timerTask = object : CountDownTimer(
            SEEK_BAR_COMPLETION_TIME.toLong(),
            SEEK_BAR_UPDATE_INTERVAL.toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = getTimeString(--seekBarProgress)
            }

            override fun onFinish() {    }
        }
    }

    /**
     * Forwards lifecycle to the OTP manager; it does nothing until setUpOtp has created one.
     */
    override fun onResume() {
        super.onResume()
        mOtpManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mOtpManager?.onPause()
    }

    /**
     * Cancels the countdown and releases the OTP manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        mOtpManager?.onDestroy()
    }

    /**
     * No observer is added when the registration has no device secret, so the label keeps showing
     * the generating text. The manager is resumed at once because onResume may already have run
     * while mOtpManager was null.
     */
    private fun setUpOtp(localDeviceRegisterResponse: DeviceRegisterResponse) {
        val deviceSecret = localDeviceRegisterResponse.deviceSecret
        deviceSecret?.let {
            mOtpManager = UDIDCore.getInstance().addOtpObserver(
                context!!,
                it,
                0L,
                time,
                this@QrVerificationFragment,
                this@QrVerificationFragment
            )
            mOtpManager?.onResume()
        }
    }

    /**
     * Time-sync requests are handed to the view model, which gets the listener to answer.
     */
    override fun onTimeSyncRequest(listener: TimeUpdateListener?) {
        viewModel.getServerTime(listener)
    }

    override fun connectedToInternet() {
    }

    override fun disconnectedToInternet() {
    }

    /**
     * Each new code restarts the countdown from 30, so the timer lines up with the current code.
     */
    override fun onOtpGenerated(otp: Int) {
        binding.tvOtp.text = otp.toString()
        seekBarProgress = 0
        stopTimer()
        startTimer()
    }

    override fun onTick(millis: Long) {}
    override fun onError(message: String) {}

    /**
     * Passed to addOtpObserver in setUpOtp; it equals SEEK_BAR_MAX_LIMIT.
     */
    private var time = 30

    /**
     * Opens this app's system details screen, where permissions refused for good can still be
     * granted.
     */
    private fun openSettings() {
        activity?.let { activity ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (activity == null) return

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // All required permissions granted re-runs the check, which now fetches the UDID.
            // Location is not required. An empty result, as from a cancelled request, also
            // passes all() and re-runs the check.
            if (grantResults.indices.all { permissions[it] == Manifest.permission.ACCESS_FINE_LOCATION || grantResults[it] == PackageManager.PERMISSION_GRANTED }) {
                checkPermission()
            } else {

                // No rationale to show any more: the user has to grant from the app settings
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.READ_PHONE_STATE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity!!,  Manifest.permission.ACCESS_FINE_LOCATION) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(activity!!,  Manifest.permission.CAMERA)) {
                    // The positive button sends the user to settings, since asking again from the
                    // app would not show the system prompt.
                    var dialog = AlertDialogFragment.newInstance(
                        "Permission Required", "Allow from setting", "Grant", null, true
                    )
                    dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            openSettings()
                            return true
                        }

                        override fun onNegativeButtonClick() {}
                    })

                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, which can happen around a permission result.
                    activity?.supportFragmentManager?.beginTransaction()?.let {
                        it.add(dialog, "p_d")
                        it.commitAllowingStateLoss()
                    }
                } else {
                    // Some permission can still be asked for, so the positive button repeats the
                    // same request and comes back here.
                    var dialog = AlertDialogFragment.newInstance(
                        "Permission Required", "To show otp, allow permission", "Allow", null, true
                    )
                    dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                        override fun onPositiveButtonClick(): Boolean {
                            requestPermissions(permissionList, PERMISSION_REQUEST_CODE)
                            return true
                        }

                        override fun onNegativeButtonClick() {}
                    })

                    activity?.supportFragmentManager?.beginTransaction()?.let {
                        it.add(dialog, "p_d")
                        it.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The argument keys are shared by newInstance, which writes them, and onCreateView, which
         * reads them.
         */
        private var KEY_SERVICE_NO = "key_service_no"
        private var KEY_UDID = "key_udid"
        private var KEY_MODEL_NAME = "key_model_name"
        private var SEEK_BAR_COMPLETION_TIME = 30_000
        private var SEEK_BAR_MAX_LIMIT = 30
        /**
         * Derived from the two values above: 30000 / 30 = 1000 ms per tick.
         */
        private var SEEK_BAR_UPDATE_INTERVAL = SEEK_BAR_COMPLETION_TIME / SEEK_BAR_MAX_LIMIT

        /**
         * Any argument may be null. A null serviceNo leaves the service label unset, and a null or
         * empty udid skips the device-match check.
         */
        fun newInstance(serviceNo: String?, modelName: String?, udid: String?): QrVerificationFragment {
            val qrVerificationFragment = QrVerificationFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SERVICE_NO, serviceNo)
            bundle.putString(KEY_UDID, udid)
            bundle.putString(KEY_MODEL_NAME, modelName)
            qrVerificationFragment.arguments = bundle
            return qrVerificationFragment
        }
    }
}
