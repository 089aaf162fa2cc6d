/*
 * Pairs a ProductInitResponse with an s3Key; both start null.
 */
package `in`.dortavel.diagno.common.model

import androidx.annotation.Keep

@Keep
class RequiredDataModel {
    var response: ProductInitResponse? = null
    var s3Key: String? = null
}
