/*
 * Runs a long battery test as a foreground service. A start command (0) begins collecting battery
 * readings and animates a progress value from its start to 100 over the test's duration,
 * broadcasting each step; a stop command (1) or the end of the animation stops the service.
 * Readings come from a BatteryTask that is given this service as its listener, and tasks are
 * requested by a background handler that a Timer pokes every 11 seconds and by battery-changed
 * broadcasts. Each reading refreshes the notification and is kept in a set, which onDestroy writes
 * to a timestamped JSON file whose name and test ids are saved to preferences and broadcast.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto.battery

import sdk.diagnose.core.listener.BatteryListener
import alda.alda.alda.aldg.alda.BatteryContext
import sdk.diagnose.core.battery.monitor.longrun.task.BatteryData
import sdk.diagnose.core.battery.monitor.longrun.task.BatteryTask
import sdk.diagnose.core.notification.NotificationContent

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process

import androidx.annotation.Keep
import androidx.collection.ArrayMap

import com.google.android.gms.common.annotation.KeepForSdk

import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.util.FileUtil
import `in`.dortavel.instantdiagnose.util.NotificationUtil

import java.io.FileNotFoundException
import java.io.IOException
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own BatteryListener and as the listener of its progress animator, so both readings
 * and the animation's end arrive on methods of this class.
 */
@KeepForSdk
class LongRunningTestService : Service(), BatteryListener, Animator.AnimatorListener {

    private var notificationManager: NotificationManager? = null
    private var batteryContext: BatteryContext? = null
    private var serviceHandler: ServiceHandler? = null
    /**
     * Latest reading, read by createNotification to fill the notification text.
     */
    private var batteryData: BatteryData? = null
    /**
     * Current animated value, reset to 0 by startAnimation and used by createAnimator as the
     * animation's start value.
     */
    private var progress = 0f
    private var progressAnimator: ValueAnimator? = null
    private var timer: Timer? = null
    /**
     * Set true by onStartCommand and false at the start of onDestroy; it gates both onBatteryData
     * and the timer's requests.
     */
    private var isRunning = false
    private val notificationId = 1433
    /**
     * A HashSet, so a reading equal to one already held (by equals) is stored once; onDestroy
     * writes the whole set to the result file.
     */
    private val collectedData = HashSet<Any>()

    private val receiver = BatteryChangedReceiver()

    var step = 20f

