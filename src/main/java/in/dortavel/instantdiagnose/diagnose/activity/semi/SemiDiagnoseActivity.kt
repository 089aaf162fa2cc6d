/*
 * Base activity for semi-automatic diagnose screens. It fills the shared help text and icon area
 * from the subclass's DiagnoseContext and runs a one-second countdown that calls the subclass's
 * onComplete when it ends. onCreate requires getDiagnoseContext to be overridden, because the
 * default throws. Timer state lives in mTimer and mRestMilliSecond: onTick records the remaining
 * time, onPause cancels the timer, and onResume restarts it from the remaining time when the
 * subclass allows it. The companion also offers an app-ops check that, on API 19 to 22, queries
 * AppOpsManager by reflection.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.aldl.LocalizedResources

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.PermissionActivity
import `in`.dortavel.instantdiagnose.R

import java.lang.reflect.InvocationTargetException
import java.text.MessageFormat

@Keep
abstract class SemiDiagnoseActivity : AppCompatActivity() {

    var mIvDiagnoseIcon: ImageView? = null
    private var mIvDiagnoseAnimIcon: LottieAnimationView? = null
    private var mIconLayout: View? = null
    var mTvHelpTextView: TextView? = null
    var mTvTimerTextView: TextView? = null
    lateinit var mResourceProvider: LocalizedResources
    /**
     * Remaining countdown time in milliseconds; -1 means no timer has run yet or the last one
     * finished.
     */
    var mRestMilliSecond: Long = -1

    var mTimer: CountDownTimer? = null

    open fun getLayoutId(): Int {
        return R.layout.instant_activity_semi_diagnose
    }

    /**
     * onCreate calls this, so a subclass that does not override it makes onCreate throw.
     */
    open fun getDiagnoseContext(): DiagnoseContext? {
        throw UnsupportedOperationException("getDiagnoseContext must override in child class ${javaClass.name}")
    }

    abstract fun isAnimAllowed(): Boolean

    /**
     * Both this flag and getStartTimer must return true for onResume to restart a paused
     * countdown.
     */
    public open fun getStartTimerInOnResume() = true

    public open fun getStartTimer() = true

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        mIvDiagnoseIcon = findViewById(R.id.iv_diagnose_icon)
        mIvDiagnoseAnimIcon = findViewById(R.id.iv_anim_diagnose_icon)
        mIconLayout = findViewById(R.id.include_diagnose_icon)
        mTvHelpTextView = findViewById(R.id.tv_help_text)
        mTvTimerTextView = findViewById(R.id.tv_timer)
        mResourceProvider = LocalizedResources(this)
        val diagnoseContext = getDiagnoseContext()
        if (diagnoseContext != null) {
            mTvHelpTextView?.text = diagnoseContext.message
            // The animated icon is used only when the layout contains it and the context allows
            // animation. Otherwise the static icon is tinted with the primary color, and when
            // neither view exists the whole icon area is hidden.
            if (mIvDiagnoseAnimIcon != null && diagnoseContext.allowAnimResource) {
                mIvDiagnoseIcon?.visibility = View.INVISIBLE
                mIvDiagnoseAnimIcon?.visibility = View.VISIBLE
                mIvDiagnoseAnimIcon?.setAnimation(diagnoseContext.animIconResourceId)
                // Plays the animation once and then repeats it four more times, five runs in all.
                mIvDiagnoseAnimIcon?.repeatCount = 4
                mIvDiagnoseAnimIcon?.playAnimation()
            } else if (mIvDiagnoseIcon != null) {
                mIvDiagnoseIcon?.visibility = View.VISIBLE
                mIvDiagnoseAnimIcon?.visibility = View.GONE
                mIvDiagnoseIcon?.setImageResource(diagnoseContext.iconResourceId)
                mIvDiagnoseIcon?.setColorFilter(
                    ContextCompat.getColor(this, R.color.instant_primary_color),
                    PorterDuff.Mode.MULTIPLY
                )
            } else {
                mIconLayout?.visibility = View.GONE
            }
        } else {
            mIconLayout?.visibility = View.GONE
        }
    }

    fun hasPermission(permission: String): Boolean {
        return hasPermission(permission, -1)
    }

    fun hasPermission(permission: String, op: Int): Boolean {
        return ContextCompat.checkSelfPermission(
            this, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a countdown that onPause stopped with time left. For example, a timer
        // paused at 12400 ms restarts with 12400 and shows 12s.
        if (mTimer == null && mRestMilliSecond > 0 && getStartTimer()) {
            if (getStartTimerInOnResume()) {
                startTimer(mRestMilliSecond)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    abstract fun onComplete()

    fun startTimer(updateTime: Long) {
        // Ticks every 1000 ms. onTick shows whole seconds by integer division, so 29500 ms appears
        // as 29s.
        mTimer = object : CountDownTimer(updateTime, 1000L) {
            override fun onTick(l: Long) {
                mRestMilliSecond = l
                mTvTimerTextView?.text = MessageFormat.format("{0}s", l / 1000)
            }

            override fun onFinish() {
                // Reset to -1 before onComplete so a later onResume does not restart a countdown
                // that already finished.
                mRestMilliSecond = -1
                mTvTimerTextView?.text = mResourceProvider.getString(R.string.csh_diagno_instant_initial_sec)
                onComplete()
            }
        }.also {
            it.start()
        }
    }

    fun stopTimer()   {
        mTimer?.cancel()
        // Clearing the reference lets the mTimer == null check in onResume pass again.
        mTimer = null
    }

    fun showOperationAlert() {
        startActivity(Intent(this, PermissionActivity::class.java))
    }

    companion object {
        const val RESULT = "result"
        const val IS_NEXT = "is_next"
        const val IMAGE_URL = "image_url"
        const val ARG_CONTEXT = "arg_context"

        @JvmStatic
        fun checkOp(context: Context, op: Int): Boolean {
            // Only API 19 to 22 are checked, and on other levels the op counts as allowed. A
            // reflection failure or any mode other than MODE_ALLOWED gives false.
            if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23) {
                val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                return try {
                    val mode = invokeMethod(
                        manager,
                        "checkOp",
                        op,
                        Process.myUid(),
                        context.packageName
                    ) as Int
                    mode == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                    false
                }
            }
            return true
        }

        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeMethod(`object`: Any, methodName: String, vararg args: Any): Any? {
            val clz: Class<*> = `object`.javaClass
            // Parameter types fit a (int, int, String) signature such as AppOpsManager.checkOp
            val argsClass = arrayOfNulls<Class<*>>(args.size)
            // With no arguments the array stays empty, and a method without parameters is looked
            // up.
            if (args.isNotEmpty()) {
                argsClass[1] = Int::class.javaPrimitiveType
                argsClass[0] = argsClass[1]
                argsClass[2] = String::class.java
            }

            // getMethod finds only public methods, including inherited ones. invoke unboxes the
            // boxed Int arguments to the int parameters.
            val pubMethod = clz.getMethod(methodName, *argsClass)
            return pubMethod.invoke(`object`, *args)
        }
    }
}
