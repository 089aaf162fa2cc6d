/*
 * Measures the microphone level in a background loop and tracks whether a headphone or Bluetooth
 * route is connected, forwarding both to a ResultListener. onCreate builds the AudioRouteManager
 * that checkAudioRoute, onResume and onPause then use, so it must run first. Route events come
 * back through onAudioRouteChanged. startRecording launches a RecordTask that reads 16-bit mono
 * PCM at 44100 Hz and turns each buffer into a decibel value. The task keeps the highest value in
 * peakLevel and sends throttled updates to the WaveFormListener until cancelRecording or onPause
 * cancels it.
 */
package `in`.dortavel.diagnose.diagnose.manager

import diagnosis.common.core.callback.ResultListener
import diagnosis.common.core.util.audio.AudioRouteManager
import diagnosis.common.core.util.audio.AudioRouteManager.AudioSource
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.AsyncTask
import android.os.Build
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.abs
import kotlin.math.log10

class MicDiagnoseManager(activity: AppCompatActivity, callback: ResultListener) : DiagnoseManager(activity), AudioRouteManager.AudioRouteListener {

    /**
     * Starts at -1 and is reset to -1 before each recording. Only a level greater than the current
     * value replaces it, so readings of -1 or lower are never stored.
     */
    private var peakLevel = -1
    private var waveFormListener: WaveFormListener? = null
    private lateinit var audioRouteManager: AudioRouteManager
    private var resultCallback: ResultListener? = null
    private var bluetoothConnected = false
    private var headphoneConnected = false

    init {
        resultCallback = callback
      setActivity(activity)
    }

    private fun setPeakLevel(peak: Int) {
        peakLevel = peak
    }

    fun getPeakLevel(): Int {
        return peakLevel
    }

    interface WaveFormListener {
        fun onWaveFormUpdate(peak: Int)
    }

    fun setWaveFormListener(onUpdateWaveForm: WaveFormListener) {
        waveFormListener = onUpdateWaveForm
    }



    /**
     * The first route to connect owns the state: while Bluetooth is connected, headphone events
     * are ignored, and the reverse. For example, with Bluetooth connected, plugging in headphones
     * changes nothing, and a later Bluetooth disconnect reports onAudioRouteStopped.
     */
    override fun onAudioRouteChanged(audioSource: AudioSource, connected: Boolean) {
        when (audioSource) {
            AudioSource.HEADPHONE -> {
                println("$audioSource:-$connected")
                //only when bluetooth not already connected
                if (bluetoothConnected) return
                headphoneConnected = connected
                if (connected) {
                    resultCallback?.onAudioRouteReady()
                } else {
                    resultCallback?.onAudioRouteStopped()
                }
                return
            }
            AudioSource.BLUETOOTH -> {
                println("$audioSource:-$connected")
                if (headphoneConnected) return
                bluetoothConnected = connected
                if (connected) {
                    resultCallback?.onAudioRouteReady()
                } else {
                    resultCallback?.onAudioRouteStopped()
                }
                return
            }
            else -> return
        }
    }

    /**
     * Calls onAudioRouteReady and returns true only when isRouteAvailable is false; otherwise it
     * returns false and sends nothing.
     */
    fun checkAudioRoute(): Boolean {
        if (!audioRouteManager.isRouteAvailable()) {
            resultCallback?.onAudioRouteReady()
            return true
        }
        return false
    }

    private var recordTask: RecordTask? = null

    fun startRecording() {
        recordTask = RecordTask()
        recordTask?.execute()
    }

    fun cancelRecording() {
        if (recordTask?.isCancelled == false) {
            // cancel(true) sets isCancelled, which ends the read loop, so its finally block stops
            // and releases the recorder.
            recordTask?.cancel(true)
        }
    }

    private inner class RecordTask : AsyncTask<Void, Void, Void>() {

        override fun onPreExecute() {
            super.onPreExecute()
            setPeakLevel(-1)
        }

        override fun doInBackground(vararg params: Void?): Void? {
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)
            // getMinBufferSize gives bytes; a non-positive result is an error code, and in that
            // case nothing is recorded. Each 16-bit sample takes two bytes, so the buffer holds
            // minSize / 2 shorts.
            val minSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)

            if (minSize > 0) {
                val buffer = ShortArray(minSize / 2)
                try {
                    // The Builder is used from Android M on; older versions use the constructor
                    // with the same settings.
                    val audioRecord: AudioRecord? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AudioRecord.Builder()
                                .setAudioSource(MediaRecorder.AudioSource.MIC)
                                .setAudioFormat(AudioFormat.Builder()
                                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                        .setSampleRate(44100)
                                        .setChannelMask(AudioFormat.CHANNEL_IN_MONO).build())
                                .setBufferSizeInBytes(minSize).build()
                    } else {
                        AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize)
                    }
                    if (audioRecord != null && audioRecord.state != AudioRecord.STATE_UNINITIALIZED) {
                        try {
                            audioRecord.startRecording()
                            // time starts at 0, so the first buffer sends an update at once. After
                            // that the listener gets at most one update per 100 ms, and it is
                            // called on this background thread.
                            var time = 0L
                            while (!isCancelled) {
                                val decibels = computeDecibels(audioRecord.read(buffer, 0, buffer.size), buffer)
                                if (decibels > getPeakLevel()) {
                                    setPeakLevel(decibels)
                                }
                                if (System.currentTimeMillis() - time > 100) {
                                    time = System.currentTimeMillis()
                                    waveFormListener?.onWaveFormUpdate(decibels)
                                }
                            }
                        } finally {
                            // Release resources in all cases (Done, Cancelled, Exception, Error)
                            if (audioRecord.state == AudioRecord.STATE_INITIALIZED) {
                                audioRecord.stop()
                                audioRecord.release()
                            }
                        }
                    } else {
                        audioRecord?.release()
                        // The throw is caught just below, so an unusable recorder ends the task
                        // without any callback.
                        throw UnsupportedOperationException("Cannot create AudioRecord")
                    }
                } catch (e: Throwable) {
                }
            }
            return null
        }

        /**
         * Takes the mean of the squared samples, divides it by 32768 and converts it with
         * 20·log10. A mean square of 100 gives 100 / 32768 ≈ 0.00305, log10 ≈ -2.52, so -50; full
         * scale gives about 90. Each product fits in an Int, since 32768² is below Int.MAX_VALUE.
         * A read of 0 samples gives NaN, which toInt makes 0. All-zero samples or a negative error
         * code give -Infinity, which becomes Int.MIN_VALUE.
         */
        private fun computeDecibels(length: Int, buffer: ShortArray): Int {
            var sum = 0.0
            for (i in 0 until length) {
                sum += (buffer[i] * buffer[i]).toDouble()
            }
            return (20 * log10(abs(sum / length) / 32768)).toInt()
        }
    }

    override fun onCreate() {
        super.onCreate()
        audioRouteManager = AudioRouteManager(getActivity(), this)

    }

    override fun onPause() {
        super.onPause()
        // Pausing cancels recording the same way cancelRecording does and stops route monitoring,
        // which onResume starts again.
        if (recordTask?.isCancelled == false) {
            recordTask?.cancel(true)
        }
        audioRouteManager.stop()
    }

    override fun onResume() {
        super.onResume()
        audioRouteManager.start()
    }

    override fun onStart() {
        super.onStart()
        resultCallback?.onReady()
    }

}
