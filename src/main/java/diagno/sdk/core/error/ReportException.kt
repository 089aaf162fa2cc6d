package diagno.sdk.core.error

import androidx.annotation.Keep

/**
 * Raised by the report screen when what it needs is missing (a transaction id, the "Report"
 * config); the message is shown on its error screen.
 */
@Keep
class ReportException(message: String?) : Exception(message)
