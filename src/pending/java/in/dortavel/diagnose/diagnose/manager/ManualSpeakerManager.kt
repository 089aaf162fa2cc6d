/*
 * Plays a list of numbered clips one after another, about every two seconds, through a MediaPlayer
 * that onStart creates, then tells the callback it finished. showSequence drives a CountDownTimer
 * whose ticks each load and start the next clip. resetSequence stops the player and cancels the
 * timer but keeps the player for reuse. onStart must run before showSequence, since each tick uses
 * the player.
 */
package `in`.dortavel.diagnose.diagnose.manager

import diagnosis.common.core.callback.SpeakerCallback
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import `in`.dortavel.diagnose.R

class ManualSpeakerManager(fragment: Fragment, callback: SpeakerCallback) : SpeakerManager(fragment, callback) {

    private var timer: CountDownTimer? = null

    private var sampleIndex = 0
    private var mediaPlayer: MediaPlayer? = null

    override fun showSequence(samples: MutableList<Int>) {
        sampleIndex = 0
        val list = ArrayList(samples)
        // The timer lasts 2000 ms per sample and ticks every 2000 ms, starting when start() is
        // called, so three samples give a 6000 ms run.
        timer = object : CountDownTimer(2000L * list.size, 2000L) {
            override fun onFinish() {
                callback?.onFinished()
            }

            override fun onTick(millisUntilFinished: Long) {

                // Values outside 1 to 8 keep this default clip.
                var audio = R.raw.audio_one
                when (list[sampleIndex]) {
                    1 -> audio = R.raw.audio_one
                    2 -> audio = R.raw.audio_two
                    3 -> audio = R.raw.audio_three
                    4 -> audio = R.raw.audio_four
                    5 -> audio = R.raw.audio_five
                    6 -> audio = R.raw.audio_six
                    7 -> audio = R.raw.audio_seven
                    8 -> audio = R.raw.audio_eight
                }

                try {
                    // reset returns the player to its idle state so a new data source can be set.
                    // sampleIndex only advances once the clip has started, so a failing step
                    // leaves the index unchanged.
                    mediaPlayer!!.reset()
                    val afd = fragment.resources.openRawResourceFd(audio)
                    try {
                        mediaPlayer!!.setDataSource(afd)
                    } finally {
                        afd.close()
                    }
                    mediaPlayer!!.prepare()
                    mediaPlayer!!.start()
                    sampleIndex++
                } catch (e: Exception) {
                }
            }
        }
        timer!!.start()
    }

    override fun resetSequence() {
        mediaPlayer?.stop()
        timer?.cancel()
        timer = null
    }

    override fun onStart() {
        super.onStart()
        // Any player from an earlier start is released before a new one replaces it.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }

}
