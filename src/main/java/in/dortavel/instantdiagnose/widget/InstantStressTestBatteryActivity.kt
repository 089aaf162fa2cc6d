/*
 * Runs a battery stress test: it plays a video, vibrates in a repeating pattern and keeps the back
 * camera's torch lit while a timer runs. The test passes only if the battery level fell by less
 * than the expected drop. onCreate reads the test data and the sticky battery state and records
 * the starting level. onStart registers the state receiver, the phone listener and the player
 * listener. A PLAYING or PAUSED player state starts the timer and hardware through startPlayback,
 * while other states and onStop release them. Plugging in a charger, Bluetooth or Wi-Fi being off,
 * an incoming call or a missing permission ends the test as failed through finishWithResult.
 */
package `in`.dortavel.instantdiagnose.widget

import sdk.diagnose.core.listener.BatteryListener
import alda.alda.alda.aldg.alda.StressTestDiagnoseData
import sdk.diagnose.core.battery.monitor.longrun.task.BatteryData
import alda.alda.alda.aldl.ColorTintHelper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.SemiDiagnoseActivity
import `in`.dortavel.instantdiagnose.receivers.PhoneStateReceiver

class InstantStressTestBatteryActivity : SemiDiagnoseActivity(), BatteryListener,
    PhoneStateReceiver.Listener {

    companion object {
        /**
         * Waveform timings in milliseconds that alternate off and on, starting with off: off 1 s,
         * on 1 s, off 1 s, on 1 s, off 1 s, on 10 s. This is a 15 s cycle, and it repeats from
         * index 0 because startVibration passes 0 as the repeat index.
         */
        private val vibrationPattern = longArrayOf(
            (1 * 1000).toLong(),
            (1 * 1000).toLong(),
            (1 * 1000).toLong(),
            (1 * 1000).toLong(),
            (1 * 1000).toLong(),
            (1 * 10000).toLong()
        )
        /**
         * Used with a null receiver in onCreate to read the sticky battery broadcast without
         * registering anything.
         */
        private val batteryChangedFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    }

    private var youTubePlayerView: YouTubePlayerView? = null
    private var stressTestData: StressTestDiagnoseData? = null
    private var testCodes: Array<String>? = null

    private var vibrator: Vibrator? = null
    /**
     * Latest battery broadcast, seeded in onCreate and replaced by stateReceiver; getBatteryLevel
     * and the plug check read only this.
     */
    private var batteryIntent: Intent? = null
    private var phoneStateReceiver: PhoneStateReceiver? = null

    private var flashLightIcon: ImageView? = null
    private var flashLightText: TextView? = null
    private var bluetoothIcon: ImageView? = null
    private var bluetoothText: TextView? = null
    private var wifiIcon: ImageView? = null
    private var wifiText: TextView? = null
    /**
     * Held only when a PLAYING or PAUSED state arrived while the activity was below STARTED;
     * initYouTubePlayer plays it and then clears it.
     */
    private var youTubePlayer: YouTubePlayer? = null
    private val playerListener = createPlayerListener()
    private var vibrationText: TextView? = null
    private var vibrationIcon: ImageView? = null
    private var locationIcon: ImageView? = null
    private var locationText: TextView? = null

    private var camera: Camera? = null
    private var surfaceView: SurfaceView? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Set by surfaceCallback; startCamera attaches the preview and torch only while the surface
     * exists.
     */
    private var surfaceReady = false
    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            surfaceReady = true
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            surfaceReady = false
        }

    }

    private var handler: Handler? = null
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Keep the latest battery state for the plug and level checks
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                batteryIntent = intent
            }
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            val wifiManager =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            batteryIntent?.run {
                // EXTRA_PLUGGED is 0 when running on battery. Any other value counts as plugged
                // and fails the test, including the -1 default when the extra is missing.
                val isPlugged = getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) != 0
                Log.d("InstantStress:", getIntExtra(BatteryManager.EXTRA_PLUGGED, -1).toString())
                if (isPlugged) {
                    finishWithResult(false)
                }
            }
            // Fails when either Bluetooth or Wi-Fi is off, but only on devices that have a
            // Bluetooth adapter; with no adapter, neither radio is checked.
            if (bluetoothAdapter != null && (!bluetoothAdapter.isEnabled || !wifiManager.isWifiEnabled)) {
                finishWithResult(false)
            }
        }
    }
    /**
     * Not set to true anywhere in this class, so getStartTimerInOnResume returns false and the
     * timer is started from startPlayback.
     */
    private var startTimerOnResume = false
    /**
     * Level read in onCreate from the sticky broadcast; -1 when no battery is reported.
     */
    private var initialBatteryLevel = -1

    override fun getStartTimerInOnResume(): Boolean {
        return startTimerOnResume
    }

    override fun getDiagnoseContext(): DiagnoseContext? = stressTestData

    override fun onIncomingCall(incomingCallNo: String) {
        finishWithResult(false)
    }

    override fun onBatteryData(batteryData: BatteryData) {
    }

    /**
     * Passes when the level fell by less than the expected drop. Starting at 80 and ending at 77
     * is a drop of 3, which passes against an expected drop of 5 and fails against 3. A null
     * expected drop always fails.
     */
    override fun onComplete() {
        val currentBatteryLevel = getBatteryLevel()
        val expectedDrop = stressTestData?.getExpectedDrop()
        val result = expectedDrop != null && (initialBatteryLevel - currentBatteryLevel) < expectedDrop
        finishWithResult(result)
    }

    override fun getLayoutId(): Int {
        return R.layout.instant_activity_stress_test_battery
    }

    override fun isAnimAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            stressTestData = it.getParcelableExtra("stress_test_diagnose")
        }
        stressTestData?.run {
            testCodes = this.getTestCodes()
            val expectedDrop = this.getExpectedDrop()
        }
        // registerReceiver with a null receiver returns the current sticky ACTION_BATTERY_CHANGED
        // Intent, so the starting level is known before any broadcast arrives.
        batteryIntent = registerReceiver(null, batteryChangedFilter)
        initialBatteryLevel = getBatteryLevel()
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // One receiver is registered under three filters, and the single unregisterReceiver in
        // onStop removes all of them.
        registerReceiver(stateReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
        registerReceiver(
            stateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        // ACTION_BATTERY_CHANGED is sticky, so this registration delivers the current state at
        // once and the plug and radio checks run on every start.
        registerReceiver(stateReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Created once and reused; startListening runs on each start.
        if (null == phoneStateReceiver) {
            phoneStateReceiver = PhoneStateReceiver(this, this)
        }
        phoneStateReceiver?.startListening()
        checkPermissions()
        initYouTubePlayer()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(stateReceiver)
        releaseHardware()
    }

    private fun finishWithResult(result: Boolean) {
        // The result code is always RESULT_OK; pass or fail travels only in the boolean result
        // extra.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("result", result)
        })
        finish()
    }

    /**
     * The failure code is not written into the result, so every call ends as a plain false.
     */
    private fun failWithCode(failureCode: Int) {
        finishWithResult(false)
    }

    private fun startPlayback(player: YouTubePlayer) {
        // Cancels any running timer first, because PLAYING and PAUSED both call here and would
        // otherwise start a second timer.
        mTimer?.cancel()
        stressTestData?.let {
            // A positive mRestMilliSecond is used in place of testDurationInMillis; otherwise the
            // whole test duration is timed.
            val duration =
                if (mRestMilliSecond > 0) mRestMilliSecond else it.testDurationInMillis
            player.play()
            startTimer(duration)
            startVibration()
            startCamera()
        }
    }

    /**
     * A missing camera or vibrate permission fails the test before playback begins.
     */
    private fun checkPermissions() {
        if (!hasPermission(Manifest.permission.CAMERA)) {
            failWithCode(4003)
            return
        }
        if (!hasPermission(Manifest.permission.VIBRATE)) {
            failWithCode(4003)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupViews() {
        // The callback is added before the surface exists, so surfaceReady follows the surface's
        // whole life.
        surfaceView = findViewById(R.id.sv_camera_preview)
        surfaceHolder = surfaceView!!.holder
        surfaceHolder!!.addCallback(surfaceCallback)
        handler = Handler(Looper.getMainLooper())

        // Each row carries the same iv_icon and tv_test ids, so the lookups run on the row view to
        // get that row's own pair.
        findViewById<View>(R.id.ly_flashlight).run {
            flashLightIcon = findViewById(R.id.iv_icon)
            flashLightText = findViewById(R.id.tv_test)
        }
        findViewById<View>(R.id.ly_bluetooth).run {
            bluetoothIcon = findViewById(R.id.iv_icon)
            bluetoothText = findViewById(R.id.tv_test)
        }
        findViewById<View>(R.id.ly_wifi).run {
            wifiIcon = findViewById(R.id.iv_icon)
            wifiText = findViewById(R.id.tv_test)
        }
        findViewById<View>(R.id.ly_vibration).run {
            vibrationIcon = findViewById(R.id.iv_icon)
            vibrationText = findViewById(R.id.tv_test)
        }
        findViewById<View>(R.id.ly_location).run {
            locationIcon = findViewById(R.id.iv_icon)
            locationText = findViewById(R.id.tv_test)
        }
        youTubePlayerView = findViewById(R.id.vv_video_view)
        lifecycle.addObserver(youTubePlayerView!!)
        // Only rows whose code appears in testCodes get their icon, label and primary tint.
        // Unknown codes are ignored, and a null array leaves every row as laid out.
        testCodes?.forEach {
            when (it) {
                "ft" -> {
                    flashLightIcon?.setImageResource(R.drawable.instant_stress_flash)
                    flashLightText?.setText(R.string.csh_diagno_param_flash_light)
                    ColorTintHelper.INSTANCE.tintPrimary(flashLightIcon, this)
                }
                "bt" -> {
                    bluetoothIcon?.setImageResource(R.drawable.instant_stress_bluetooth)
                    bluetoothText?.setText(R.string.csh_diagno_param_bluetooth)
                    ColorTintHelper.INSTANCE.tintPrimary(bluetoothIcon, this)
                }
                "wi" -> {
                    wifiIcon?.setImageResource(R.drawable.instant_stress_wifi)
                    wifiText?.setText(R.string.csh_diagno_param_wifi)
                    ColorTintHelper.INSTANCE.tintPrimary(wifiIcon, this)
                }
                "ln" -> {
                    locationIcon?.setImageResource(R.drawable.instant_stress_location)
                    locationText?.setText(R.string.csh_diagno_param_location)
                    ColorTintHelper.INSTANCE.tintPrimary(locationIcon, this)
                }
                "vn" -> {
                    vibrationIcon?.setImageResource(R.drawable.instant_stress_vibrator)
                    vibrationText?.setText(R.string.csh_diagno_param_vibration)
                    ColorTintHelper.INSTANCE.tintPrimary(vibrationIcon, this)
                }
            }
        }
    }

    /**
     * Returns the index of the first back-facing camera, or -1 when none faces back.
     */
    private fun findBackCameraId(): Int {
        val numberOfCameras: Int = Camera.getNumberOfCameras()
        for (i in 0 until numberOfCameras) {
            val info: Camera.CameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i
            }
        }
        return -1
    }

    private fun startCamera() {
        try {
            // The camera is stored before the surface check, so releaseHardware frees it even when
            // no preview was started.
            camera = Camera.open(findBackCameraId())
            camera?.run {
                if (!surfaceReady) {
                    return
                }
                val param = parameters
                this.setPreviewDisplay(surfaceHolder)
                parameters = param
                // Torch mode goes in through a second parameters assignment just before
                // startPreview, so the flash stays lit for the whole preview.
                param?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                parameters = param
                startPreview()
                flashLightText?.text = mResourceProvider.getString(R.string.csh_diagno_active)
            }
        } catch (e: Exception) {
            // Any failure to open or set up the camera is only logged, and the test keeps running
            // without the torch.
            e.printStackTrace()
        }
    }

    private fun getBatteryLevel(): Int {
        // Returns -1 when there is no battery Intent or it reports no battery present. Otherwise
        // it returns the raw EXTRA_LEVEL, not divided by EXTRA_SCALE.
        if (null == batteryIntent || false == batteryIntent?.run { getBooleanExtra(BatteryManager.EXTRA_PRESENT, false) }) {
            return -1
        }
        return batteryIntent?.run { getIntExtra(BatteryManager.EXTRA_LEVEL, -1) } ?: -1
    }

    private fun createPlayerListener(): AbstractYouTubePlayerListener {
        return object : AbstractYouTubePlayerListener() {
            override fun onReady(player: YouTubePlayer) {
                // Loads the video from the start when the test data has a URL. Without one nothing
                // plays, so startPlayback and the timer never run.
                stressTestData?.getVideoUrl()?.let {
                    player.loadVideo(it, 0F)
                }
            }

            override fun onStateChange(
                player: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                super.onStateChange(player, state)
                // PLAYING and PAUSED both (re)start playback, the timer and the hardware while the
                // activity is started. Any other state releases the hardware and stops the timer.
                when (state) {
                    PlayerConstants.PlayerState.PAUSED,
                    PlayerConstants.PlayerState.PLAYING -> {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            startPlayback(player)
                        } else {
                            // Kept for onStart, whose play() starts it all again.
                            youTubePlayer = player
                        }
                    }
                    else -> {
                        releaseHardware()
                        stopTimer()
                    }
                }
            }
        }
    }

    private fun initYouTubePlayer() {
        youTubePlayerView?.addYouTubePlayerListener(playerListener)
        youTubePlayerView?.enableAutomaticInitialization
        youTubePlayer?.play()
        // Cleared right after play so a held player is replayed only once.
        youTubePlayer = null
    }

    private fun startVibration() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Without a vibrator the test fails before the pattern starts.
        if (!vibrator!!.hasVibrator()) {
            failWithCode(4003)
            return
        }
        vibrator?.run {
            // From API 26 the pattern goes through VibrationEffect. Both branches repeat from
            // index 0 until cancel in releaseHardware.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationEffect.createWaveform(vibrationPattern, 0)
                vibrate(effect)
            } else {
                vibrate(vibrationPattern, 0)
            }
        }
    }

    private fun releaseHardware() {
        try {
            // The player pause sits inside the camera block, so it runs only when a camera was
            // open. Each device is nulled after release, so later calls skip it.
            camera?.run {
                stopPreview()
                release()
                camera = null
                handler?.removeCallbacks {}
                youTubePlayer?.pause()
            }
            vibrator?.run {
                cancel()
                vibrator = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
