/*
 * Lets the host app pass a login token back to the SDK's provider.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
interface LegoTokenProvider {
    fun token(token: String)
}
