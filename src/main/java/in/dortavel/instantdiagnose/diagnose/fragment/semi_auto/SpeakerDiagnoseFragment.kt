/*
 * Runs a semi-automatic audio output test in which a tone sequence is played and the user taps
 * what they heard on an eight-key keypad. The fragment receives its arguments as a parcelable,
 * builds a manual or automatic speaker manager from them, and acts as that manager's callback for
 * connection, permission, playback and result events. A tap on the start button's path runs
 * resetDiagnosis, which starts playback and unlocks the keypad. Each key press is checked and
 * forwarded to the manager, and onResult locks the keypad and stores a pending result. onNext,
 * onSkipToNext or a returning activity result later submits that result.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.HeadsetDiagnoseArgs
import alda.alda.alda.aldg.alda.ReceiverDiagnoseArgs
import alda.alda.alda.aldg.alda.SpeakerDiagnoseArgs
import diagnose.sdk.core.callback.SpeakerCallback
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.manager.ManualSpeakerManager
import `in`.dortavel.instantdiagnose.diagnose.manager.SpeakerDiagnoseManager
import `in`.dortavel.instantdiagnose.diagnose.manager.SpeakerManager
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment

class SpeakerDiagnoseFragment : SemiDiagnoseFragment(), SpeakerCallback {
  /**
   * Bound to the looper of the thread running onCreate; the connection and playback callbacks post
   * through it so button changes happen on that thread.
   */
  private var handler: Handler? = null
  private var speakerManager: SpeakerManager? = null
  private var args: SpeakerDiagnoseArgs? = null
  /**
   * Filled by onResult or by a dialog's fallback action, and read when the result is finally
   * submitted; while null, submission falls back to code 4001 or 4005.
   */
  private var pendingResult: DiagnoseResult? = null
  private var descriptionView: TextView? = null
  /**
   * Only the dialog created by showAlert is stored here, so onReset, onPause and the next
   * showAlert can dismiss it; the permission dialogs are not tracked.
   */
  private var alertDialog: InstantAlertDialogFragment? = null
  /** True while the keypad ignores taps (before playback starts and once a result is in). */
  private var isKeypadLocked = true

  /**
   * Missing views are skipped by the safe call, and clicks are routed to this fragment's onClick.
   */
  private fun bindClick(rootView: View, @IdRes id: Int) = rootView.findViewById<View>(id)?.setOnClickListener(this)

  private fun resetKey(view: View, tvId: Int) {
    val key = view.findViewById<TextView>(tvId)
    key.setBackgroundResource(R.drawable.instant_keyboard_number_inactive)
    key.isEnabled = true
  }

  /**
   * Returns early once the view is gone; otherwise restores all eight keys to the inactive,
   * enabled state and re-enables the start button.
   */
  private fun resetKeypad() {
    val rootView = view ?: return
    resetKey(rootView, R.id.tv_one)
    resetKey(rootView, R.id.tv_two)
    resetKey(rootView, R.id.tv_three)
    resetKey(rootView, R.id.tv_four)
    resetKey(rootView, R.id.tv_five)
    resetKey(rootView, R.id.tv_six)
    resetKey(rootView, R.id.tv_seven)
    resetKey(rootView, R.id.tv_eight)
    setStartButtonEnabled(true)
  }

  /**
   * The colour is chosen from isCorrectNumber before the press is reported to the manager, and the
   * key is disabled so each number can count only once per round. speakerManager is non-null here
   * because the keypad is only unlocked after resetDiagnosis has checked it.
   */
  private fun pressKey(tvNumberAction: TextView, number: Int) {
    tvNumberAction.setBackgroundResource(
        if (speakerManager!!.isCorrectNumber(number)) R.drawable.instant_keyboard_number_active else R.drawable.instant_keyboard_number_wrong)
    tvNumberAction.isEnabled = false
    speakerManager!!.onNumberPressed(number)
  }

  override fun onClick(v: View) {
    // super runs before the lock check, so the base class still handles its own buttons while the
    // keypad is locked.
    super.onClick(v)
    val id = v.id
    if (isKeypadLocked) return
    when {
      id == R.id.tv_one -> pressKey(v as TextView, 1)
      id == R.id.tv_two -> pressKey(v as TextView, 2)
      id == R.id.tv_three -> pressKey(v as TextView, 3)
      id == R.id.tv_four -> pressKey(v as TextView, 4)
      id == R.id.tv_five -> pressKey(v as TextView, 5)
      id == R.id.tv_six -> pressKey(v as TextView, 6)
      id == R.id.tv_seven -> pressKey(v as TextView, 7)
      id == R.id.tv_eight -> pressKey(v as TextView, 8)
    }
  }

  override fun onConnectionWarning() {
    // The warning is shown only when the test arguments do not use a headset.
    args?.takeIf { !it.hasHeadset() }?.run {
      showAlert(mResourceProvider.getString(R.string.csh_diagno_speaker_alert_title),
          mResourceProvider.getString(R.string.csh_diagno_speaker_alert_headphone_connected))
    }
  }

  override fun onConnectionMissing() {
    showAlert(mResourceProvider.getString(R.string.csh_diagno_speaker_headset_alert_title),
        mResourceProvider.getString(R.string.csh_diagno_speaker_alert_headphone_disconnected))
  }

  override fun onNotificationPolicyRequired() {
    // Nothing is shown when the fragment is detached, when there are no arguments, or when a
    // dialog under this tag is already showing, which prevents duplicates on repeated callbacks.
    if (!isAdded || args == null) return
    if (childFragmentManager.findFragmentByTag(InstantAlertDialogFragment::class.java.simpleName)?.isAdded == true) return
    val alertDialog = InstantAlertDialogFragment.create(getDiagnoseContext()?.title, mResourceProvider.getString(R.string.csh_diagno_dnd_mode_disable_popup)
        , args?.negativeButtonText, args?.positiveButtonText, false)
    alertDialog.setOnClickListener(object : InstantAlertDialogFragment.OnAlertActionListener {
      override fun onPositiveClick() {
        // Without a positive button on screen, the dialog only records a code 4001 result for a
        // later submit instead of advancing.
        when (positiveButton) {
          null -> pendingResult = DiagnoseResult(getTestType(), 4001, false, true)
          else -> positiveButton?.performClick()
        }
      }

      override fun onNegativeClick(): Boolean {
        alertDialog.dismiss()
        context?.run {
          val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          // The policy access settings screen is opened only on API 23 and later and only while
          // access is not granted. Request code 103 makes onActivityResult re-initialise the
          // volume instead of submitting.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!notificationManager.isNotificationPolicyAccessGranted) {
              val intent = Intent(
                  Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
              startActivityForResult(intent, 103)
            }
          }
        }
        return true
      }
    })
    with(childFragmentManager.beginTransaction()) {
      add(alertDialog, InstantAlertDialogFragment::class.java.simpleName)
      commitAllowingStateLoss()
    }
  }

  override fun getDiagnoseContext(): DiagnoseContext? = args

  override fun onResult(result: String, extraData: String?) {
    // Posted to the main looper because the callback may arrive on another thread and the code
    // touches views and fragment state.
    Handler(Looper.getMainLooper()).post {
      updateResultStatus(result)
      // Only result "1" counts as a pass: for example, with args.volume 7, "1" gives
      // DiagnoseResult(type, 7, true), while "0" gives volume 0 and false.
      val volume = when {
        result == "1" -> args?.volume
        else -> 0
      }
      pendingResult = DiagnoseResult(getTestType(), volume ?: 0, result == "1")
      isKeypadLocked = true
      showResult(result == "1")
    }
  }

  /**
   * Returns the screen to its pre-playback state by hiding the keypad and description, stopping
   * playback and clearing the keys; the keypad lock flag is left unchanged.
   */
  override fun onReset() {
    alertDialog?.dismissAllowingStateLoss()
    view?.findViewById<View>(R.id.speaker_input_keyboard)?.visibility = View.GONE
    descriptionView?.run {
      visibility = View.GONE
      text = args?.message
    }
    speakerManager?.stopPlayback()
    resetKeypad()
  }

  override fun getLayoutResId(): Int {
    return R.layout.instant_fragment_speaker_diagnose
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    handler = Looper.myLooper()?.run { Handler(this) }

    Handler()

    if (arguments != null) {
      args = arguments?.getParcelable("arg_speaker_diagnose")
    }
  }

  private fun showAlert(title: String, message: String) {
    if (!isAdded) return
    alertDialog?.dismissAllowingStateLoss()
    val alertDialog = InstantAlertDialogFragment.create(
        title, message,
        mResourceProvider.getString(R.string.csh_diagno_instant_continue), args?.positiveButtonText, false)
    alertDialog.setOnClickListener(
        object : InstantAlertDialogFragment.OnAlertActionListener {
          override fun onPositiveClick() = onSkipToNext()

          override fun onNegativeClick(): Boolean {
            onReset()
            return true
          }
        })
    this.alertDialog = alertDialog
    with(childFragmentManager.beginTransaction()) {
      // The stored dialog is re-read here, and the transaction is abandoned without committing if
      // it is null.
      add(this@SpeakerDiagnoseFragment.alertDialog ?: return, "AlertDialogFragment")
      commitAllowingStateLoss()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    args?.run {
      // No manager is created when arguments are missing, and later calls on speakerManager then
      // do nothing or return early.
      speakerManager = when {
        isManualMode() -> ManualSpeakerManager(this@SpeakerDiagnoseFragment, this@SpeakerDiagnoseFragment, hasHeadset())
        else -> SpeakerDiagnoseManager(this@SpeakerDiagnoseFragment, this@SpeakerDiagnoseFragment, hasHeadset())
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // When the manager exists, a return from the policy settings screen only re-initialises the
    // volume. Any other request, or a null manager, submits the pending result or a code 4005
    // failure.
    if (requestCode == 103) {
      speakerManager?.apply {
        initVolume()
        return
      }
    }
    if (pendingResult == null) {
      submitResult(DiagnoseResult(getTestType(), 4005, false))
    } else submitResult(pendingResult!!)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindClick(view, R.id.tv_one)
    bindClick(view, R.id.tv_two)
    bindClick(view, R.id.tv_three)
    bindClick(view, R.id.tv_four)
    bindClick(view, R.id.tv_five)
    bindClick(view, R.id.tv_six)
    bindClick(view, R.id.tv_seven)
    bindClick(view, R.id.tv_eight)

    // The description stays hidden until resetDiagnosis shows it alongside the keypad.
    startButton?.text = mResourceProvider.getString(R.string.csh_diagno_instant_play)
    descriptionView = view.findViewById(R.id.tv_diagnose_description)
    descriptionView?.visibility = View.GONE
  }

  override fun onResume() {
    super.onResume()
    startButton?.isEnabled = true
    positiveButton?.isEnabled = true
    // The speaker is switched on for the visible period and off again in onPause, but only for
    // arguments that ask for the speaker check.
    args?.run {
      if (needsSpeakerCheck()) {
        speakerManager?.setSpeakerEnabled(true)
      }
    }
  }

  override fun onPause() {
    // The start button is re-enabled before super.onPause, so a test interrupted by leaving the
    // screen can be started again on return.
    startButton?.isEnabled = true
    super.onPause()
    alertDialog?.dismissAllowingStateLoss()
    args?.run {
      if (needsSpeakerCheck()) {
        speakerManager?.setSpeakerEnabled(false)
      }
    }
  }

  private fun setStartButtonEnabled(isEnable: Boolean) {
    startButton?.run {
      isEnabled = isEnable
    }
  }

  private fun showResult(status: Boolean) {
    activity ?: return
    showResult(status,
        mResourceProvider.getString(if (status) R.string.csh_diagno_speaker_pass_msg else R.string.csh_diagno_speaker_test_fail_msg))
  }

  /**
   * Hides the retry button and reruns the same start sequence as the start button.
   */
  override fun onTryAgain() {
    tryAgainButton?.visibility = View.GONE
    resetDiagnosis()
  }

  override fun onConnectionReady() {
    handler?.post { startButton?.isEnabled = true }
  }

  override fun onPlaybackComplete() {
    handler?.post { startButton?.isEnabled = true }
  }


  override fun onVolumeControlDenied() {
    if (!isAdded) return
    if (null == args) return
    if (childFragmentManager.findFragmentByTag(InstantAlertDialogFragment::class.java.simpleName)?.isAdded == true) return
    val alertDialog = InstantAlertDialogFragment.create(
        getDiagnoseContext()?.title, args?.subtitle,
        mResourceProvider.getString(R.string.csh_diagno_show_continue), args?.positiveButtonText, false)
    alertDialog.setOnClickListener(object : InstantAlertDialogFragment.OnAlertActionListener {
      override fun onPositiveClick() {
        when (positiveButton) {
          null -> pendingResult = DiagnoseResult(getTestType(), 4001, false, true)
          else -> positiveButton?.performClick()
        }
      }

      override fun onNegativeClick(): Boolean {
        alertDialog.dismiss()
        return true
      }
    })
    with(childFragmentManager.beginTransaction()) {
      add(alertDialog, InstantAlertDialogFragment::class.java.simpleName)
      commitAllowingStateLoss()
    }
  }

  /**
   * A result is always submitted; without a stored one, a default code 4001 result is used.
   */
  override fun onNext() {
    if (pendingResult == null) {
      pendingResult = DiagnoseResult(getTestType(), 4001, false, true)
    }
    submitResult(pendingResult!!)
  }

  override fun onSkipToNext() {
    // Playback stops and both buttons are disabled before submitting, so the user cannot restart
    // or submit twice. The "0" status marks the test as not passed.
    speakerManager!!.stopPlayback()
    startButton?.run {
      isEnabled = false
      visibility = View.INVISIBLE
    }
    positiveButton?.isEnabled = false
    if (pendingResult == null) {
      pendingResult = DiagnoseResult(getTestType(), 4001, false, true)
    }
    updateResultStatus("0")
    submitResult(pendingResult!!)
  }

  override fun resetDiagnosis() {
    setStartButtonEnabled(true)
    // An ongoing call blocks the test and shows an alert instead.
    val callState: Boolean? = speakerManager?.isCallInProgress()
    if (callState == true) {
      showAlert(mResourceProvider.getString(R.string.csh_diagno_call_in_progress_title),
          mResourceProvider.getString(R.string.csh_diagno_call_in_progress_msg))
      return
    }
    if (view == null || speakerManager == null) return
    // With a headset the test waits while the speaker is still playing, and without one it waits
    // while the headset is playing.
    if (args?.run {
          if (hasHeadset()) speakerManager?.isSpeakerPlaying()
          else speakerManager?.isHeadsetPlaying()
        } == true) return
    buttonLayout?.visibility = View.VISIBLE
    resultBottomLayout?.visibility = View.GONE
    startButton?.run {
      isEnabled = false
      text = mResourceProvider.getString(R.string.csh_diagno_instant_re_play)
    }
    // Playback is stopped and the keys are cleared before a new round starts. The keypad is
    // unlocked only at the end, after playback has begun, so taps cannot arrive for a stale
    // sequence.
    speakerManager?.stopPlayback()
    resetKeypad()
    view?.findViewById<View>(R.id.speaker_input_keyboard)?.visibility = View.VISIBLE
    descriptionView?.run {
      visibility = View.VISIBLE
      text = args?.message
    }
    speakerManager?.startPlayback()
    isKeypadLocked = false
  }

  /**
   * The subclass checks run in order, and any other argument type falls back to "se".
   */
  private fun getTestType(): String = when (args) {
    is HeadsetDiagnoseArgs -> "sh"
    is ReceiverDiagnoseArgs -> "sr"
    else -> "se"
  }

  companion object {
    /**
     * The bundle key must match the key read in onCreate, or args stays null and no manager is
     * ever created.
     */
    fun newInstance(args: SpeakerDiagnoseArgs): SpeakerDiagnoseFragment {
      val fragment = SpeakerDiagnoseFragment()
      val bundle = Bundle()
      bundle.putParcelable("arg_speaker_diagnose", args)
      fragment.arguments = bundle
      return fragment
    }
  }
}
