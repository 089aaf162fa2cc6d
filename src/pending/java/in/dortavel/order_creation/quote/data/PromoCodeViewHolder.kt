/*
 * Shows one coupon's code, description and selection state, and reports taps to the click
 * listener. A tap on the whole row and a tap on the radio button both call onPromoCodeClick with
 * the bound coupon and the holder's current adapter position. That position can be
 * RecyclerView.NO_POSITION while a layout update is pending.
 */
package `in`.dortavel.order_creation.quote.data

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import `in`.dortavel.order_creation.R

class PromoCodeViewHolder(itemView: View, offerClickListener: PromoCodeClickListener?) : PromoCodeHolder(itemView),
    View.OnClickListener {

    var offerClickListener: PromoCodeClickListener? = null
    var mCouponCode: TextView = itemView.findViewById(R.id.tv_coupon_code)
    var mCouponDesc: TextView = itemView.findViewById(R.id.tv_coupon_desc)
    var mCouponSelected: RadioButton = itemView.findViewById(R.id.rd_select)


    init {
        itemView.setOnClickListener(this)
        this.offerClickListener = offerClickListener

    }

    override fun onBind(coupon: Coupon, imagePath: String?) {
        // Stored in the field so the row-level onClick, registered once in init, reports the
        // coupon that is currently bound after the row is recycled.
        this@PromoCodeViewHolder.coupon = coupon
        mCouponCode.text = coupon.couponCode
        mCouponDesc.text = coupon.couponDescription
        mCouponSelected.isChecked = coupon.isSelected

        // Replaced on every bind so that the captured coupon always matches the row's current
        // item.
        mCouponSelected.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if (offerClickListener != null) {
                    offerClickListener?.onPromoCodeClick(coupon,adapterPosition)
                }
            }

        })


    }

    override fun onClick(v: View?) {
        if (offerClickListener != null) {
            if (offerClickListener != null) {
                offerClickListener?.onPromoCodeClick(coupon,adapterPosition)
            }
        }
    }



}
