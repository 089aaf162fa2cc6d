package sdk.diagnose.internal.test.exchange.session.model

/**
 * A running exchange test session, as the connectivity logger holds it: its id while the session
 * is open, cleared on release.
 */
class ExchangeSession(sessionId: String?) {
    var sessionId: String? = sessionId
        private set

    val isReleased: Boolean
        get() = sessionId == null

    fun release() {
        sessionId = null
    }
}
