/*
 * Base screen for timed tests: onCreate inflates the layout, looks up the icon, help text and
 * timer views, and fills the first two from the TestItem a subclass supplies. Subclasses call
 * startTimer to show a countdown in seconds and get onTimerFinished when it reaches zero. onPause
 * cancels the countdown while remembering the time left, and onResume restarts it from there.
 * Helpers check runtime permissions, open the permission screen and, on API 19 to 22, check an app
 * op through reflection.
 */
package `in`.dortavel.diagnose.diagnose.activity.semi

import diagnose.core.common.TestItem
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import `in`.dortavel.diagnose.PermissionActivity
import `in`.dortavel.diagnose.R
import java.lang.reflect.Method
import java.text.MessageFormat

abstract class SemiDiagnoseActivity : AppCompatActivity() {
    private var iconView: ImageView? = null
    private var helpText: TextView? = null
    private var timerView: TextView? = null
    private var timer: CountDownTimer? = null
    /**
     * Milliseconds left at the last tick, or -1 when no countdown is pending; onResume uses it to
     * continue a paused countdown.
     */
    private var remainingTime: Long = -1

    /**
     * The base getter throws and onCreate reads this property, so every subclass must override it
     * or the activity fails on creation.
     */
    protected open val diagnoseContext: TestItem?
        get() = throw UnsupportedOperationException("getDiagnoseContext must override in child class " + javaClass.name)

    //overwrite for custom layout
    protected open fun getLayoutResId(): Int {
        return R.layout.instant_activity_semi_diagnose
    }

    // countdown timer view to start in semi diagnose
    protected fun getTimerView(): TextView? {
        return timerView
    }

    //call when countdown timer finished
    protected abstract fun onTimerFinished()

    //start new permission activity
    protected fun startPermissionActivity() {
        startActivity(Intent(this, PermissionActivity::class.java))
    }

    //cancel the timer
    protected fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    protected fun startTimer(timeout: Long) {
        // Ticks every 1000 ms; each tick stores the remaining time and shows it as whole seconds,
        // e.g. 4500 ms left shows "4s".
        timer = object : CountDownTimer(timeout, 1000) {
            override fun onFinish() {
                // Reset to -1 so that onResume does not restart a countdown that has already run
                // out.
                remainingTime = -1
                val timerView: TextView? = getTimerView();
                if (timerView != null) {
                    timerView!!.text = "0s"
                }

                onTimerFinished();
            }

            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished

                val timerView: TextView? = getTimerView();
                if (timerView != null) {
                    timerView!!.text = MessageFormat.format("{0}s", millisUntilFinished / 1000);
                }
            }
        }

        timer!!.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getLayoutResId())

        iconView = findViewById(R.id.iv_diagnose_icon)
        helpText = findViewById(R.id.tv_help_text)
        timerView = findViewById(R.id.tv_timer)
        val diagnoseContext: TestItem? = diagnoseContext;
        if (diagnoseContext != null) {
            helpText?.text = diagnoseContext.helpText
            iconView?.setImageResource(diagnoseContext.iconResId)
        }
    }

    override fun onPause() {
        super.onPause();
        // Stops the countdown but leaves remainingTime at its last tick value, so onResume can
        // continue from there.
        cancelTimer();
    }

    override fun onResume() {
        super.onResume()
        // Restarts only when no timer is running and time is left, e.g. a 10000 ms countdown
        // paused after a tick at about 7000 ms resumes as a new 7000 ms countdown.
        if (timer == null && remainingTime > 0) {
            startTimer(remainingTime);
        }
    }

    //check if permission already granted
    protected fun isPermissionGranted(permission: String, permissionCode: Int): Boolean {
        // True only when ContextCompat reports the permission as PERMISSION_GRANTED for this
        // activity.
        val granted = ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
        return granted
    }

    protected fun hasPermission(permission: String): Boolean {
        return isPermissionGranted(permission, -1);
    }

    //check if app operation permission is granted in apk below marshmallow
    protected fun isAppOpAllowed(context: Context, op: Int): Boolean {
        val version: Int = Build.VERSION.SDK_INT
        // Outside KitKat to Lollipop MR1 (API 19 to 22) the op is treated as allowed without any
        // check.
        if (version < Build.VERSION_CODES.KITKAT || version >= Build.VERSION_CODES.M) {
            return true
        }
        val manager: AppOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            // checkOp is called by reflection with the op, this process's uid and the package
            // name.
            val mode = invokeMethod(
                manager,
                "checkOp",
                op,
                Process.myUid(),
                context.packageName
            ) as Int
            // A mode of 0 is AppOpsManager.MODE_ALLOWED; any other mode, or any exception from the
            // reflective call, counts as not allowed.
            return mode == 0
        } catch (e: Exception) {
            return false
        }
    }

    companion object {
        // reflection call to checkOp method of app op manager
        private fun invokeMethod(obj: Any, methodName: String, vararg args: Any?): Any {
            // Parameter types are fixed as int, int, String to match the checkOp call, so the
            // arguments must be exactly three and in that order.
            var cls: Array<Class<*>?>? = null
            if (args.isNotEmpty()) {
                cls = arrayOfNulls<Class<*>?>(args.size)
                cls[0] = Int::class.java
                cls[1] = cls[0]
                cls[2] = String::class.java
            }
            val method: Method = obj.javaClass.getMethod(methodName, *cls!!)
            return method.invoke(obj, *args)
        }
    }
}
