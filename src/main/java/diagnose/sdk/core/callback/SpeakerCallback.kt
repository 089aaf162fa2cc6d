package diagnose.sdk.core.callback

/**
 * Hears the speaker tests (played samples the user matches, or spoken text): the outcome ("1"
 * pass, "0" a wrong answer, "4004" no speech engine), the end of playback or speech, and the audio
 * route's state (a headset or Bluetooth device that must be removed, or is missing), and when
 * the volume can't be raised (the notification policy access is needed, or refused).
 */
interface SpeakerCallback {
    fun onResult(result: String, extraData: String?)

    fun onTestStarted() {}

    fun onPlaybackComplete() {}

    fun onSpeechDone() {}

    fun onComplete() {}

    fun onConnectionWarning() {}

    fun onConnectionMissing() {}

    fun onConnectionReady() {}

    fun onNotificationPolicyRequired() {}

    fun onVolumeControlDenied() {}
}
