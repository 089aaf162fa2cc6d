/*
 * Handles the result of engine initialization for a SpeakerDiagnoseManager. If the manager holds
 * no engine or initialization failed, it reports error 4004. Otherwise it reports ready and
 * installs a progress listener whose onDone calls onFinished.
 */
package `in`.dortavel.diagnose.diagnose.manager

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

class TtsInitListener(private val manager: SpeakerDiagnoseManager) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (manager.tts == null) {
            manager.callback?.onError("4004")
        } else {
            if (status == TextToSpeech.SUCCESS) {
                manager.callback?.onReady()
                manager.tts!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onDone(utteranceId: String?) {
                        manager.callback?.onFinished()
                    }

                    override fun onError(utteranceId: String?) {
                    }

                    override fun onStart(utteranceId: String?) {
                    }
                })
            } else {
                manager.callback?.onError("4004")
            }
        }
    }
}
