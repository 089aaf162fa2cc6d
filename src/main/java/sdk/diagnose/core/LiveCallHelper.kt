package sdk.diagnose.core

/** The live-call test: its call sheet hands the test the number to be called, or its close. */
class LiveCallHelper {

    interface Listener {
        /** The customer's number (with the +91 prefix) on which the IVR is to call. */
        fun onPhoneNumber(phoneNumber: String)

        /** The sheet was closed: the test ends with what it has. */
        fun finishCall()
    }
}
