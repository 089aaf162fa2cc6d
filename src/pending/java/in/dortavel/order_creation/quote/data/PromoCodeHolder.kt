/*
 * Common row base that lets the adapter bind any row type through one onBind call; subclasses that
 * need the coupon fill in the coupon field.
 */
package `in`.dortavel.order_creation.quote.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class PromoCodeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var coupon: Coupon
    abstract fun onBind(coupon: Coupon, imagePath: String?)

}
