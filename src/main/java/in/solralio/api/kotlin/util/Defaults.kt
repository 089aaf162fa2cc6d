/*
 * Holds shared constants for the API layer: user-facing validation and timeout messages, a log
 * tag, and two timeout values named for network types.
 */
package `in`.solralio.api.kotlin.util

interface Defaults {

	companion object {

		const val EMAIL_CAN_NOT_BE_EMPTY = "Email can not be empty";

		const val NUMBER_CAN_NOT_BE_EMPTY = "Mobile number can not be empty";

		const val PIN_CODE_CAN_NOT_BE_EMPTY = "Pin code can not be empty";

		const val TIMEOUT = "Internet Connection is slow, Try Again.";

		const val TAG = "DORTAVEL_API";

		const val TWO_G_TIMEOUT = 60;

		const val THREE_G_TIMEOUT = 30;
	}
}
