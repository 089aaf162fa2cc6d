/*
 * Shows one PaymentMode as a list row and passes row clicks and terms-link clicks to an optional
 * listener. onBind stores the response and sets up the row: which views are shown for the calling
 * screen, the texts, the price and the thumbnail. onClick reads that stored response, so a row
 * must be bound before its clicks report anything useful. The row and the terms link share this
 * one click handler and are told apart by view id.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.payment.R
import `in`.dortavel.payment.paymentSelect.response.PaymentMode

internal class PaymentModeViewHolder(
    itemView: View,
    var modeClickListener: PaymentModeClickListener?
): PaymentModeHolder(itemView), View.OnClickListener {
    var ivGroup: ImageView = itemView.findViewById(R.id.iv_group)
    var ivEnd: ImageView = itemView.findViewById(R.id.iv_end)
    var tvModeName: TextView = itemView.findViewById(R.id.tv_mode_name)
    var tvModeDesc: TextView = itemView.findViewById(R.id.tv_mode_desc)
    var tvMaxVal: TextView = itemView.findViewById(R.id.tv_max_val)
    var ivMode: ImageView = itemView.findViewById(R.id.iv_mode)
    var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
    var tvYouGet: TextView = itemView.findViewById(R.id.tv_you_get)
    var tvTerms: TextView = itemView.findViewById(R.id.tv_terms)

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Runs on every bind, so each visibility is set here or stays as it was before.
     */
    override fun onBind(response: PaymentMode, imagePath: String?,paymentFrom: Int) {
        this.response = response

        tvMaxVal.visibility = GONE

        // Only the three listed screen values are handled; any other value changes nothing, just
        // like FROM_CHANGE_MODE.
        when (paymentFrom) {
            CommonConstant.FROM_PROFILE -> {
                ivGroup.visibility = GONE
                tvPrice.visibility = GONE
                tvYouGet.visibility = GONE
                ivEnd.visibility = VISIBLE
            }

            CommonConstant.FROM_PAYMENT -> {
                ivGroup.visibility = GONE
                tvPrice.visibility = VISIBLE
                tvYouGet.visibility = VISIBLE
                ivEnd.visibility = VISIBLE
            }

            CommonConstant.FROM_CHANGE_MODE -> {
                // Visibility is left unchanged for this screen
            }
        }

        // The terms link only appears when there is a moreInfoId to report.
        if(response.moreInfoId != null) {
            tvTerms.visibility = VISIBLE
        } else {
            tvTerms.visibility = GONE
        }
        // Sends terms clicks to this holder's onClick, which tells them apart from row clicks by
        // view id.
        tvTerms.setOnClickListener(this)

        tvModeName.text = response.title
        tvPrice.text = MathUtil.formatAmount(response.offerAmount, itemView.context)
        tvModeDesc.text = response.promotionText

        // Builds the thumbnail URL only when cdn, imageUrl and imageName are all non-empty. The
        // `!!` on imageName depends on this check.
        if(!TextUtils.isEmpty(response.cdn) && !TextUtils.isEmpty(response.imageUrl) && !TextUtils.isEmpty(response.imageName)) {
            val path = ImageUrlMaker.getDensitySpecificUrl(itemView.context, response.cdn, response.imageUrl, response.imageName!!, CommonConstant.IMAGE_FOLDER_THUMB_IMG)
            ImageCaching(itemView.context).load(path).placeholder(R.drawable.ic_dortavel_placeholder).into(ivMode)
        } else {
            // The loader is still called here with the placeholder, so ivMode is set on every
            // bind.
            ImageCaching(itemView.context).load("").placeholder(R.drawable.ic_dortavel_placeholder).into(ivMode)
        }
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.tv_terms){
            // Checks moreInfoId again because the click may come after a different response has
            // been bound.
            if(modeClickListener != null && response.moreInfoId != null)
                modeClickListener?.onVoucherTNCClicked(response.moreInfoId!!, adapterPosition)
        } else {
            if(modeClickListener != null)
                // Any click other than on the terms link sends the whole bound response and its
                // position.
                modeClickListener?.onPaymentModeClick(response, adapterPosition)
        }
    }
}
