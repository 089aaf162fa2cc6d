/*
 * An ExchangeError for setup failures, built either from a Kind, whose detail becomes the message,
 * or from a message with a code or Kind.
 */
package `in`.dortavel.instantdiagnose

import androidx.annotation.Keep
import `in`.dortavel.instantdiagnose.api.ExchangeError

@Keep
class SetupError : ExchangeError {
  constructor(kind: Kind) : super(kind.detail, kind)
  constructor(message: String, errorCode: Int) : super(message, errorCode)
  constructor(message: String, kind: Kind) : super(message, kind)
}
