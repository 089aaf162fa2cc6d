/*
 * Receives the TextToSpeech init result for a SpeakerDiagnoseManager. On success it reports the
 * test started and forwards each finished utterance as onSpeechDone. A failed init, or an engine
 * already cleared, reports result "4004" with no data.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

class SpeakerInitListener(private val manager: SpeakerDiagnoseManager) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        // tts is null, for example, when onDestroy has already shut the engine down and cleared
        // it.
        if (manager.tts == null) {
            manager.speakerCallback()
                ?.onResult("4004", null)
            return
        }
        if (status == TextToSpeech.SUCCESS) {
            manager.speakerCallback()?.onTestStarted()
            manager.tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(s: String) {}
                override fun onDone(s: String) {
                    manager.speakerCallback()?.onSpeechDone()
                }

                override fun onError(s: String) {}
            })
        } else {
            manager.speakerCallback()
                ?.onResult("4004", null)
        }
    }
}
