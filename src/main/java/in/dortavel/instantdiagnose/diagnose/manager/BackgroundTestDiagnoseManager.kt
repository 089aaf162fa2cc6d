/*
 * Shows the progress and the outcome of a battery test and a connectivity test run by background
 * services. A receiver registered for the view's lifetime turns progress broadcasts into bar and
 * percent updates. Any other broadcast makes the screen re-read both result logs. Each log is
 * found through a file name stored in shared preferences and is parsed as JSON, which fills that
 * test's row with a pass or fail text and icon. Results are also read once when the view is
 * created, so tests that ended earlier show at once.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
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

import com.google.gson.JsonArray
import com.google.gson.JsonParser

import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.core.util.lifecycleActivity

/**
 * Screen for long-running tests: each row follows its service's progress and, once the run has
 * ended, shows its result read from the log the service named in the package-name prefs. The
 * submit button sends a back press to the host activity.
 */
class BackgroundTestDiagnoseManager : Fragment(), View.OnClickListener {

    /**
     * onStop removes this callback from the handler whenever both are set.
     */
    var callback: Runnable? = null
    var handler: Handler? = null
    var batteryTestLayout: android.view.View? = null
    var connectivityTestLayout: android.view.View? = null
    var submitButton: android.widget.Button? = null
    /**
     * Emptied when the view is destroyed.
     */
    var pendingResults: HashMap<Any?,Any?>? = null

    /** The services' broadcasts: progress while they run, their log file once they end. */
    private val testReceiver = object : BroadcastReceiver() {
        // Any action other than the battery one updates the connectivity row. The float progress
        // is truncated, so 42.7 shows as 42 and "42%". Any other category, including none,
        // triggers a full re-read of both logs.
        override fun onReceive(context: Context, intent: Intent) {
            val row = if (intent.action == BATTERY_ACTION) batteryTestLayout else connectivityTestLayout
            if (intent.getStringExtra("category") == "update_progress") {
                val percent = intent.getFloatExtra("progress", 0f).toInt()
                row?.findViewById<ProgressBar>(R.id.pb_test)?.progress = percent
                row?.findViewById<TextView>(R.id.tv_progress)?.text = "$percent%"
            } else {
                showResults()
            }
        }
    }

    fun clearResults() {
        pendingResults?.clear()
    }

    /**
     * The long battery test passes when its log holds battery readings; the connectivity test when
     * one of its logged samples saw Wi-Fi or mobile data connected. A test without a log yet shows
     * nothing.
     */
    fun showResults() {
        // A detached fragment has no context, so nothing is read.
        val context = context ?: return
        // The preferences file is named after the package; each key holds a log file name written
        // elsewhere.
        val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        readLog(context, prefs.getString("test_result_file_name", null), "battery_test_data")?.let {
            showResult(batteryTestLayout, it.size() > 0, R.string.csh_diagno_long_battery_pass, R.string.csh_diagno_long_battery_fail)
        }
        readLog(context, prefs.getString("connectivity_test_result", null), "connectivity_test_data")?.let { samples ->
            val connected = samples.any { it.asJsonObject.get("wifi").asBoolean || it.asJsonObject.get("mobile").asBoolean }
            showResult(connectivityTestLayout, connected, R.string.csh_diagno_long_connectivity_pass, R.string.csh_diagno_long_connectivity_fail)
        }
    }

    /**
     * Returns null when no file name is stored or the file is missing from the app's private files
     * directory. Otherwise the whole file is parsed as one JSON object and the array under key is
     * returned, which is null when the key is absent.
     */
    private fun readLog(context: Context, fileName: String?, key: String): JsonArray? {
        val file = fileName?.let { context.getFileStreamPath(it) }
        if (file == null || !file.exists()) return null
        return JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray(key)
    }

    /**
     * A null row is ignored; otherwise the row gets the chosen text and the pass or fail icon,
     * which is made visible.
     */
    private fun showResult(row: View?, pass: Boolean, passText: Int, failText: Int) {
        row?.findViewById<TextView>(R.id.tv_text)?.setText(if (pass) passText else failText)
        row?.findViewById<ImageView>(R.id.iv_complete)?.apply {
            setImageResource(if (pass) R.drawable.instant_pass else R.drawable.instant_fail)
            visibility = View.VISIBLE
        }
    }

    /**
     * Only the submit button acts, passing a back press to the host activity.
     */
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
        return inflater.cloneInContext(
            android.view.ContextThemeWrapper(
                lifecycleActivity,
                R.style.DiagnoseTheme_Light
            )
        ).inflate(R.layout.instant_fragment_long_running_test, container, false)
    }

    /**
     * Pairs with the registration in onViewCreated, so the receiver lives only as long as the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(testReceiver)
        clearResults()
    }

    override fun onStop() {
        super.onStop()
        callback?.let {
            handler?.removeCallbacks(it)
        }
    }

    /**
     * The rows are bound before the receiver is registered, so the first broadcast already finds
     * them.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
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

        val filter = IntentFilter(BATTERY_ACTION).apply { addAction(CONNECTIVITY_ACTION) }
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it.
        if (Build.VERSION.SDK_INT >= 33) requireContext().registerReceiver(testReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else requireContext().registerReceiver(testReceiver, filter)
        showResults()
    }

    companion object {
        /** The actions the battery and the connectivity services broadcast under. */
        private const val BATTERY_ACTION = "test_result_action"
        private const val CONNECTIVITY_ACTION = "test__connectivity_result_action"

        fun newInstance(): BackgroundTestDiagnoseManager {
            return BackgroundTestDiagnoseManager()
        }
    }


}
