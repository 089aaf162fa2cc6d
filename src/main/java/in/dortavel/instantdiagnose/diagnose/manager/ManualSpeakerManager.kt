/*
 * Plays a spoken sequence of numbers for a speaker test, one clip every two seconds, then tells
 * the speaker callback the sequence is complete. onStart creates a fresh MediaPlayer on the music
 * stream, drawSamples drives it from a CountDownTimer, and stopPlayback halts both.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import diagnose.sdk.core.callback.SpeakerCallback
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer

import androidx.fragment.app.Fragment

import `in`.dortavel.instantdiagnose.R

class ManualSpeakerManager(
  fragment: Fragment,
  callback: SpeakerCallback,
  testOnSpeaker: Boolean
) : SpeakerManager(
  fragment,
  callback,
  testOnSpeaker
) {

  private var player: MediaPlayer? = null
  private var timer: CountDownTimer? = null
  private var sampleIndex: Int = 0

  override fun drawSamples(samples: MutableList<Int>) {
    sampleIndex = 0
    val list = ArrayList(samples)
    // The timer lasts two seconds per sample, e.g. 6000 ms for three samples, and ticks every 2000
    // ms; onFinish fires once that time ends.
    timer = object : CountDownTimer((list.size * 2000).toLong(), 2000) {
      override fun onFinish() {
        speakerCallback()?.onComplete()
      }

      override fun onTick(millisUntilFinished: Long) {
        // Values 2 to 8 pick the matching clip; any other value plays audio_one.
        val raw = when (list[sampleIndex]) {
          2 -> R.raw.audio_two
          3 -> R.raw.audio_three
          4 -> R.raw.audio_four
          5 -> R.raw.audio_five
          6 -> R.raw.audio_six
          7 -> R.raw.audio_seven
          8 -> R.raw.audio_eight
          else -> R.raw.audio_one
        }
        // The player is reset and given a fresh data source on each tick. Any failure skips the
        // clip without advancing sampleIndex, so the next tick tries the same sample.
        try {
          val player = player
          player!!.reset()
          val afd = fragment.resources.openRawResourceFd(raw)
          try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              player.setDataSource(
                  afd
                )
            } else {
              player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
          } finally {
            afd.close()
          }
          player.prepare()
          player.start()
          sampleIndex++
        } catch (e: Exception) {
        }
      }
    }
    timer!!.start()
  }

  override fun stopPlayback() {
    player?.stop()
    timer?.cancel()
    timer = null
  }

  override fun onStart() {
    super.onStart()
    // Releasing the previous player keeps a restart from leaking it.
    player?.release()
    player = MediaPlayer().apply {
      setAudioStreamType(AudioManager.STREAM_MUSIC)
    }
  }
}
