/*
 * Runs the microphone test: an AsyncTask records 16-bit PCM on a background thread, turns each
 * buffer into a decibel level, keeps the highest in maxPeak and sends levels to the Listener at
 * most every 100 ms. A device monitor is created in onCreate and registered only between onResume
 * and onPause. It reports mic sources being plugged in or out, and these are mapped to headset
 * connected or disconnected events according to micType. onCreate must run before the lifecycle
 * and query methods. highQuality is read when startRecording runs, and a recording ends through
 * stopRecording or onPause.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import sdk.diagnose.core.callback.DiagnoseCallback
import diagnose.sdk.core.audio.device.AudioDeviceMonitor
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.AsyncTask
import android.os.Build
import android.os.Process

import androidx.appcompat.app.AppCompatActivity

import kotlin.math.abs
import kotlin.math.log10

class MicDiagnoseManager(
    activity: AppCompatActivity,
    callback: DiagnoseCallback,
    private var micType: String
) : AudioDeviceMonitor.Listener, DiagnoseManager(activity) {

    /**
     * The base class is built with the activity alone, so the callback is assigned here; onStart
     * reports onTestStarted through it.
     */
    init {
        this.callback = callback
    }

    /**
     * Null until setListener is called; every event and level report is dropped while it is null.
     */
    private var micCallback: Listener? = null

    /**
     * startRecording picks the audio source from this flag. The recording's channel mask is fixed
     * when the task starts, but peakLevel reads the flag again on every buffer.
     */
    var highQuality: Boolean = false
    /**
     * Assigned only in onCreate; onConnected, onDisconnected, onPause and onResume throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var audioRouter: AudioDeviceMonitor
    fun setListener(listener: Listener) {
        this.micCallback = listener
    }

    private var recordTask: RecordTask? = null
    /**
     * Marks which mic source last reported connected; in "whm" mode a true value here makes the
     * other source's events return early.
     */
    private var micOneConnected = false
    private var micTwoConnected = false
    var maxPeak = -1
    /**
     * These per-channel peaks are updated only when highQuality is set. Unlike maxPeak they are
     * not reset when a new recording starts, so they hold the highest levels seen across
     * recordings.
     */
    var leftPeak = -1
    var rightPeak = -1
    /**
     * Chosen by startRecording and read by the task when it builds the recorder.
     */
    private var audioSourceType = MediaRecorder.AudioSource.MIC
    /**
     * Both modes report a mic plugged in or out as the headset connected or disconnected; the
     * screen decides: the phone mic test ("whm") asks for it to be removed, the headset mic test
     * ("hm") needs it. Other micType values ignore every event.
     */
    override fun onAudioSourceChanged(audioSource: AudioDeviceMonitor.AudioSource, isConnected: Boolean) {
        if (micType == "whm"){
            when (audioSource) {
                AudioDeviceMonitor.AudioSource.FRONT_MIC -> {
                    println("${audioSource}:-${isConnected}")
                    // The source that connected first holds the report: while the back mic is
                    // marked connected, front-mic events are dropped, so a second device does not
                    // flip the headset state. Example: back connects (reported), front connects
                    // (dropped), back disconnects (reported, flag cleared), and after that front
                    // events are heard again.
                    if (micTwoConnected) {
                        return
                    }
                    micOneConnected = isConnected
                    if (isConnected)
                        micCallback?.onHeadsetConnected()
                    else
                        micCallback?.onHeadsetDisconnected()
                }
                AudioDeviceMonitor.AudioSource.BACK_MIC -> {
                    println("${audioSource}:-${isConnected}")
                    if (micOneConnected) {
                        return
                    }
                    micTwoConnected = isConnected
                    if (isConnected)
                        micCallback?.onHeadsetConnected()
                    else
                        micCallback?.onHeadsetDisconnected()
                }
                else -> {
                }
            }
        }else if (micType == "hm"){
            // In this mode both sources update their own flag and report every event, with no
            // early return.
            when (audioSource) {
                AudioDeviceMonitor.AudioSource.FRONT_MIC -> {
                    micOneConnected = isConnected
                    if (isConnected)
                        micCallback?.onHeadsetConnected()
                    else
                        micCallback?.onHeadsetDisconnected()
                }
                AudioDeviceMonitor.AudioSource.BACK_MIC -> {
                    micTwoConnected = isConnected
                    if (isConnected)
                        micCallback?.onHeadsetConnected()
                    else
                        micCallback?.onHeadsetDisconnected()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Returns true and reports the headset connected when a device other than the built-in mic is
     * present.
     */
    fun onDisconnected(): Boolean {
        if (audioRouter.isBuiltInMicOnly()) {
            return false
        }
        micCallback?.onHeadsetConnected()
        return true
    }

    /**
     * Returns true and reports the headset disconnected when only the built-in mic is present.
     */
    fun onConnected(): Boolean {
        if (audioRouter.isBuiltInMicOnly()) {
            micCallback?.onHeadsetDisconnected()
            return true
        }
        return false
    }

    fun startRecording() {
        // CAMCORDER is taken for high quality and MIC otherwise; the choice is stored so the
        // background task sees it.
        audioSourceType = if (highQuality) {
            MediaRecorder.AudioSource.CAMCORDER
        } else {
            MediaRecorder.AudioSource.MIC
        }
        // Any earlier task is not cancelled here; stopRecording and onPause reach only the task
        // stored last.
        recordTask = RecordTask()
        recordTask?.execute()
    }

    fun stopRecording() {
        // cancel(true) interrupts the thread and sets isCancelled, which the read loop checks
        // after each buffer; an already cancelled task is left alone.
        if (recordTask != null && !(recordTask?.isCancelled!!)) {
            recordTask?.cancel(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        audioRouter = AudioDeviceMonitor(activity,this)
    }

    override fun onPause() {
        super.onPause()
        if (recordTask != null && !(recordTask?.isCancelled!!)) {
            recordTask?.cancel(true)
        }
        // Together with the register call in onResume, plug events are only reported while the
        // screen is in the foreground.
        audioRouter.unregister()
    }

    override fun onResume() {
        super.onResume()
        audioRouter.register()
    }

    override fun onStart() {
        super.onStart()
        callback?.onTestStarted()
    }

    /** The recording's highest level so far, in dB (-1 before any reading). */
    fun peakDecibel(): Int = maxPeak

    /** Records from the camcorder source (both channels' peaks kept) when set. */
    fun applyMicConfig(highQuality: Boolean) {
        this.highQuality = highQuality
    }

    /** A recording runs now. */
    fun isActive(): Boolean = recordTask?.let { !it.isCancelled && it.status != AsyncTask.Status.FINISHED } ?: false

    /** The headset test's recording runs now. */
    fun isHeadsetActive(): Boolean = micType == "hm" && isActive()

    /**
     * Hears the test: the level as it is recorded (on the recording thread), and the headset or
     * external microphone plugged in or out. The alert and reset calls are the screen's own.
     */
    interface Listener {
        fun onDecibelChanged(decibelPercentage: Int)

        fun onAlertDismissed()

        fun onReset()

        fun onHeadsetConnected()

        fun onHeadsetDisconnected()
    }

    inner class RecordTask : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before doInBackground, so each new recording starts its peak
            // from -1 again.
            maxPeak = -1
        }

        override fun doInBackground(vararg params: Void?): Void? {
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)
            val channelConfig = if (highQuality) AudioFormat.CHANNEL_IN_STEREO else AUDIO_CHANNEL_CONFIG
            val bufferSize = AudioRecord.getMinBufferSize(
                SAMPLING_RATES,
                channelConfig,
                AUDIO_ENCODING
            )
            // getMinBufferSize returns bytes and each 16-bit sample takes two, so shifting right
            // by one gives the number of shorts; for example, a 3584-byte minimum gives a
            // 1792-sample buffer.
            val shortBuffer = ShortArray(bufferSize shr 1)
            val audioRecorder: AudioRecord
            try {
                // AudioRecord.Builder exists only from API 23; older releases use the constructor
                // with the same source, rate, mask, encoding and size.
                audioRecorder = if (Build.VERSION.SDK_INT >= 23) {
                    val format = AudioFormat.Builder()
                        .setEncoding(AUDIO_ENCODING)
                        .setSampleRate(SAMPLING_RATES)
                        .setChannelMask(channelConfig)
                        .build()
                    AudioRecord.Builder()
                        .setAudioSource(audioSourceType)
                        .setAudioFormat(format)
                        .setBufferSizeInBytes(bufferSize)
                        .build()
                } else {
                    AudioRecord(
                        audioSourceType,
                        SAMPLING_RATES,
                        channelConfig,
                        AUDIO_ENCODING,
                        bufferSize
                    )
                }
                // A failed recorder does not throw from its constructor but reports
                // STATE_UNINITIALIZED. It is released and the throw lands in the catch below,
                // which ends the task with no readings, so maxPeak stays -1 and no level is sent.
                if (audioRecorder.state == AudioRecord.STATE_UNINITIALIZED) {
                    audioRecorder.release()
                    throw UnsupportedOperationException("Cannot create AudioRecord")
                }
            } catch (e: Throwable) {
                return null
            }
            var lastPostTime: Long = 0
            try {
                audioRecorder.startRecording()
                // Loops until cancelled; each pass blocks in read until the buffer is filled.
                while (!isCancelled) {
                    val nSamples = audioRecorder.read(shortBuffer, 0, shortBuffer.size)
                    val dB = peakLevel(nSamples, shortBuffer)
                    if (dB > maxPeak) maxPeak = dB
                    // Levels are sent at most once per 100 ms, while maxPeak still sees every
                    // buffer. lastPostTime starts at 0, so the first buffer is always sent, and
                    // the call runs on this background thread.
                    if (System.currentTimeMillis() - lastPostTime > 100) {
                        lastPostTime = System.currentTimeMillis()
                        micCallback?.onDecibelChanged(dB)
                    }
                }
            } catch (ignored: Throwable) {
                // Recording failed; the recorder is still released below if it is initialized.
            }
            try {
                // stop and release run only on a recorder that is still initialized.
                if (audioRecorder.state != AudioRecord.STATE_INITIALIZED) {
                    return null
                }
            } catch (ignored: Throwable) {
                return null
            }
            try {
                audioRecorder.stop()
                audioRecorder.release()
            } catch (ignored: Throwable) {
            }
            return null
        }

        /**
         * Turns one buffer into a level: the mean of the squared samples divided by 32768, as
         * 20·log10. Example: 100 samples all at 100 give a mean of 10000, and 10000/32768 ≈ 0.305,
         * whose log10 ≈ -0.515; twenty times that truncates to -10. Silence gives log10(0) =
         * -Infinity, which toInt turns into Int.MIN_VALUE. Zero samples give NaN, which becomes 0.
         */
        fun peakLevel(samples: Int, buffer: ShortArray): Int {
            var sum = 0.0
            var sumLeft = 0.0
            var sumRight = 0.0
            for (i in 0 until samples) {
                // Short times Short yields an Int in Kotlin, so even -32768 squared (1073741824)
                // fits without overflow.
                sum += (buffer[i] * buffer[i]).toDouble()
                if (highQuality) {
                    // Stereo samples are interleaved, so even indices add to the left sum and odd
                    // ones to the right; each side is averaged over half the count below.
                    if (i % 2 == 0) sumLeft += (buffer[i] * buffer[i]).toDouble() else sumRight += (buffer[i] * buffer[i]).toDouble()
                }
            }
            val dB = 20 * log10(abs(sum / samples) / 32768.0)
            if (highQuality) {
                val dbLeft = 20 * log10(abs(sumLeft / (samples / 2.0)) / 32768.0)
                val dbRight = 20 * log10(abs(sumRight / (samples / 2.0)) / 32768L)
                // A Double is compared with the stored Int, and the new peak is truncated toward
                // zero when stored.
                if (dbLeft > leftPeak) {
                    leftPeak = dbLeft.toInt()
                }
                if (dbRight > rightPeak) {
                    rightPeak = dbRight.toInt()
                }
            }
            return dB.toInt()
        }
    }

    companion object {
        /**
         * 44100 Hz, mono (stereo in high quality mode), 16-bit PCM; the buffer size and both
         * recorder paths use these values.
         */
        private const val SAMPLING_RATES = 44100
        private const val AUDIO_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}
