/*
 * Store name and id text sent along with a store pickup selection.
 */
package `in`.dortavel.exchange.manager

import androidx.annotation.Keep

@Keep
class LegoStoreDetail {
    var storeName: String? = null
    var storeId: String? = null
}