    // Publishes the animated progress and moves the step mark on by 20 once it is reached
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        progress = animation.animatedValue as Float
        // The step mark, which starts at 20, advances once progress reaches or passes it.
        if (progress >= step) {
            step += 20f
        }
        sendProgress(progress)
    }

    private fun createAnimator(durationInMillis: Long): ValueAnimator {
        // Animates from the current progress to 100. Because startAnimation resets progress to 0
        // first, a 60000 ms duration moves it about 1.67 percent per second.
        val progressAnimator = ValueAnimator.ofFloat(progress, 100f)
        progressAnimator.duration = durationInMillis
        // Registering the service makes onAnimationStart broadcast start_progress and
        // onAnimationEnd stop the test.
        progressAnimator.addListener(this)
        progressAnimator.addUpdateListener(updateListener)
        return progressAnimator
    }

    private fun cancelAnimation() {
        progressAnimator?.let {
            // Update listeners are removed before cancel so that cancelling sends no further
            // progress broadcasts.
            it.removeAllUpdateListeners()
            it.cancel()
            progressAnimator = null
        }
    }

    override fun onAnimationStart(animation: Animator) {
        // All broadcasts share the action test_result_action; receivers tell start, progress and
        // result apart by the category extra.
        val intent = Intent(CATEGORY_START)
        intent.putExtra(CATEGORY, START_PROGRESS)
        sendBroadcast(intent)
    }

    private fun sendProgress(percent: Float) {
        val intent = Intent(CATEGORY_START)
        intent.putExtra(CATEGORY, UPDATE_PROGRESS)
        intent.putExtra(PROGRESS, percent)
        sendBroadcast(intent)
    }

    override fun onAnimationEnd(animator: Animator) {
        stopTest()
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onCreate() {
        super.onCreate()
        // handleMessage of ServiceHandler runs on this thread, so battery tasks are requested off
        // the main thread.
        val thread = HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        serviceHandler = ServiceHandler(thread.looper)
        val message = serviceHandler?.obtainMessage()
        // An empty message, with arg1 of 0, requests a battery task 11 seconds after creation,
        // before any command is handled.
        serviceHandler?.sendMessageDelayed(
            message,
            11 * 1000L
        )
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery intent at once and onReceive starts a battery task straight away.
        registerReceiver(receiver, filter)
        batteryContext = intent?.getParcelableExtra(TEST_CONTEXT)
        // A null intent or a missing extra gives -1, which skips handleCommand; isRunning is still
        // set below.
        val command = intent?.getIntExtra(KEY_COMMAND, -1) ?: -1
        if (command != -1) {
            handleCommand(command, startId)
        }
        isRunning = true
        // With START_STICKY the system may restart the service with a null intent, which leaves
        // batteryContext null and runs no command.
        return START_STICKY
    }

    private fun handleCommand(command: Int, startId: Int) {
        when (command) {
            0 -> {
                // The null check makes command 0 take effect once per service instance; later
                // start commands with 0 do nothing here.
                if (notificationManager == null) {
                    notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    NotificationUtil.createNotificationChannel(this)
                    val notification = createNotification("Battery test")
                    startForeground(notificationId, notification)
                    // arg1 carries startId, though the handler's path ignores it; this message
                    // requests a reading immediately.
                    val message = serviceHandler?.obtainMessage()
                    message?.arg1 = startId
                    serviceHandler?.sendMessage(message)
                    // Requests a new battery reading every 11 seconds while the test runs
                    timer = Timer()
                    // The first run has a delay of 0, so it and the message above both request a
                    // task at once.
                    timer?.scheduleAtFixedRate(object : TimerTask() {
                        override fun run() {
                            // The TimerTask runs on the Timer's own thread; the isRunning check
                            // stops it posting messages once onDestroy has cleared the flag.
                            if (serviceHandler != null && isRunning) {
                                val message = serviceHandler?.obtainMessage()
                                serviceHandler?.sendMessage(message)
                            }
                        }
                    }, 0, 11 * 1000.toLong())

                    batteryContext?.let {
                        // The animation runs for the configured test duration and starts only when
                        // the intent carried a BatteryContext. When it ends, onAnimationEnd stops the test.
                        val duration = it.testDurationInMillis.toLong()
                        startAnimation(duration)
                    }
                }
            }
            1 -> {
                stopTest()
            }
        }
    }

    private fun startAnimation(lParam: Long) {
        // Starting again replaces a running animator, and progress restarts from 0.
        if (progressAnimator != null && progressAnimator!!.isRunning) {
            cancelAnimation()
        }

        progress = 0f
        // A zero or negative duration creates no animator, so no progress is broadcast and the
        // test ends only on command 1 or when the service is destroyed.
        if (lParam > 0L) {
            progressAnimator = createAnimator(lParam)
            progressAnimator?.apply {
                start()
            }
        }
    }

    override fun onDestroy() {
        // Clearing the flag first means readings that arrive during teardown are not collected and
        // the timer posts nothing more.
        isRunning = false
        timer?.cancel()
        serviceHandler?.looper?.quit()
        // Listeners are dropped before cancelling so that cancel does not reach onAnimationEnd and
        // call stopTest again during destruction.
        progressAnimator?.removeAllListeners()
        cancelAnimation()
        super.onDestroy()
        stopSelf()
        unregisterReceiver(receiver)

        // The name follows the pattern Battery_Log_<current millis>.json, so each run gets its own
        // file.
        val resultFileName =
            "Battery_Log_" + System.currentTimeMillis() + ".json"
        // The JSON holds the collected readings under battery_test_data and the type batteryLong.
        val resultData = ArrayMap<String, Any>()
        resultData[BATTERY_DATA] = collectedData
        resultData["type"] = "batteryLong"
        // Write failures are printed and swallowed; the file name is still saved and broadcast
        // below.
        try {
            FileUtil.writeJsonToFile(
                this.baseContext,
                resultData,
                resultFileName
            )
        } catch (fileNotFound: FileNotFoundException) {
            fileNotFound.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        saveResultPrefs(resultFileName)

        getSharedPreferences(packageName, Context.MODE_PRIVATE)
        val file = baseContext.getFileStreamPath(resultFileName)
        if (file != null && file.exists()) {
            file.readText(Charsets.UTF_8)
        }
        broadcastResult(resultFileName)
    }

    private fun stopTest() {
        // Passing true removes the notification; stopSelf then leads to onDestroy, where the
        // results are written.
        stopForeground(true)
        notificationManager?.cancel(notificationId)
        stopSelf()
    }

    /**
     * Readings that arrive after isRunning is false are dropped; each kept reading also replaces
     * the notification text with its values.
     */
    override fun onBatteryData(batteryData: BatteryData) {
        if (isRunning) {
            this.batteryData = batteryData
            val notification = createNotification("Battery test")
            notificationManager?.notify(notificationId, notification)
            collectedData.add(batteryData)
        }
    }

    /**
     * startId is unused; both overloads run the same task.
     */
    private fun startBatteryTask(startId: Int) {
        startBatteryTask(this)
    }

    private fun startBatteryTask(context: Context) {
        // A new BatteryTask per request, with the service as listener, so its reading comes back
        // through onBatteryData.
        val batteryTask = BatteryTask(context, this)
        batteryTask.execute()
    }

    /**
     * Every message, whatever its content, starts one battery task on the looper it was built
     * with.
     */
    inner class ServiceHandler constructor(looper: Looper?) : Handler(looper) {
        override fun handleMessage(message: Message) {
            startBatteryTask(message.arg1)
        }
    }

    /**
     * Stored in the preferences file named after the package; the test and session ids are written
     * only when a BatteryContext was received.
     */
    private fun saveResultPrefs(resultFileName: String) {
        val editor = getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
        editor.putString(TEST_RESULT_FILE_NAME, resultFileName)
        batteryContext?.apply {
            editor.putString(TEST_ID, testId)
            editor.putString(BATTERY_SESSION_ID, sessionId)
        }
        editor.apply()
    }

    private fun broadcastResult(resultFileName: String) {
        val answerIntent = Intent()
        answerIntent.action = CATEGORY_START
        answerIntent.putExtra(CATEGORY, TEST_RESULT)
        // With a BatteryContext whose id is null, apply still returns non-null, so run is skipped
        // and no diagnose_id is sent; only a missing context falls back to the LONG_BATTERY id.
        batteryContext?.apply {
            id?.let {
                answerIntent.putExtra(DIAGNOSE_ID, it)
            }
        } ?: run {
            answerIntent.putExtra(DIAGNOSE_ID, DiagnoseTest.LONG_BATTERY.testId)
        }

        if (batteryContext != null) {
            answerIntent.putExtra(
                BATTERY_SESSION_ID,
                batteryContext!!.sessionId
            )
            answerIntent.putExtra(TEST_ID, batteryContext!!.testId)
        }
        // The result file name is always attached, whether or not writing the file succeeded.
        answerIntent.putExtra(TEST_RESULT, resultFileName)
        sendBroadcast(answerIntent)
    }

    private fun createNotification(title: String): Notification {
        val reading = batteryData?.reading()
        val notificationContent = NotificationContent()

        // Until a first reading arrives, the notification says the battery is being read.
        notificationContent.setCurrent(getString(R.string.csh_diagno_long_battery_running))
        reading?.let {
            notificationContent.setCurrent("Current Battery: ${it.current()}")
            notificationContent.setTemperature("Battery Temperature: ${it.temperature() / 10} °C")
            notificationContent.setVoltage("Battery Voltage: ${it.voltage()} mV")
            notificationContent.setHealth("Battery Health: ${it.health()}")
            notificationContent.setScale("Battery Scale: ${it.scale()}")
        }

        return NotificationUtil.buildNotification(
            this,
            R.drawable.instant_auto_battery,
            notificationContent,
            title
        )
    }

    /**
     * With only ACTION_BATTERY_CHANGED in the service's filter, every delivery takes the else
     * branch and requests a battery task.
     */
    inner class BatteryChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
                checkConnectivity(intent, context)

            } else {
                startBatteryTask(this@LongRunningTestService)
            }
        }

        fun checkConnectivity(intent: Intent, context: Context) {
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val networks = connectivityManager.allNetworks
                    for (network in networks) {
                        val networkInfo = connectivityManager.getNetworkInfo(network)
                        // The network type is read but not acted upon
                        if (networkInfo != null) {
                            networkInfo.type
                            networkInfo.type
                        }
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {

                    }
                    if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Keep
    companion object {
        /**
         * These keys name the broadcast action, its extras, the start intent's extras and the
         * saved preferences, so any code reading them must use the same strings.
         */
        private const val CATEGORY_START = "test_result_action"
        private const val CATEGORY = "category"
        private const val START_PROGRESS = "start_progress"
        private const val UPDATE_PROGRESS = "update_progress"
        private const val PROGRESS = "progress"
        private const val TEST_CONTEXT = "test_context"
        private const val KEY_COMMAND = "key_command"
        private const val BATTERY_DATA = "battery_test_data"
        private const val TEST_RESULT_FILE_NAME = "test_result_file_name"
        private const val TEST_ID = "testId"
        private const val BATTERY_SESSION_ID = "battery_session_id"
        private const val TEST_RESULT = "test_result"
        private const val DIAGNOSE_ID = "diagnose_id"
    }
}
