package sdk.diagnose.core

/** The live-call test's call state: what the phone reports about the test call. */
class CallStateHelper {

    interface Listener {
        /** The call's outcome as the test records it, with its extra data. */
        fun onCallData(result: String?, extraData: String?)

        /** The call was hung up. */
        fun onCallEnded()

        /** The phone is back in its idle state. */
        fun onCallIdle()
    }
}
