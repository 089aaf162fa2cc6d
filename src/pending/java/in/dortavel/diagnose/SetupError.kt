/*
 * ExchangeError built from a kind alone, using its detail as message, or with an explicit message.
 */
package `in`.dortavel.diagnose

import `in`.dortavel.diagnose.api.ExchangeError

class SetupError : ExchangeError {

    constructor(kind: ExchangeError.Kind) : super(kind.detail, kind)

    constructor(message: String, kind: ExchangeError.Kind) : super(message, kind)
}
