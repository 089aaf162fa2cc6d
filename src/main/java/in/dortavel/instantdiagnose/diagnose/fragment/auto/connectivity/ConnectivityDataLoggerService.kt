/*
 * Runs a long connectivity test as a foreground service that records whether Wi‑Fi and mobile data
 * have been connected, and reports the outcome by broadcast. A key_command of START makes
 * handleCommand post the foreground notification and start a ten-second repeating timer that feeds
 * the background ServiceHandler. When a test context was passed, it also starts a ValueAnimator
 * whose 0–100 progress is broadcast on each frame. The animator ending, or a STOP command, reaches
 * stopTest, which stops the service; onDestroy then writes the collected states to a JSON file,
 * saves its name to shared preferences and broadcasts it. All broadcasts share one action and
 * differ by their category extra.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto.connectivity

import alda.alda.alda.aldg.alda.ConnectivityContext
import sdk.diagnose.internal.test.exchange.session.model.ExchangeSession
import sdk.diagnose.core.notification.NotificationContent
import android.Manifest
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
import androidx.annotation.RequiresPermission
import androidx.collection.ArrayMap

import com.google.android.gms.common.annotation.KeepForSdk

import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.ExchangeManager
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.util.FileUtil
import `in`.dortavel.instantdiagnose.util.NotificationUtil

import java.io.FileNotFoundException
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

@KeepForSdk
class ConnectivityDataLoggerService : Service(), Animator.AnimatorListener {

    /**
     * Sticky flags: NetworkReceiver only ORs new readings into them, so once a network type has
     * been seen connected it stays true until the service is destroyed.
     */
    private var wifiConnected: Boolean = false
    private var mobileConnected: Boolean = false
    /**
     * Test settings from the start intent; its testDurationInMillis sets the animator length and
     * its ids go into the saved and broadcast result. Each onStartCommand overwrites it, so a
     * start with a null intent leaves it null.
     */
    private var connectivityContext: ConnectivityContext? = null
    private var exchangeSession: ExchangeSession? = null
    private var animator: ValueAnimator? = null
    /**
     * Current animator value, from 0 up to 100; createAnimator starts from it, which is why
     * startAnimator resets it first.
     */
    private var progress = 0f
    private lateinit var timer: Timer
    private val notificationId = 1434
    private lateinit var handler: ServiceHandler
    private var notificationManager: NotificationManager? = null
    private var running = false
    /**
     * Network states logged by NetworkReceiver. Because the maps compare by content, identical
     * readings collapse: {wifi=true, mobile=false} logged three times is stored once. The flags
     * only turn from false to true, so at most three distinct entries can be logged.
     */
    private val results: MutableSet<Map<String, Any>?> = HashSet()
    private var nextThreshold: Float = 20f

    private val networkReceiver = NetworkReceiver()

    /**
     * A duration of zero or less creates no animator, so no animation end calls stopTest and the
     * test runs until a STOP command.
     */
    private fun startAnimator(duration: Long) {
        if (animator != null && animator!!.isRunning) {
            cancelAnimator()
        }
        progress = 0f
        if (duration > 0) {
            animator = createAnimator(duration)
            animator!!.start()
        }
    }

    /**
     * Animates from the current progress to 100 over the given duration, with the service
     * receiving start and end callbacks and progressListener receiving each frame's value.
     */
    private fun createAnimator(duration: Long): ValueAnimator {
        val animator = ValueAnimator.ofFloat(progress, 100f)
        animator.duration = duration
        animator.addListener(this)
        animator.addUpdateListener(progressListener)
        return animator
    }

    /**
     * Update listeners are dropped before cancelling so no further progress broadcasts go out;
     * clearing the field makes later calls do nothing.
     */
    private fun cancelAnimator() {
        animator?.let {
            it.removeAllUpdateListeners()
            it.cancel()
            animator = null
        }
    }

    private val progressListener = ValueAnimator.AnimatorUpdateListener { anim ->
        progress = anim.animatedValue as Float
        // nextThreshold advances by 20 once progress reaches or passes it; the progress broadcast
        // below is sent on every frame either way.
        if (progress >= nextThreshold) {
            nextThreshold += 20
        }
        sendProgress(progress)
    }

    /**
     * Sends the raw Float, from 0 to 100, under the category update_progress.
     */
    private fun sendProgress(progress: Float) {
        val broadcastResult = Intent("test__connectivity_result_action").apply {
            putExtra("category", "update_progress")
            putExtra("progress", progress)
        }
        sendBroadcast(broadcastResult)
    }


    /**
     * Tells receivers that a progress run began, under category start_progress and with no
     * progress value.
     */
    override fun onAnimationStart(animator: Animator) {
        val broadcastIntent = Intent("test__connectivity_result_action")
        broadcastIntent.putExtra("category", "start_progress")
        sendBroadcast(broadcastIntent)
    }

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) = Unit

    /**
     * The test duration elapsing stops the service, which leads to onDestroy and the result
     * report. ValueAnimator also calls this after a cancel, which is why onDestroy removes the
     * listeners before cancelling.
     */
    override fun onAnimationEnd(animator: Animator) {
        stopTest()
    }

    @Keep
    companion object {
        /**
         * Values of the key_command extra; the default of -1 runs no command, and any other value
         * matches neither branch in handleCommand.
         */
        const val STOP = 1

        const val START = 0
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Starts the background thread whose looper runs ServiceHandler, and queues one message for
     * ten seconds later.
     */
    override fun onCreate() {
        super.onCreate()
        val thread = HandlerThread("ServiceConnectivity", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        handler = ServiceHandler(thread.looper)
        val message = handler.obtainMessage()
        handler.sendMessageDelayed(message, 10000)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Registering for CONNECTIVITY_ACTION makes NetworkReceiver log a state whenever
        // connectivity changes, until onDestroy unregisters it.
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        connectivityContext = intent?.getParcelableExtra("test_context")
        intent?.getStringExtra(ExchangeManager.SESSION_ID)
        // A null intent or a missing extra gives -1, so no command runs.
        val command = intent?.getIntExtra("key_command", -1) ?: -1
        if (command != -1) {
            handleCommand(command, startId)
        }
        // Lets the timer task post messages; onDestroy clears it before the looper quits.
        running = true
        return START_STICKY
    }

    override fun onDestroy() {
        running = false
        // The timer and looper stop first, so no more handler messages are posted or handled
        // during teardown.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        handler.looper.quit()
        animator?.removeAllListeners()
        cancelAnimator()
        super.onDestroy()
        stopSelf()
        unregisterReceiver(networkReceiver)
        // Each run writes a new file named like Connectivity_Log_<millis>.json, holding the
        // results set and the type long_connectivity.
        val connectivityTestDataFileName = "Connectivity_Log_${System.currentTimeMillis()}.json"
        val fileResult = ArrayMap<String, Any>()
        fileResult["connectivity_test_data"] = results
        fileResult["type"] = "long_connectivity"

        // A failed write is only printed; the file name is still saved and broadcast below.
        try {
            FileUtil.writeJsonToFile(baseContext, fileResult, connectivityTestDataFileName)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        saveResult(connectivityTestDataFileName)
        sendResultBroadcast(connectivityTestDataFileName)
    }

    /**
     * Stores the result file name, plus the test and session ids when a context exists, in
     * preferences named after the package; apply writes them asynchronously.
     */
    private fun saveResult(connectivityTestDataFileName: String) {
        val sp = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("connectivity_test_result", connectivityTestDataFileName)
        if (connectivityContext != null) {
            editor.putString("connectivity_testId", connectivityContext!!.testId)
            editor.putString("connectivity_session_id", connectivityContext!!.sessionId)
        }
        editor.apply()
    }

    /**
     * Reports under category connectivity_test_result. Without a context, the diagnose id falls
     * back to the LONG_CONNECTIVITY test id and the two id extras are left out.
     */
    private fun sendResultBroadcast(connectivityTestDataFilename: String) {
        val intent = Intent()
        intent.action = "test__connectivity_result_action"
        intent.putExtra("category", "connectivity_test_result")
        intent.putExtra(
            "connectivity_diagnose_id",
            if (connectivityContext != null)
                connectivityContext!!.id
            else
                DiagnoseTest.LONG_CONNECTIVITY.testId
        )
        connectivityContext?.let {
            intent.putExtra("connectivity_testId", it.testId)
            intent.putExtra("connectivity_session_id", it.sessionId)
        }
        intent.putExtra("connectivity_test_result", connectivityTestDataFilename)
        sendBroadcast(intent)
    }

    /**
     * Handles every message the same way, ignoring what and arg1, by calling cleanUp on the
     * background thread.
     */
    private inner class ServiceHandler internal constructor(looper: Looper?) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            cleanUp()
        }
    }

    private inner class NetworkReceiver : BroadcastReceiver() {
        /**
         * Rechecks the networks on each broadcast instead of reading the broadcast's extras, then
         * logs the combined flags.
         */
        @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Before Lollipop only the active network is checked, so a connected but inactive
                // type goes unseen; from Lollipop every network is checked.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null) {
                        if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                            wifiConnected = wifiConnected or networkInfo.isConnected
                        }
                        if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                            mobileConnected = mobileConnected or networkInfo.isConnected
                        }
                    }
                } else {
                    val networks = connectivityManager.allNetworks
                    for (network in networks) {
                        val networkInfo = connectivityManager.getNetworkInfo(network)

                        if (networkInfo != null) {
                            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                                wifiConnected = wifiConnected or networkInfo.isConnected
                            }
                            if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                                mobileConnected = mobileConnected or networkInfo.isConnected
                            }
                        }
                    }
                }
                // Each network state seen is logged (the flags were kept but never logged, so the
                // run's log stayed empty).
                results.add(mapOf("wifi" to wifiConnected, "mobile" to mobileConnected))
            } catch (e: Exception) {
                // Any failure, such as a SecurityException when ACCESS_NETWORK_STATE is missing,
                // is printed and skips logging for that broadcast.
                e.printStackTrace()
            }
        }
    }

    /**
     * START does its setup only once per service instance: a null notificationManager marks the
     * first call, so repeated START commands do nothing. STOP stops the test at once.
     */
    private fun handleCommand(command: Int, startId: Int) {
        if (command == START) {
            if (notificationManager == null) {
                notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                NotificationUtil.createNotificationChannel(this)
                val notification = buildNotification("Connectivity test")
                notification.apply {
                    iconLevel = 2
                }

                startForeground(notificationId, notification)
                val msg = handler.obtainMessage()
                msg.arg1 = startId
                handler.sendMessage(msg)
                timer = Timer()
                // Fires immediately and then every 10000 ms on the Timer's own thread, posting to
                // the handler only while running is true.
                timer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        if (::handler.isInitialized && running) {
                            val message = handler.obtainMessage()
                            handler.sendMessage(message)
                        }
                    }
                }, 0, 10000)

                // The animator only runs, for the configured test duration, when a test context
                // was passed. Only then does its end stop the service.
                if (connectivityContext != null) {
                    startAnimator(connectivityContext!!.testDurationInMillis)
                }
            }
        } else if (command == STOP) {
            stopTest()
        }
    }

    private fun buildNotification(header: String): Notification {
        val notificationContent = NotificationContent()
        notificationContent.setCurrent(getString(R.string.csh_diagno_long_connectivity_running))
        exchangeSession?.let { session ->
            session.release()
            throw NullPointerException()
        }
        return NotificationUtil.buildNotification(
            this,
            R.drawable.ic_sim_card,
            notificationContent,
            header
        )

    }

    /**
     * Removes the notification and stops the service; onDestroy then does the saving and
     * reporting.
     */
    private fun stopTest() {
        stopForeground(true)
        notificationManager?.cancel(notificationId)
        stopSelf()
    }

    private fun cleanUp() {
        cleanUp(this)
    }

    private fun cleanUp(context: Context?) {
    }
}
