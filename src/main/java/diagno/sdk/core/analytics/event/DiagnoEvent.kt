package diagno.sdk.core.analytics.event

import androidx.annotation.Keep

/**
 * An analytics event of the diagnostics SDK: its name and its parameters, handed to the host's
 * DiagnoEventListener.onEvent through DiagnoManager.passEvent. Report views, shares and unlocks
 * are built as such events (ReportEvents).
 */
@Keep
class DiagnoEvent(val name: String) {
    var params: Map<String, Any?> = HashMap()
}
