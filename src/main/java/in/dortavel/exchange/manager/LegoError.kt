/*
 * Mutable error holder with a nullable message and a status code that defaults to 0.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoError{
    var message: String? = null
     var statusCode: Int = 0
}
