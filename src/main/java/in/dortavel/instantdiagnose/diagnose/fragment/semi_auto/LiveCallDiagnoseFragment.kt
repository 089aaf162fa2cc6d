/*
 * Checks live calling by waiting for an incoming call from a number the host supplies.
 * resetDiagnosis first makes sure READ_PHONE_STATE is granted, asking with request code 303, and
 * then shows BottomSheetLiveCall. When onPhoneNumber fires, the host activity's getIvrNo returns
 * the number to expect, and a 20-second countdown starts. PhoneStateReceiver is registered between
 * onStart and onStop and delivers calls to onIncomingCall, which decides callResult. finishCall is
 * reached by a call or by the timer running out; it cancels the timer, dismisses the sheet and
 * shows the result. callResult, expectedNumber, timer and bottomSheet are shared by these
 * callbacks, and onTryAgain clears the first two for a fresh try.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import sdk.diagnose.core.CallStateHelper
import alda.alda.alda.DiagnoseResult
import sdk.diagnose.core.LiveCallHelper
import alda.alda.alda.aldg.alda.SpeakerDiagnoseContext

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View

import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.callback.LiveCallListener
import `in`.dortavel.instantdiagnose.callback.OnResult
import `in`.dortavel.instantdiagnose.receivers.PhoneStateReceiver
import `in`.dortavel.instantdiagnose.widget.BottomSheetLiveCall

class LiveCallDiagnoseFragment : SemiDiagnoseFragment(), LiveCallHelper.Listener, CallStateHelper.Listener,
    PhoneStateReceiver.Listener {

    private var liveCallContext: SpeakerDiagnoseContext? = null
    private var phoneStateReceiver: PhoneStateReceiver? = null
    private var bottomSheet: BottomSheetLiveCall? = null
    private var callResult: DiagnoseResult? = null
    private var expectedNumber: String? = null
    private var timer: CountDownTimer? = null
    /**
     * -1 means no countdown is running; onTick sets it to the milliseconds left and onFinish
     * resets it.
     */
    private var remainingTime = -1L

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 303 is the request code used by resetDiagnosis.
        if (requestCode == 303) {
            // all() is true for an empty array, so an empty grantResults is treated as granted.
            val allPermissionGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allPermissionGranted) {
                resetCallSheet()
            } else {
                // On denial the step fails with code 4002 and shows the permission message.
                callResult = DiagnoseResult(
                    "lc", 4002, false, false
                )
                showResult(
                    allPermissionGranted,
                    mResourceProvider.getString(if (allPermissionGranted) R.string.csh_diagno_live_call_pass_msg else R.string.csh_diagno_otex_permission_message)
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @RequiresPermission(
        allOf = [Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG]
    )
    override fun onPhoneNumber(phoneNumber: String) {
        val activity = lifecycleActivity
        // Nothing happens unless the host activity implements LiveCallListener, and then no
        // countdown starts.
        if (activity != null && activity is LiveCallListener) {
            activity.getIvrNo(phoneNumber, object : OnResult<String?> {
                override fun onResultAvailable(s: String?) {
                    // Only the last 10 characters are kept: "+911234567890" (13 characters)
                    // becomes "1234567890". A null reply or one shorter than 10 characters
                    // publishes code 4004 at once.
                    if (s != null && s.length >= 10) {
                        expectedNumber = s.substring(s.length - 10)
                        startCountdown(20000L)
                    } else publishResult(
                        DiagnoseResult(
                            "lc",
                            4004,
                            false,
                            false
                        )
                    )
                }
            })
        }
    }

    private fun startCountdown(updateTime: Long) {
        // Ticks about once a second and passes the milliseconds left to the sheet, if one is
        // shown.
        timer = object : CountDownTimer(updateTime, 1000) {
            override fun onTick(l: Long) {
                remainingTime = l
                bottomSheet?.updateTimer(remainingTime)
            }

            // On time-out, finishCall finds no callResult and records a failed result with code
            // 4005.
            override fun onFinish() {
                remainingTime = -1
                finishCall()
            }
        }.start()
    }

    override fun onCallData(result: String?, extraData: String?) {
    }

    fun setStartEnabled(isEnable: Boolean) {
        if (startButton != null) {
            startButton!!.isEnabled = isEnable
        }
    }

    override fun onCallEnded() {
        // Stops the timer and drops the sheet reference without dismissing it, so onFinish no
        // longer fires.
        timer?.cancel()
        bottomSheet = null
    }

    override fun onCallIdle() {
    }

    override fun onIncomingCall(incomingCallNo: String) {
        // Calls arriving before a number to expect is known are ignored.
        if (expectedNumber == null) return
        // Only the first matching or non-matching call decides; later calls still run finishCall
        // but keep that result.
        if (callResult == null) {
            // The test passes only when the call comes from the expected number
            callResult = DiagnoseResult(
                "lc", if (incomingCallNo == expectedNumber) 1 else 0, incomingCallNo == expectedNumber
            )
        }
        finishCall()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            liveCallContext = arguments!!.getParcelable<Parcelable>(
                "arg_live_call_diagnose"
            ) as SpeakerDiagnoseContext?
        }
    }

    override fun onStart() {
        super.onStart()
        val activity = lifecycleActivity
        if (activity != null) {
            // The receiver is reused within one start; onStop unregisters and nulls it, so the
            // next onStart builds a new one.
            if (phoneStateReceiver == null) {
                phoneStateReceiver = PhoneStateReceiver(activity, this)
            }
            phoneStateReceiver?.register()
        }
    }

    override fun onStop() {
        super.onStop()
        if (phoneStateReceiver != null) {
            phoneStateReceiver!!.unregister()
        }
        phoneStateReceiver = null
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return liveCallContext
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps onFinish from calling finishCall after the fragment is destroyed.
        if (timer != null) {
            timer!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        setStartEnabled(true)
    }

    override fun resetDiagnosis() {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            resetCallSheet()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                303
            )
        }
    }

    override fun onNext() {
        // With no call decided, Next publishes code 4005 instead of null.
        if (callResult == null) {
            callResult = DiagnoseResult(
                "lc", 4005, false, true
            )
        }
        publishResult(callResult)
    }

    override fun onSkipToNext() {
        setStartEnabled(false)
        if (callResult == null) {
            callResult = DiagnoseResult(
                "lc", 4001, false, true
            )
        }
        updateResultStatus("0")
        publishResult(callResult)
    }

    override fun onTryAgain() {
        // A new try is decided by its own call, not by the last try's result.
        callResult = null
        // Clearing this makes onIncomingCall ignore calls until getIvrNo supplies a new number.
        expectedNumber = null
        resultIcon?.visibility = View.GONE
        resultBottomLayout?.visibility = View.GONE
        buttonLayout?.visibility = View.VISIBLE
        resetDiagnosis()
    }

    fun resetCallSheet() {
        // Clearing the reference makes showCallSheet build a fresh sheet instead of re-adding the
        // old one.
        bottomSheet = null
        showCallSheet()
    }

    fun showCallSheet() {
        // No sheet is shown unless the fragment is attached.
        if (!isAdded) return
        if (bottomSheet == null) {
            bottomSheet = BottomSheetLiveCall(this)
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(bottomSheet!!, "AlertDialogFragment")
        // commitAllowingStateLoss commits even after the state has been saved, so the sheet can
        // still appear then.
        transaction.commitAllowingStateLoss()
    }

    fun reportCallResult(result: Boolean) {
        showResult(
            result,
            mResourceProvider.getString(if (result) R.string.csh_diagno_live_call_pass_msg else R.string.csh_diagno_live_call_fail_msg)
        )
    }

    override fun finishCall() {
        timer?.cancel()
        bottomSheet?.dismiss()
        bottomSheet = null
        // Reached with no call decided means a failed result with code 4005.
        if (callResult == null) {
            callResult =
                DiagnoseResult("lc", 4005, false)
        }
        // A null result is reported as a failure.
        reportCallResult(callResult?.passed ?: false)
    }

    companion object {
        fun newInstance(speakerContext: SpeakerDiagnoseContext): LiveCallDiagnoseFragment {
            val fragment = LiveCallDiagnoseFragment()
            val args = Bundle()
            // The key matches the one read in onCreate.
            args.putParcelable("arg_live_call_diagnose", speakerContext)
            fragment.arguments = args
            return fragment
        }
    }
}
