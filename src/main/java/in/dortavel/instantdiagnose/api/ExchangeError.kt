package `in`.dortavel.instantdiagnose.api

import androidx.annotation.Keep

/**
 * An error of the diagnose flow, handed to OnExchangeCallback.onExchangeError. Its kind tells
 * what went wrong; errorCode is the kind's code unless a caller gives its own.
 */
@Keep
open class ExchangeError : Exception {

    @Keep
    enum class Kind(val code: Int, val detail: String) {
        PERMISSION_NOT_GRANTED(1001, "Required permission not granted"),
        UNKNOWN_ERROR(1002, "Something went wrong"),
        INVALID_RESPONSE(1003, "Invalid response"),
        NETWORK_ERROR(1004, "Network not available")
    }

    var kind: Kind = Kind.UNKNOWN_ERROR
        private set
    var errorCode: Int = Kind.UNKNOWN_ERROR.code
        private set

    constructor(message: String?, kind: Kind) : super(message) {
        this.kind = kind
        this.errorCode = kind.code
    }

    constructor(message: String?, errorCode: Int) : super(message) {
        this.errorCode = errorCode
        this.kind = Kind.values().firstOrNull { it.code == errorCode } ?: Kind.UNKNOWN_ERROR
    }

    constructor(kind: Kind) : this(kind.detail, kind)
}
