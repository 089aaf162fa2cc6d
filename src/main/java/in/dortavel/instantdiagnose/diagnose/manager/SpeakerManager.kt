/*
 * Runs a hearing test for a diagnose screen. It picks three distinct sample ids and hands them to
 * the subclass to draw. It then plays the matching raw sounds one after another through a single
 * MediaPlayer, and checks the numbers the user presses against the same order, reporting "1" or
 * "0" to the SpeakerCallback. sampleQueue drives playback and selectedSamples drives answer
 * checking; startPlayback fills both. The lifecycle overrides fetch the AudioManager and
 * AudioDeviceMonitor in onCreate and start and stop the monitor around resume and pause; device
 * events become connection callbacks whose meaning depends on testOnSpeaker.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import diagnose.sdk.core.audio.device.AudioDeviceMonitor
import diagnose.sdk.core.callback.SpeakerCallback

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log

import androidx.fragment.app.Fragment

import `in`.dortavel.instantdiagnose.R

import java.util.concurrent.LinkedBlockingQueue

abstract class SpeakerManager(fragment: Fragment, private val speakerListener: SpeakerCallback?, private val testOnSpeaker: Boolean) : DiagnoseManager(fragment), AudioDeviceMonitor.Listener {

	/**
	 * Created in onCreate only when an activity is attached. onResume, onPause and the connection
	 * checks dereference it with !!, so they require that onCreate ran with an activity.
	 */
	private var audioMonitor : AudioDeviceMonitor ?= null
	var audioManager: AudioManager? = null
	var telephonyManager: TelephonyManager? = null
	private var mediaPlayer: MediaPlayer? = null
	private var bluetoothConnected = false
	private var headphoneConnected = false
	/**
	 * Expected answers in play order; onNumberPressed removes matched entries from the front.
	 */
	private val selectedSamples = arrayListOf<Int>()
	/**
	 * Delayed playback starts posted by playAudio, kept so stopAll can cancel them.
	 */
	private val pendingRunnables = arrayListOf<Runnable>()
	/**
	 * Ids still to play. The head is the sample playing or about to play, and it is removed only
	 * when its playback completes.
	 */
	val sampleQueue = LinkedBlockingQueue<Int>()
	private var handler = Handler(Looper.getMainLooper())

	abstract fun drawSamples(samples: MutableList<Int>)

	fun speakerCallback(): SpeakerCallback? = speakerListener

	/**
	 * Maps ids 1 to 8 to their raw sounds. Any other id falls back to audio_one, so a bad id plays
	 * the first sample instead of failing.
	 */
	fun getRawResource(sampleId: Int): Int {
		return when (sampleId) {
			1, 2, 3, 4, 5, 6, 7, 8 -> {
				when (sampleId) {
					1 -> R.raw.audio_one
					2 -> R.raw.audio_two
					3 -> R.raw.audio_three
					4 -> R.raw.audio_four
					5 -> R.raw.audio_five
					6 -> R.raw.audio_six
					7 -> R.raw.audio_seven
					8 -> R.raw.audio_eight
					else -> R.raw.audio_one
				}
			}
			else -> {
				R.raw.audio_one
			}
		}
	}

	/**
	 * Schedules playback of the queue head after delayMillis on the main thread. An empty queue
	 * means every sample has finished, so completion is reported at once and nothing is posted.
	 * The head is read with element() and left in place; completionListener removes it and calls
	 * back here. A queue of [5, 2, 8] therefore plays 5, then 2, then 8, and the call after 8
	 * finds the queue empty and reports completion.
	 */
	fun playAudio(delayMillis: Long = 300) {
		if (sampleQueue.isEmpty()) {
			speakerListener?.let { listener ->
				listener.onPlaybackComplete()
			}
			return
		}

		val runnable = Runnable {
			try {
				mediaPlayer?.let {
					if (it.isPlaying) {
						it.stop()
					}
					// The previous player is released before a new one is created, so one
					// MediaPlayer is held at a time. Errors from a player in a bad state are
					// ignored.
					it.release()
				}
			} catch (e: Exception) {

			}
			mediaPlayer = MediaPlayer.create(
				fragment.activity,
				getRawResource(sampleId = sampleQueue.element())
			)
			mediaPlayer?.setOnCompletionListener(completionListener)
			mediaPlayer?.start()

		}
		handler.postDelayed(runnable, delayMillis)
		pendingRunnables.add(runnable)
	}

	/**
	 * Off routes the sound to the earpiece (in-communication mode, loudest music stream); on is
	 * the normal mode with the loudspeaker.
	 */
	fun setSpeakerEnabled(enabled: Boolean) {
		if (!enabled) {
			audioManager?.let { manager ->
				manager.mode = AudioManager.MODE_IN_COMMUNICATION
				Log.d("SPEAKER_ACTIVITY", "${manager.mode}")
				manager.isSpeakerphoneOn = false
				setMaxVolume(AudioManager.STREAM_MUSIC)
			}
		} else {
			audioManager?.let { manager ->
				Log.d("SPEAKER_ACTIVITY", "${manager.mode}")
				manager.mode = AudioManager.MODE_NORMAL
				manager.isSpeakerphoneOn = true
			}
		}
	}

	/**
	 * Checks whether the app's manifest requests ACCESS_NOTIFICATION_POLICY, compared
	 * case-insensitively; it does not check whether the permission is granted. Any exception while
	 * reading the package info yields false.
	 */
	fun hasNotificationPolicyPermission(contexts: Context): Boolean {
		try {
			val pInfo = contexts.packageManager.getPackageInfo(
				contexts.packageName,
				PackageManager.GET_PERMISSIONS
			)
			val permissions = pInfo.requestedPermissions
			permissions.forEach {
				if (it.equals("android.permission.ACCESS_NOTIFICATION_POLICY", true))
					return true
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return false
	}

	/**
	 * Requires a non-empty selectedSamples, which startPlayback fills. Before any round, or once
	 * all three are matched, index 0 throws IndexOutOfBoundsException.
	 */
	fun isCorrectNumber(id: Int): Boolean {
		return id == selectedSamples[0]
	}

	/**
	 * Answers must come in play order. With selected [5, 2, 8], pressing 5 leaves [2, 8], and then
	 * 2 and 8 empty the list and report "1". A wrong press stops playback and reports "0" without
	 * clearing the list.
	 */
	fun onNumberPressed(id: Int) {
		if (isCorrectNumber(id)) {
			selectedSamples.removeAt(0)
			if (selectedSamples.isEmpty()) {
				speakerListener?.let { result ->
					result.onResult("1", null)
				}
			}
		} else {
			//fail
			stopPlayback()
			speakerListener?.let { result ->
				result.onResult("0", null)
			}
		}
	}

	/**
	 * Sets the stream to its maximum. Failures are logged and swallowed, unlike initVolume, which
	 * reports them to the callback.
	 */
	fun setMaxVolume(streamType: Int) {
		try {
			audioManager?.apply {
				val max = getStreamMaxVolume(streamType)
				setStreamVolume(
					streamType,
					max,
					AudioManager.FLAG_ALLOW_RINGER_MODES
				)
			}
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
			Log.d("SPEAKER_ACTIVITY", "${e}")
		}
	}

	abstract fun stopPlayback()

	/**
	 * Looks up the TelephonyManager on first use and caches it in the public field.
	 */
	fun isCallIdle(): Boolean {
		var tm = telephonyManager
		if (tm == null) {
			tm =
				fragment.activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
			telephonyManager = tm
		}
		return tm.callState == TelephonyManager.CALL_STATE_IDLE
	}

	fun isCallInProgress(): Boolean = !isCallIdle()

	/**
	 * True, after warning the callback, while a Bluetooth device is connected.
	 */
	fun isHeadsetPlaying(): Boolean {
		return if (audioMonitor!!.isBluetoothConnected()) {
			speakerListener?.onConnectionWarning()
			true
		} else
			false
	}

	/**
	 * True, after telling the callback the device is missing, while no headphone is connected.
	 */
	fun isSpeakerPlaying(): Boolean {
		return if (!audioMonitor!!.isHeadphoneConnected()) {
			speakerListener?.onConnectionMissing()
			true
		} else
			false
	}

	/**
	 * On API 23 and up, a failure to raise the music volume is reported:
	 * onNotificationPolicyRequired when the manifest requests notification policy access,
	 * otherwise onVolumeControlDenied. Older versions use setMaxVolume, which only logs errors.
	 * Nothing happens without an attached activity.
	 */
	fun initVolume() {
		val activity = fragment.activity
		if (activity != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				try {
					audioManager?.apply {
						setStreamVolume(
							AudioManager.STREAM_MUSIC,
							getStreamMaxVolume(AudioManager.STREAM_MUSIC),
							AudioManager.FLAG_ALLOW_RINGER_MODES
						)
					}
				} catch (e: Exception) {
					if (speakerListener != null) {
						if (hasNotificationPolicyPermission(activity)) {
							speakerListener!!.onNotificationPolicyRequired()
						} else {
							speakerListener!!.onVolumeControlDenied()
						}
					}
				}
			} else {
				setMaxVolume(AudioManager.STREAM_MUSIC)
			}
		}
	}

	/**
	 * Fires after each sample. It drops the finished head and asks playAudio for the next, and
	 * playAudio reports completion once the queue is empty.
	 */
	private val completionListener = object : MediaPlayer.OnCompletionListener {
		override fun onCompletion(mp: MediaPlayer?) {
			if (!sampleQueue.isEmpty()) {
				sampleQueue.remove()
				playAudio()
			} else {
				speakerListener?.let { listener ->
					listener.onPlaybackComplete()
				}
			}
		}
	}

	/**
	 * Cancels everything this handler has posted, including starts still waiting out their delay,
	 * and clears the queue so no further samples are scheduled.
	 */
	fun stopAll() {
		mediaPlayer?.let { if (it.isPlaying) it.stop() }
		sampleQueue.clear()
		handler.removeCallbacksAndMessages(null)
		pendingRunnables.forEach {
			handler.removeCallbacks(it)
		}
	}

	/**
	 * Prepares a round without playing it. It raises the volume, then takes the first three
	 * shuffled ids from 1 to 8 so they are distinct, and copies them in the same order into
	 * selectedSamples and sampleQueue before drawSamples. Playback starts later with playAudio. It
	 * requires audioManager from onCreate.
	 */
	fun startPlayback() {
		Log.d("SPEAKER_ACTIVITY", "${audioManager!!.mode}")
		initVolume()
		val sets = listOf(1, 2, 3, 4, 5, 6, 7, 8)
		val shuffledSets = sets.shuffled()
		selectedSamples.clear()
		sampleQueue.clear()
		for (i in 0..2) {
			selectedSamples.add(shuffledSets[i])
			sampleQueue.add(shuffledSets[i])
		}
		drawSamples(selectedSamples)
	}

	override fun onCreate() {
		super.onCreate()
		val activity = fragment.activity
		activity?.let {
			audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
			audioMonitor = AudioDeviceMonitor(fragment.context, this)
		}
	}

	override fun onStart() {
		super.onStart()
		initVolume()
	}

	override fun onResume() {
		super.onResume()
		audioMonitor!!.start()
	}

	override fun onPause() {
		super.onPause()
		stopPlayback()
		audioMonitor!!.stop()
	}

	/**
	 * Bluetooth and headphone events gate each other: while one kind is recorded as connected,
	 * events for the other are ignored and its flag is not updated.
	 */
	override fun onAudioSourceChanged(audioSource: AudioDeviceMonitor.AudioSource, isAdded: Boolean) {
		when (audioSource) {
			AudioDeviceMonitor.AudioSource.BLUETOOTH -> {
				println("" + audioSource + ":-" + isAdded)
				if (headphoneConnected) {
					return
				}
				bluetoothConnected = isAdded
				if (isAdded)
					notifyConnected()
				else
					notifyDisconnected()
			}
			AudioDeviceMonitor.AudioSource.HEADPHONE -> {
				println("" + audioSource + ":-" + isAdded)
				if (bluetoothConnected) {
					return
				}
				headphoneConnected = isAdded
				if (isAdded)
					notifyConnected()
				else
					notifyDisconnected()
			}
			else -> return
		}
	}

	/**
	 * With testOnSpeaker false, a newly connected device is reported as a warning; with it true,
	 * it is reported as ready. notifyDisconnected reverses both cases.
	 */
	fun notifyConnected() {
		if (!testOnSpeaker) {
			speakerListener?.onConnectionWarning()
		} else {
			speakerListener?.onConnectionReady()
		}
	}

	fun notifyDisconnected() {
		if (!testOnSpeaker) {
			speakerListener?.onConnectionReady()
		} else {
			speakerListener?.onConnectionMissing()
		}
	}

}
