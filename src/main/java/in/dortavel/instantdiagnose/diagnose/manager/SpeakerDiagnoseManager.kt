/*
 * Sets up text-to-speech for the speaker test and stops playback on pause. The engine is created
 * on a new thread in onStart when none exists. Creation and onDestroy both lock the manager and
 * check or set destroyed, so an engine is never made after onDestroy has run.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import diagnose.sdk.core.callback.SpeakerCallback
import android.speech.tts.TextToSpeech

import androidx.fragment.app.Fragment

import java.util.Locale

class SpeakerDiagnoseManager(
    fragment: Fragment,
    callback: SpeakerCallback,
    testOnSpeaker: Boolean
): SpeakerManager(fragment, callback, testOnSpeaker) {
    /**
     * Written by the creation thread and read on the main thread and by SpeakerInitListener, hence
     * volatile.
     */
    @Volatile
    var tts: TextToSpeech? = null
    private var destroyed = false
    override fun onStart() {
        super.onStart()
        if (tts == null) initTts()
    }

    fun initTts() {
        val thread = Thread {
            fragment.activity?.let {
                synchronized(this) {
                    if (!destroyed) {
                        tts = TextToSpeech(it.applicationContext, SpeakerInitListener(this))
                        tts!!.language = Locale.getDefault()
                    }
                }
            }
        }
        thread.start()
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(this) {
            destroyed = true
            tts?.shutdown()
            tts = null
        }
    }

    override fun stopPlayback() {
        stopAll()
        if (tts != null) {
            setSpeakerEnabled(true)
            tts?.stop()
        }
    }

    override fun drawSamples(samples: MutableList<Int>) {
        playAudio(600)
    }
}
