package `in`.solralio.api.kotlin.exception

/**
 * The one failure type of the API library: what kind of failure, the HTTP or app code, the server's
 * error object when it sent one, and what else the failure carries (an alert response, a track URL).
 */
class APIException : Exception {

    enum class Kind {
        NETWORK,
        CONVERSION,
        SOCKET_TIMEOUT,
        HTTP,
        INVALID_REQUEST,
        INVALID_RESPONSE,
        INVALID_AUTH_URL,
        DORTAVEL_ALERT,
        CACHE_EXCEPTION,
        UNEXPECTED,
        NULL,
        TRACK_URL
    }

    val kind: Kind
    var code: Int = 0
    var error: APIError? = null
    var response: Any? = null
    var retryRequired: Boolean = false

    val isRetryRequired: Boolean
        get() = retryRequired

    constructor(kind: Kind, message: String?) : super(message) {
        this.kind = kind
    }

    constructor(kind: Kind, message: String?, cause: Throwable?) : super(message, cause) {
        this.kind = kind
    }

    constructor(kind: Kind, code: Int, message: String?) : super(message) {
        this.kind = kind
        this.code = code
    }

    /** [response] is the server's [APIError] for HTTP failures, else what the failure carries. */
    constructor(kind: Kind, code: Int, message: String?, response: Any?) : super(message) {
        this.kind = kind
        this.code = code
        this.response = response
        if (response is APIError) {
            this.error = response
        }
    }

    constructor(kind: Kind, error: APIError?) : super(error?.message) {
        this.kind = kind
        this.error = error
        this.code = error?.statusCode ?: 0
    }

    fun hasError(): Boolean {
        return error != null
    }
}
