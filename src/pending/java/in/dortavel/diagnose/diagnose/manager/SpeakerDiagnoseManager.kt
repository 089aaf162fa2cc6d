/*
 * Speaks a list of numbers aloud with the platform TextToSpeech engine, pausing 800 ms between
 * them, and relies on TtsInitListener to report readiness and completion to the callback. onStart
 * creates the engine on a new thread when none exists. onPause stops any queued speech. onDestroy
 * shuts the engine down and clears it, so a later onStart builds a fresh one.
 */
package `in`.dortavel.diagnose.diagnose.manager

import diagnosis.common.core.callback.SpeakerCallback
import android.os.Build
import android.speech.tts.TextToSpeech
import androidx.fragment.app.Fragment
import java.util.Locale

class SpeakerDiagnoseManager(fragment: Fragment, callback: SpeakerCallback) : SpeakerManager(fragment, callback) {

    /**
     * Volatile because it is assigned on the init thread and read on other threads.
     */
    @Volatile
    internal var tts: TextToSpeech? = null

    private fun speakText(text: String?, queueMode: Int, id: String?) {
        // Calls made before the engine exists are dropped.
        if (tts == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts?.speak(text, queueMode, null, id)
        } else {
            //noinspection deprecation
            val map = HashMap<String, String>()
            map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = id!!
            tts?.speak(text, queueMode, map)
        }
    }

    private fun playSilence(duration: Long, queueMode: Int, id: String?) {
        if (tts == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts?.playSilentUtterance(duration, queueMode, id)
        } else {
            //noinspection deprecation
            val map = java.util.HashMap<String, String>()
            map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = id!!
            tts?.playSilence(duration, queueMode, map)
        }
    }

    /**
     * Expects at least one sample. For [3, 5, 7] it queues 3, silence, 5, silence, 7, and gives
     * only the last utterance an id. QUEUE_ADD appends after anything already queued.
     */
    override fun showSequence(samples: MutableList<Int>) {
        val size = samples.size - 1
        for (i in 0 until size) {
            speakText(samples[i].toString(), TextToSpeech.QUEUE_ADD, null)
            playSilence(800, TextToSpeech.QUEUE_ADD, null)
        }
        speakText(samples[size].toString(), TextToSpeech.QUEUE_ADD, "last_utterance_id")
    }

    override fun resetSequence() {
        tts?.stop()
    }

    private fun initTts() {
        val thread = Thread {
            fragment.activity?.let {
                tts = TextToSpeech(it.applicationContext, TtsInitListener(this))
                tts!!.language = Locale.getDefault()
            }
        }
        thread.start()
    }

    override fun onStart() {
        super.onStart()
        if (tts == null) initTts()
    }

    override fun onPause() {
        super.onPause()
        resetSequence()
    }

    override fun onDestroy() {
        super.onDestroy()
        tts?.shutdown()
        tts = null
    }
}
