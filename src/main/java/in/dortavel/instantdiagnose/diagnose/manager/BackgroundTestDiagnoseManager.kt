package `in`.dortavel.instantdiagnose.diagnose.manager

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import `in`.dortavel.instantdiagnose.R

/**
 * Screen for long-running tests; the submit button sends a back press to the host activity.
 */
class BackgroundTestDiagnoseManager : Fragment(), View.OnClickListener {

    var callback: Runnable? = null
    var handler: Handler? = null
    var batteryTestLayout: android.view.View? = null
    var connectivityTestLayout: android.view.View? = null
    var submitButton: android.widget.Button? = null
    var pendingResults: HashMap<Any?,Any?>? = null

    fun clearResults() {
        pendingResults?.clear()
    }

    override fun onClick(view: android.view.View?) {

        when (view?.id) {
            submitButton?.id -> {
                lifecycleActivity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Inflates with DiagnoseTheme_Light whatever the host activity's theme is.
        return inflater.cloneInContext(
            android.view.ContextThemeWrapper(
                lifecycleActivity,
                R.style.DiagnoseTheme_Light
            )
        ).inflate(R.layout.instant_fragment_long_running_test, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending results live only as long as the view.
        clearResults()
    }

    override fun onStop() {
        super.onStop()
        // The pending callback is removed on stop so the main-looper handler does not run it while
        // the fragment is stopped.
        callback?.let {
            handler?.removeCallbacks(it)
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // Bound to the main looper so posted callbacks can touch views.
        handler = Handler(Looper.getMainLooper())
        batteryTestLayout = view.findViewById<android.view.View>(R.id.ly_battert_test)
        connectivityTestLayout = view.findViewById<android.view.View>(R.id.ly_connectivity_test)

        val tvTestInProgress = view.findViewById<android.widget.TextView>(R.id.tv_test_in_progress)
        val textView = view.findViewById<android.widget.TextView>(R.id.tv_please_wait)
        val viewLine = view.findViewById<android.view.View>(R.id.vw_line)
        submitButton = view.findViewById<android.widget.Button>(R.id.btn_submit)
        submitButton?.setOnClickListener(this)
        batteryTestLayout?.let {
            val progressBar = it.findViewById<ProgressBar>(R.id.pb_test)
            val tvProgress = it.findViewById<TextView>(R.id.tv_progress)
            val tvTitle = it.findViewById<TextView>(R.id.tv_text)
            val ivComplete = it.findViewById<ImageView>(R.id.iv_complete)

        }

        connectivityTestLayout?.let {
            val progressBar = it.findViewById<ProgressBar>(R.id.pb_test)
            val tvProgress = it.findViewById<TextView>(R.id.tv_progress)
            val tvTitle = it.findViewById<TextView>(R.id.tv_text)
            val ivComplete = it.findViewById<ImageView>(R.id.iv_complete)

        }

    }

    companion object {

        fun newInstance(): BackgroundTestDiagnoseManager {

            val args = Bundle()
            val fragment = BackgroundTestDiagnoseManager()
            return fragment
        }
    }


}
