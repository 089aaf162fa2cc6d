/*
 * Runs a video test by handing the recording to CameraVideoActivity and turning its reply into a
 * result. resetDiagnosis and onTryAgain both launch the camera with request code 1002.
 * onActivityResult then fills diagnoseResult from the returned intent, attaches the recorded path
 * as JSON in its extra, and shows a pass or fail message. onNext and onSkipToNext pass
 * diagnoseResult to publishResult.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.VideoTestContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.CameraVideoActivity

class VideoDiagnoseFragment : SemiDiagnoseFragment() {
    var diagnoseResult: DiagnoseResult? = null
    var testContext: VideoTestContext? = null

    /**
     * Kept across attempts: each successful reply overwrites its PATH entry before the whole map
     * is serialised with Gson.
     */
    val resultData = HashMap<String, Any?>()

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            testContext = requireArguments().getParcelable("arg_video_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setStartEnabled(true)
    }

    override fun resetDiagnosis() {
        launchCamera()
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        // Disables the start button, then publishes a default failure with code 4001 when no
        // result has been recorded yet.
        setStartEnabled(false)
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult(getTestType(), 4001, false, true)
        }
        publishResult(diagnoseResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request 1002 can pass; any other request code or a cancelled
        // recording is recorded as failure code 0.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val status: Boolean
            if (data != null) {
                diagnoseResult = data.getParcelableExtra("result")
                resultData["PATH"] = data.getStringExtra("PATH")
                diagnoseResult?.extra = Gson().toJson(resultData)
                // The pass state comes from the result that the camera activity returned.
                status = diagnoseResult!!.isPassed
            } else {
                diagnoseResult =
                    DiagnoseResult(getTestType(), 0, false)
                status = false
            }
            finishDiagnosis(status)
        } else {
            diagnoseResult = DiagnoseResult(getTestType(), 0, false)
            finishDiagnosis(false)
        }
    }

    fun setStartEnabled(enable: Boolean) {
        if (startButton != null) {
            startButton!!.isEnabled = enable
        }
    }

    fun getTestType(): String {
        // The result type follows the context id: the FRONT_VIDEO test id gives "fcv", and any
        // other id or a null context gives "bcv".
        return if (testContext?.id == DiagnoseTest.FRONT_VIDEO.testId) {
            "fcv"
        } else {
            "bcv"
        }
    }

    fun launchCamera() {
        val context = context
        // Nothing is launched when the fragment has no context, so no reply arrives in
        // onActivityResult.
        if (context != null) {
            startActivityForResult(
                CameraVideoActivity.getLaunchIntent(context, testContext),
                1002
            )
        }
    }

    fun finishDiagnosis(result: Boolean) {
        if (lifecycleActivity != null) {
            showResult(
                result,
                mResourceProvider.getString(if (result) R.string.csh_diagno_video_pass_msg else R.string.csh_diagno_video_fail_msg)
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(testContext: VideoTestContext?): VideoDiagnoseFragment {
            val fragment = VideoDiagnoseFragment()
            val bundle = Bundle()
            // Stores the context under the key that onCreate reads back.
            bundle.putParcelable("arg_video_diagnose", testContext)
            fragment.arguments = bundle
            return fragment
        }
    }
}
