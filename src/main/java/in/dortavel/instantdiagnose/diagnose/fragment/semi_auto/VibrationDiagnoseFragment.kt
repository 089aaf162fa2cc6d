/*
 * Runs a vibration check in which the device vibrates a random number of pulses and the user
 * answers by tapping one of four number keys. resetDiagnosis starts each round by calling
 * buildPattern, which fills the shared pattern array. It then calls vibrate, which plays that
 * array and keeps the start button disabled until the pattern's total length has passed. onClick
 * compares the pressed key with the pulse count and passes the outcome to finishTest, which stores
 * diagnoseResult and either shows it or submits it. onNext and onSkipToNext publish whatever
 * diagnoseResult holds, with a default failure when nothing is set.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.VibrationTestContext
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import java.util.Random

class VibrationDiagnoseFragment : SemiDiagnoseFragment() {
    var testContext: VibrationTestContext? = null

    var vibrator: Vibrator? = null

    var permissionRequested = false
    /**
     * Filled by buildPattern as pairs of off time then on time in ms, so its size divided by two
     * is the pulse count that onClick checks; it is null until the first round starts.
     */
    var pattern: LongArray? = null

    /**
     * Holds the latest outcome; finishTest, onResume and the defaults in onNext and onSkipToNext
     * write it, and publishResult receives it.
     */
    var diagnoseResult: DiagnoseResult? = null
    var descriptionView: TextView? = null

    /**
     * Created in onViewCreated and used by vibrate to schedule restoring the start button.
     */
    var handler: Handler? = null

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun getLayoutResId(): Int {
        return R.layout.instant_fragment_vibration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            testContext = requireArguments().getParcelable("arg_vibration_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Stops any vibration still playing when the fragment leaves the foreground and drops the
        // reference, so a later finishTest has nothing left to cancel.
        vibrator?.let {
            it.cancel()
            vibrator = null
        }
        // Re-enables the button even if vibrate's delayed callback has not run yet, so the user
        // can restart after returning.
        if (startButton != null) {
            startButton!!.isEnabled = true
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // permissionRequested limits both the permission request and the operation alert to
        // the first resume. A later resume without the permission records a 4002 failure instead
        // of asking again.
        if (!hasPermission("android.permission.VIBRATE")) {
            if (permissionRequested) {
                diagnoseResult = DiagnoseResult("wf", 4002, false)
            } else {
                requestVibratePermission()
                permissionRequested = true
            }
        } else if (!checkOp(lifecycleActivity, 3) && !permissionRequested) {
            showOperationAlert()
            permissionRequested = true
        } else if (startButton != null) {
            startButton!!.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler()
        setupKey(view, R.id.tv_one, "1")
        setupKey(view, R.id.tv_two, "2")
        setupKey(view, R.id.tv_three, "3")
        setupKey(view, R.id.tv_four, "4")
        // Only four answer keys are offered, labelled "1" to "4".
        view.findViewById<View>(R.id.tv_five).visibility = View.GONE
        view.findViewById<View>(R.id.tv_six).visibility = View.GONE
        view.findViewById<View>(R.id.tv_seven).visibility = View.GONE
        view.findViewById<View>(R.id.tv_eight).visibility = View.GONE
        if (startButton != null) {
            startButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_start_test)
        }
        descriptionView = view.findViewById(R.id.tv_diagnose_description)
        descriptionView?.visibility = View.GONE
    }

    /**
     * Starts one round: clears the key marks from the previous answer, relabels the start button
     * for a retest, and shows the keyboard and the context's message before vibrating.
     */
    override fun resetDiagnosis() {
        val v = view ?: return
        resetAllKeys()
        if (startButton != null) {
            startButton!!.text = mResourceProvider.getString(R.string.csh_diagno_instant_re_test)
        }
        v.findViewById<View>(R.id.speaker_input_keyboard).visibility = View.VISIBLE
        descriptionView?.let {
            it.visibility = View.VISIBLE
            it.text = testContext?.message
        }
        if (isAdded)
            // buildPattern must run first because vibrate plays the pattern field it sets, and its
            // return value becomes the delay before the start button is restored. If the fragment
            // is not added, the round ends as a failure that is submitted directly.
            vibrate(buildPattern())
        else
            finishTest(false, true)
    }

    override fun onNext() {
        // With no recorded outcome, a default failure result with code 4001 is published.
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult("vib", 4001, false, true)
        }
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult(
                "vib",
                4001,
                false,
                true
            )
        }
        publishResult(diagnoseResult)
    }

    override fun onTryAgain() {
        if (resultIcon != null) {
            resultIcon!!.visibility = View.GONE
        }
        resultBottomLayout?.visibility = View.GONE
        buttonLayout?.visibility = View.VISIBLE
        resetDiagnosis()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val viewId = view.id
        // A key pressed before any round has built a pattern counts as a failure.
        if (pattern == null || pattern!!.isEmpty()) {
            finishTest(false, false)
            return
        }
        // The key pressed must match the number of pulses in the pattern
        val result: Boolean = when (viewId) {
            // For example, a pattern of size 6 holds three pulses, so only tv_three passes.
            R.id.tv_one -> {
                pattern!!.size / 2 == 1
            }
            R.id.tv_two -> {
                pattern!!.size / 2 == 2
            }
            R.id.tv_three -> {
                pattern!!.size / 2 == 3
            }
            R.id.tv_four -> {
                pattern!!.size / 2 == 4
            }
            else -> return
        }
        // Reached only for the four number keys, because any other clicked view returns above
        // without a result. The key is disabled and coloured as right or wrong before the result
        // is shown.
        markKey(view as TextView, result)
        finishTest(result, false)
    }

    // Builds a pattern with a random number of pulses and returns its total length in ms
    fun buildPattern(): Long {
        var time: Long = 0
        val random = Random()
        val loops = testContext!!.patternLength
        // nextInt(1000) % loops + 1 gives a pulse count from 1 to patternLength. With
        // patternLength 4 and a draw of 6, the count is 6 % 4 + 1 = 3.
        val onePatternLength = random.nextInt(1000) % loops + 1
        pattern = LongArray(2 * onePatternLength)
        // Only the first onePatternLength iterations write, so every slot of the array is filled.
        // Each pair is a 1000 ms pause followed by stepDuration ms of vibration.
        for (i in 0 until loops) {
            if (i < onePatternLength) {
                pattern!![2 * i] = 1000
                pattern!![2 * i + 1] = testContext!!.stepDuration
                // Three pulses with stepDuration 500 give a total of 3 * (1000 + 500) = 4500 ms.
                time += 1000 + testContext!!.stepDuration
            }
        }
        return time
    }

    fun requestVibratePermission() {
        requestPermissions(
            arrayOf("android.permission.VIBRATE"),
            0
        )
    }

    /**
     * Without the permission, it returns before touching the button or starting vibration. A
     * device with no vibrator ends the test through finishTest's submit path.
     */
    fun vibrate(duration: Long) {
        if (!hasPermission("android.permission.VIBRATE")) {
            return
        }
        vibrator =
            lifecycleActivity!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (!vibrator!!.hasVibrator()) {
            finishTest(false, true)
            return
        }
        if (startButton != null) {
            startButton!!.setBackgroundColor(resources.getColor(R.color.instant_lightGrey))
            startButton!!.isEnabled = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
            // A repeat index of -1 plays the pattern once. On API 26 and later, alarm usage
            // attributes are attached.
            vibrator!!.vibrate(pattern, -1, attributes)
        } else {
            vibrator!!.vibrate(pattern, -1)
        }
        // Re-enable the start button once the pattern has finished
        handler?.postDelayed(
            {
                // Skips the update if the fragment has been detached by the time duration + 100 ms
                // has passed, since reading resources needs an attached fragment.
                if (context != null) {
                    startButton?.setBackgroundColor(resources.getColor(R.color.instant_primary_color))
                    startButton?.isEnabled = true
                }
            }, duration + 100
        )
    }

    /**
     * Restores the inactive background and re-enables a key that markKey disabled.
     */
    fun resetKey(v: View, id: Int) {
        val textView = v.findViewById<TextView>(id)
        textView.setBackgroundResource(R.drawable.instant_keyboard_number_inactive)
        textView.isEnabled = true
    }

    fun resetAllKeys() {
        val v = view ?: return
        resetKey(v, R.id.tv_one)
        resetKey(v, R.id.tv_two)
        resetKey(v, R.id.tv_three)
        resetKey(v, R.id.tv_four)
    }

    fun setupKey(v: View, @IdRes id: Int, text: String?) {
        val textView = v.findViewById<TextView>(id)
        textView.text = text
        // Routes the key's clicks to this fragment's onClick.
        textView.setOnClickListener(this)
    }

    fun markKey(view: TextView, result: Boolean) {
        if (result) {
            view.setBackgroundResource(R.drawable.instant_keyboard_number_active)
        } else {
            view.setBackgroundResource(R.drawable.instant_keyboard_number_wrong)
        }
        view.isEnabled = false
    }

    /**
     * Records the outcome as code 1 or 0. It then either submits it through submitResult when
     * isPostInstant is true or shows it through finishDiagnosis, and cancels any running vibration
     * afterwards.
     */
    fun finishTest(result: Boolean, isPostInstant: Boolean) {
        val diagnoseResult = DiagnoseResult(
            "vib",
            if (result) 1 else 0,
            result
        )
        this.diagnoseResult = diagnoseResult
        if (isPostInstant) submitResult(diagnoseResult) else finishDiagnosis(
            result
        )
        if (vibrator != null) {
            vibrator?.cancel()
            vibrator = null
        }
    }

    /**
     * Shows the pass or fail message only while the fragment is attached to an activity.
     */
    fun finishDiagnosis(result: Boolean) {
        if (lifecycleActivity != null) {
            showResult(
                result,
                mResourceProvider.getString(if (result) R.string.csh_diagno_vibration_pass_msg else R.string.csh_diagno_vibration_test_fail_msg)
            )
        }
    }

    companion object {
        fun newInstance(testContext: VibrationTestContext): VibrationDiagnoseFragment {
            val fragment = VibrationDiagnoseFragment()
            val bundle = Bundle()
            // Stores the context under the same key that onCreate reads back.
            bundle.putParcelable("arg_vibration_diagnose", testContext)
            fragment.arguments = bundle
            return fragment
        }
    }
}
