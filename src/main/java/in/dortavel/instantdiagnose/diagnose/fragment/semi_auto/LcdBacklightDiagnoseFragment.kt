/*
 * Runs a semi-automatic backlight check and turns the user's yes or no into one DiagnoseResult
 * held in `answer`. The LcdBacklightContext comes in through the fragment arguments, which
 * newInstance fills and onCreate reads. resetDiagnosis starts InstantLcdBacklightActivity with
 * request code 9. A RESULT_OK reply swaps the start buttons for yes/no buttons built from the
 * context's first two variations. Each button, and the skip and finish paths, hand `answer` to
 * publishResult.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.LcdBacklightContext
import alda.alda.alda.aldg.alda.Variation2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.widget.InstantLcdBacklightActivity
import `in`.dortavel.instantdiagnose.widget.InstantLcdBacklightDialogFragment

/**
 * Runs the backlight check in InstantLcdBacklightActivity, then asks the user yes or no. The
 * answer is sent with publishResult.
 */
class LcdBacklightDiagnoseFragment : SemiDiagnoseFragment(), View.OnClickListener {

    /**
     * Set only from the arguments in onCreate; onViewCreated and showConfirmation dereference it
     * with !!, so the fragment must be built with that argument, as newInstance does.
     */
    private var lcdContext: LcdBacklightContext? = null
    private var dialogFragment: InstantLcdBacklightDialogFragment? = null
    /**
     * Shared by every publishing path: the yes/no buttons overwrite it, while onSkipToNext,
     * recordAnswer and finishCall fill it only when it is still null, so an answer already given
     * is kept.
     */
    private var answer: DiagnoseResult? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 9 matches launchBacklightActivity; a cancelled or other result leaves the screen
        // unchanged and shows no yes/no buttons.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            showConfirmation()
        }
    }

    /**
     * Constant true, so resetDiagnosis, and with it onTryAgain, always relaunches the activity.
     */
    val isAvailable: Boolean
        get() = true

    override fun onPause() {
        super.onPause()
        if (dialogFragment != null) {
            dialogFragment!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            lcdContext = arguments!!.getParcelable("arg_lcd_backlight_diagnose")
        }
    }

    fun launchBacklightActivity() {
        val intent = Intent(lifecycleActivity, InstantLcdBacklightActivity::class.java).apply {
            putExtra("arg_context", lcdContext)
        }
        startActivityForResult(intent, 9)
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return lcdContext
    }

    override fun getLayoutResId(): Int {
        return R.layout.instant_fragment_dead_pixel_diagnose
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the context's question text in the errorLine1 view.
        errorLine1?.text = lcdContext!!.question
    }

    override fun resetDiagnosis() {
        if (isAvailable) {
            launchBacklightActivity()
        }
    }

    override fun onNext() {
        publishResult(answer)
    }

    override fun onSkipToNext() {
        // If the context or its questionId is missing, skipping publishes nothing and the screen
        // stays as it is.
        if (lcdContext != null && lcdContext?.questionId != null) {
            if (answer == null) {
                answer = DiagnoseResult(
                    lcdContext?.questionId,
                    4001,
                    false,
                    true
                )
            }
            updateResultStatus("0")
            publishResult(answer)
        }
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    fun showConfirmation() {
        // With no variations it returns quietly; with fewer than two it only stores a fallback
        // answer and shows no buttons, so a later onNext or finishCall publishes that fallback.
        val variations = lcdContext!!.mVariations ?: return
        if (variations.size < 2) {
            if (lcdContext?.questionId != null) {
                answer = DiagnoseResult(
                    "lbl",
                    4001,
                    false,
                    true
                )
            }
            return
        }
        // Index 0 feeds the yes button and index 1 the no button.
        val yesVariation = variations[0]
        val noVariation = variations[1]
        // Leaves without touching views once the fragment's view is gone.
        if (view == null) return

        nextView?.visibility = View.GONE
        buttonLayout?.visibility = View.GONE

        // Display Result buttons
        resultBottomLayout?.visibility = View.VISIBLE
        tryAgainButton?.visibility = View.VISIBLE

        // Set yes-button click-listener
        resultBottomLayout!!.findViewById<View>(R.id.btn_yes).setOnClickListener {
            // Yes stores result "1" with passed true; no stores "0" with passed false.
            answer = DiagnoseResult(
                lcdContext!!.questionId, "1", true, false
            )
            recordAnswer(
                true, yesVariation
            )
        }

        // Set no-button click-listener
        resultBottomLayout!!.findViewById<View>(R.id.btn_no).setOnClickListener {
            answer = DiagnoseResult(
                lcdContext!!.questionId, "0", false, false
            )
            recordAnswer(
                false, noVariation
            )
        }
    }

    /**
     * Both click listeners set answer before calling here, so it publishes the tapped button's
     * answer; code 4004 is used only when no answer exists.
     */
    private fun recordAnswer(result: Boolean, variation: Variation2?) {
        if (answer == null) {
            answer = DiagnoseResult(lcdContext!!.questionId, 4004, result, false)
        }
        publishResult(answer)
    }

    /**
     * Publishes the existing answer, or a failed result with code 4005 when none was recorded.
     */
    fun finishCall() {
        if (answer == null) {
            answer = DiagnoseResult(
                "lbl", 4005, false
            )
        }
        publishResult(answer)
    }

    companion object {
        /**
         * Stores the context under the same key that onCreate reads back.
         */
        fun newInstance(context: LcdBacklightContext): LcdBacklightDiagnoseFragment {
            val fragment = LcdBacklightDiagnoseFragment()
            val args = Bundle().apply {
                putParcelable("arg_lcd_backlight_diagnose", context)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
