/*
 * Runs the silent-key check, which passes once the device has been seen in all three ringer modes:
 * normal, silent and vibrate. SilentKeyDiagnoseManager keeps a seen flag for each mode and reports
 * changes through the Callback methods. Each callback marks that mode's icon as passed, prompts
 * for a mode still missing, and then checks whether all three are done. When they are,
 * showFinalResult records result "1" and showResult passes, which calls onNext to submit it.
 * Skipping or moving on without a result submits code 4001 as a failure.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.SilentKeyDiagnoseArgs

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.manager.SilentKeyDiagnoseManager

class SilentKeySemiDiagnoseFragment : SemiDiagnoseFragment(), SilentKeyDiagnoseManager.Callback {

    private var normalVolumeIcon: ImageView? = null
    private var silentVolumeIcon: ImageView? = null
    private var vibrateVolumeIcon: ImageView? = null
    private var scrollView: ScrollView? = null
    private var helpMsgView: TextView? = null
    private var diagnoseResult: DiagnoseResult? = null

    /**
     * Read from the fragment arguments in onCreate and returned as the diagnose context, so the
     * base class's diagnoseContext!! needs newInstance to have set it.
     */
    private var args: SilentKeyDiagnoseArgs? = null

    private var manager: SilentKeyDiagnoseManager? = null
    /**
     * Null until all three modes have been seen ("1") or showFinalResult sets "4005".
     */
    var resultCode: String? = null

    override fun getDiagnoseContext(): DiagnoseContext? = args

    override fun getLayoutResId() = R.layout.instant_fragment_silent_key_diagnose

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            args = it.getParcelable("arg_silent_key_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        normalVolumeIcon = view.findViewById(R.id.iv_volume_normal)
        silentVolumeIcon = view.findViewById(R.id.iv_volume_silent)
        vibrateVolumeIcon = view.findViewById(R.id.iv_volume_vibrate)
        scrollView = view.findViewById(R.id.sv_parent)
        helpMsgView = view.findViewById(R.id.tv_help_msg)
        // The manager exists only after the view is created; the null checks below cover callbacks
        // and resets that happen before that.
        manager = SilentKeyDiagnoseManager(this, this)
        view.findViewById<ImageView>(R.id.iv_mob_left_view)?.let {
            it.setColorFilter(
                    ContextCompat.getColor(
                            it.context,
                            R.color.instant_primary_color
                    ), PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Clears the manager's three seen flags and puts every mode icon back to the neutral circle,
     * so a retry has to see all three modes again.
     */
    override fun resetDiagnosis() {
        if (manager == null) return
        manager?.normalModeSeen = false
        manager?.silentModeSeen = false
        manager?.vibrateModeSeen = false
        silentVolumeIcon?.setImageResource(R.drawable.instant_volume_circle_view)
        normalVolumeIcon?.setImageResource(R.drawable.instant_volume_circle_view)
        vibrateVolumeIcon?.setImageResource(R.drawable.instant_volume_circle_view)
    }

    override fun onNext() {
        // No result recorded yet
        if (diagnoseResult == null) {
            // With no recorded result, this step is submitted as code 4001, not passed.
            diagnoseResult = DiagnoseResult("sb", 4001, false)
        }
        submitResult(diagnoseResult!!)
    }

    override fun onSkipToNext() {

        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult("sb", 4001, false)
        }
        submitResult(diagnoseResult!!)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    /**
     * Only "1" shows the pass icon; any other value, such as "4005", shows the fail icon. Nothing
     * happens once the fragment has no view or activity.
     */
    private fun setIcon(result: String?, imageView: ImageView?) {
        if (view == null || activity == null)
            return
        if ("1" == result) {
            imageView?.setImageResource(R.drawable.instant_pass) ?: return
        } else {
            imageView?.setImageResource(R.drawable.instant_fail) ?: return
        }
    }

    private fun setAllIcons(result: String) {
        if (view == null) return
        setIcon(result, normalVolumeIcon)
        setIcon(result, vibrateVolumeIcon)
        setIcon(result, silentVolumeIcon)
    }

    fun showFinalResult() {
        if (activity == null) return
        // A null resultCode means not every mode was selected. All icons show fail and the code
        // becomes "4005". diagnoseResult records 4005 in that case, so a later onNext submits it.
        if (resultCode == null) {
            // Not every mode was selected: the test did not complete
            resultCode = "4005"
            setAllIcons("4005")
            diagnoseResult = DiagnoseResult("sb", 4005, false)
        } else {
            // Here resultCode is non-null, and the result passes only when it is "1".
            diagnoseResult = DiagnoseResult("sb", resultCode, "1" == resultCode)
        }
        helpMsgView?.visibility = View.GONE
        val isSuccess = "1" == resultCode
        val msg = if (isSuccess) this.mResourceProvider.getString(R.string.csh_diagno_silent_key_pass_msg) else this.mResourceProvider.getString(R.string.csh_diagno_silent_key_test_fail_msg)
        showResult(isSuccess, msg)
        // Scrolling to the bottom brings the result area that showResult revealed into sight.
        scrollView?.scrollTo(0, scrollView!!.bottom)
    }

    private fun showToast(msg: String?) {
        // Null or empty messages are skipped, so a missing string gives no blank toast.
        if (!msg.isNullOrEmpty())
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called after every mode callback, but it finishes only when the manager has all three flags
     * set, so the last mode seen completes the test.
     */
    private fun finishIfAllPassed() {
        if (manager != null && manager!!.normalModeSeen &&
            manager!!.silentModeSeen &&
            manager!!.vibrateModeSeen) {
            resultCode = "1"
            showFinalResult()
        }
    }

    override fun onNormalMode() {
        if (view != null) {
            setIcon("1", normalVolumeIcon)
            // Prompts for one missing mode, vibrate first, then silent. For example, if vibrate
            // and silent are both still unseen, only the vibrate prompt appears.
            if (manager != null && !manager!!.vibrateModeSeen)
                showToast(this.mResourceProvider.getString(R.string.csh_diagno_vibration_mode_selection_text))
            else if (manager != null && !manager!!.silentModeSeen)
                showToast(this.mResourceProvider.getString(R.string.csh_diagno_silent_mode_selection_text))
        }
        finishIfAllPassed()
    }

    override fun onSilentMode() {
        if (view != null) {
            setIcon("1", silentVolumeIcon)
            // Vibrate is prompted before normal; if both have been seen, no toast is shown.
            if (manager != null && !manager!!.vibrateModeSeen)
                showToast(this.mResourceProvider.getString(R.string.csh_diagno_vibration_mode_selection_text))
            else if (manager != null && !manager!!.normalModeSeen)
                showToast(this.mResourceProvider.getString(R.string.csh_diagno_normal_mode_selection_text))
        }
        finishIfAllPassed()
    }

    override fun onVibrateMode() {
        if (view != null) {
            setIcon("1", vibrateVolumeIcon)
            // Silent is prompted before normal when either is still unseen.
            if (manager != null && !manager!!.silentModeSeen)
                showToast(this.mResourceProvider.getString(R.string.csh_diagno_silent_mode_selection_text))
            else if (manager != null && !manager!!.normalModeSeen)
                showToast(this.mResourceProvider.getString(R.string.csh_diagno_normal_mode_selection_text))
        }
        finishIfAllPassed()
    }


    companion object {
        /**
         * Stores the args under the same key that onCreate reads back.
         */
        fun newInstance(args: SilentKeyDiagnoseArgs): SilentKeySemiDiagnoseFragment {
            val fragment = SilentKeySemiDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_silent_key_diagnose", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
