/*
 * Receives the token a host supplies in answer to onProvideToken.
 */
package `in`.dortavel.core

import androidx.annotation.Keep

@Keep
interface DortavelCallbackTokenProvider {
    fun onProvideToken(token: String)
}
