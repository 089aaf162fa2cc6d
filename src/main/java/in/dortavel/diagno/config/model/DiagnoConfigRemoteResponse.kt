/*
 * Adds nothing to DiagnoConfigBaseReponse and only gives that shape its own type.
 */
package `in`.dortavel.diagno.config.model

import androidx.annotation.Keep

@Keep
class DiagnoConfigRemoteResponse : DiagnoConfigBaseReponse()
