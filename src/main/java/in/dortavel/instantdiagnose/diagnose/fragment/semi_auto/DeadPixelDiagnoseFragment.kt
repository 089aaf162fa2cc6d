/*
 * Runs the dead pixel check as a blink dialog followed by a question with two answers.
 * resetDiagnosis shows the running state and adds a non-cancelable InstantBlinkDialogFragment,
 * which takes its duration, colours and mode from the DeadPixelContext given to create. When the
 * blink ends, onBlinkFinished swaps the normal buttons for a bottom layout whose two buttons are
 * labelled from the context's first two variations. Tapping either button builds lastResult, and
 * submitAnswer then marks the status and publishes it. onPause dismisses a dialog that is still
 * open, and onBlinkDismissed publishes a default result when none was recorded.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.DeadPixelContext
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext
import `in`.dortavel.instantdiagnose.widget.InstantBlinkDialogFragment

class DeadPixelDiagnoseFragment : SemiDiagnoseFragment(), View.OnClickListener,
        InstantBlinkDialogFragment.OnBlinkFinishedListener {

    private var deadPixelContext: DeadPixelContext? = null
    /**
     * Kept so that onPause can dismiss the dialog if it is still showing.
     */
    private var blinkDialog: InstantBlinkDialogFragment? = null
    private var lastResult: DiagnoseResult? = null

    /**
     * Writes "1" or "0" into both the status and the result's value, replacing the variation key
     * the button stored, then publishes. If lastResult is null, its value is left untouched but
     * the publish still happens.
     */
    fun submitAnswer(result: Boolean) {
        updateResultStatus(if (result) "1" else "0")
        if (result)
            lastResult?.value = "1"
        else
            lastResult?.value = "0"

        publishResult(lastResult)
    }

    fun onBlinkDismissed() {
        // A result already set by a button tap is kept; otherwise a failing result with code 4005
        // is published.
        if (lastResult == null)
            lastResult = DiagnoseResult(deadPixelContext!!.questionId, 4005, false)

        publishResult(lastResult)
    }

    override fun onBlinkFinished() {
        positiveButton?.visibility = View.GONE

        // The context is read as a ManualContext to get its variations; with no context, nothing
        // changes.
        val manualContext: ManualContext = deadPixelContext ?: return
        val variations = manualContext.mVariations
        if (variations != null) {

            // With fewer than two variations there is no question to ask. A skipped result is
            // stored, but nothing is published here.
            if (variations.size < 2) {
                if (deadPixelContext?.questionId != null)
                    lastResult = DiagnoseResult(deadPixelContext?.questionId, 4001, false, true)
                return
            }

            val variationYes = variations[0]
            val variationNo = variations[1]

            // The buttons live in the fragment's view, so once the view is gone the answer screen
            // cannot be built.
            if (view == null) {
                return
            }
            nextView?.visibility = View.GONE
            buttonLayout?.visibility = View.GONE
            resultBottomLayout?.visibility = View.VISIBLE
            tryAgainButton?.visibility = View.VISIBLE

            resultBottomLayout!!.findViewById<Button>(R.id.btn_yes).text =
                    variationYes.value

            resultBottomLayout!!.findViewById<View>(R.id.btn_yes)
                    .setOnClickListener(View.OnClickListener {

                        // Example: a label of "Yes" or "True" in any case gives false, any other
                        // label gives true, and no label gives false. The key falls back to "0".
                        val isTrue = if (variationYes.value == null) false
                        else !(variationYes.value.equals("Yes", true)
                                || variationYes.value.equals("True", true))

                        lastResult = DiagnoseResult(deadPixelContext!!.questionId, variationYes.key
                                ?: "0", isTrue, false)

                        submitAnswer(isTrue)
                    })

            resultBottomLayout!!.findViewById<Button>(R.id.btn_no).text =
                    variationNo.value
            resultBottomLayout!!.findViewById<View>(R.id.btn_no)
                    .setOnClickListener(View.OnClickListener {

                        // Example: a label of "No" or "False" in any case, or no label at all,
                        // gives true; any other label gives false. The key falls back to "1".
                        val isTrue = if (variationNo.value == null) true
                        else (variationNo.value.equals("No", true)
                                || variationNo.value.equals("False", true))

                        lastResult = DiagnoseResult(deadPixelContext!!.questionId, variationNo.key
                                ?: "1", isTrue, false)

                        submitAnswer(isTrue)
                    })
        }


    }

    override fun getLayoutResId(): Int {
        return R.layout.instant_fragment_dead_pixel_diagnose
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return deadPixelContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deadPixelContext = it.getParcelable(ARG_DEAD_PIXEL_DIAGNOSE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        blinkDialog?.dismiss()
    }

    override fun resetDiagnosis() {
        showState(runningState())
        showBlinkDialog()
    }

    override fun onNext() {
        publishResult(lastResult)
    }

    override fun onSkipToNext() {
        // Without a question id, nothing is recorded or published, so the skip has no effect.
        if (deadPixelContext?.questionId != null) {
            if (lastResult == null)
                lastResult = DiagnoseResult(deadPixelContext?.questionId, 4001, false, true)

            updateResultStatus("0")
            publishResult(lastResult)
        }
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    fun showBlinkDialog() {
        val dialogTag = InstantBlinkDialogFragment::class.java.name
        // The !! throws if the context or its blink duration is null. A missing colour list
        // becomes an empty array, and only a blink mode of 1 passes true as the third argument.
        val dialog = InstantBlinkDialogFragment.newInstance(deadPixelContext?.getBlinkDuration()!!,
                deadPixelContext?.getColors() ?: IntArray(0),
                deadPixelContext?.getBlinkMode() == 1)
            .apply {
                // The user cannot end the blink early with back or an outside touch; it ends
                // through the finished listener or onPause.
                isCancelable = false
                setOnBlinkFinishedListener(this@DeadPixelDiagnoseFragment)
            }
        blinkDialog = dialog

        childFragmentManager.beginTransaction().apply {
            add(dialog, dialogTag)
            // Allowing state loss lets the dialog be added even after the fragment's state was
            // saved, though in that case the addition can be lost on restore.
            commitAllowingStateLoss()
        }
    }

    companion object {

        private const val ARG_DEAD_PIXEL_DIAGNOSE = "arg_dead_pixel_diagnose"

        fun create(context: DeadPixelContext): DeadPixelDiagnoseFragment {
            return DeadPixelDiagnoseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DEAD_PIXEL_DIAGNOSE, context)
                }
            }
        }
    }
}
