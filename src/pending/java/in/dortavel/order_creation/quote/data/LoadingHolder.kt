/*
 * A PromoCodeHolder whose onBind does nothing, so the row shows only its inflated layout.
 */
package `in`.dortavel.order_creation.quote.data

import android.view.View

class LoadingHolder(itemView: View) : PromoCodeHolder(itemView) {
    override fun onBind(coupon: Coupon, imagePath: String?) {

    }
}
