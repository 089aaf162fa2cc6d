/*
 * Fills one order-history list row from an SpOrderDetailResponse and forwards its button taps to
 * an optional OrderHistoryClickListener. The constructor looks up every child view once and
 * registers the holder as click listener on the row and both buttons. onBind writes texts,
 * visibility, status colour, formatted price, payment mode and thumbnail, and keeps the response
 * so onClick can pass it on. A button tap before the first successful bind would read the
 * uninitialized response.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.orderHistory.response.OrderDetailBaseResponse
import `in`.dortavel.order_creation.orderHistory.response.SpOrderDetailResponse

class SpOrderHistoryViewHolder(itemView: View, var orderHistoryClickListener: OrderHistoryClickListener?) :
    Holder(itemView), View.OnClickListener {
    var mTextServiceName: TextView = itemView.findViewById(R.id.tv_service_type)
    var mTextServiceNumber: TextView = itemView.findViewById(R.id.tv_service_number_value)
    var mTextScheduleDate: TextView = itemView.findViewById(R.id.tv_order_schedule_date)
    var mTextTitle: TextView = itemView.findViewById(R.id.tv_title)
    var mDeviceColor: TextView = itemView.findViewById(R.id.tv_device_color)
    var mTextStatus: TextView = itemView.findViewById(R.id.tv_status_value)
    var tvPickupScheduledText: TextView = itemView.findViewById(R.id.tv_pickup_schedule_text)
    var mImageProductLine: ImageView = itemView.findViewById(R.id.iv_device)
    var mDetailLayout: ConstraintLayout = itemView.findViewById(R.id.lay_amount_details)
    var mTextSellAmount: TextView = itemView.findViewById(R.id.tv_sell_amount_value)
    var mTextPaymentMode: TextView = itemView.findViewById(R.id.tv_payment_mode_value)
    var mTextPaymentModeText: TextView = itemView.findViewById(R.id.tv_payment_mode_text)
    var mTextPickupSchedule: TextView = itemView.findViewById(R.id.tv_pickup_schedule_value)
    var btnNeedHelp: Button = itemView.findViewById(R.id.btn_need_help)
    var btnSeeDetails: Button = itemView.findViewById(R.id.btn_see_details)
    /**
     * Set only by onBind when the input is an SpOrderDetailResponse; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: SpOrderDetailResponse

    init {
        itemView.setOnClickListener(this)
        btnNeedHelp.setOnClickListener(this)
        btnSeeDetails.setOnClickListener(this)
    }

    override fun onBind(orderDetailBaseResponse: OrderDetailBaseResponse, imagePath: String?) {
        // Other subtypes return at once, so the row keeps whatever an earlier bind wrote.
        if (orderDetailBaseResponse !is SpOrderDetailResponse) return
        response = orderDetailBaseResponse
        val cdn = response.cdn
        // The button background is set again on every bind, whatever the order status.
        btnSeeDetails.background = ContextCompat.getDrawable(itemView.context, R.drawable.csh_sp_bg_round_corner_6dp)
        mTextServiceName.visibility = View.GONE
        tvPickupScheduledText.text = itemView.context.getString(R.string.csh_scheduled_slot)
        mTextServiceNumber.text = response.orderId
        mTextScheduleDate.text = response.orderDate
        mTextTitle.text = response.itemName
        mDeviceColor.text = response.productColor
        mTextStatus.text = response.orderStatus

        // ORDER_BLOCKED leaves the amount section's visibility as it was, from the layout or the
        // previous bind; cancelled pickups hide it and every other track shows it.
        when (response.currentOrderTrack) {
            AppConstant.ORDER_STATUS.ORDER_BLOCKED -> {
            }
            AppConstant.ORDER_STATUS.PICKUP_CANCELLED -> {
                mDetailLayout.visibility = View.GONE
            }
            else -> {
                mDetailLayout.visibility = View.VISIBLE
            }
        }

        // The track's color value is passed as a colour resource id.
        mTextStatus.setTextColor(ContextCompat.getColor(itemView.context, response.currentOrderTrack.color))
        mTextSellAmount.text = MathUtil.formatAmount(response.itemPrice.toDouble(), itemView.context)
        if (response.paymentMode != null) {
            // Payment mode is given as "label: value"
            val paymentMode = response.paymentMode
            mTextPaymentMode.visibility = View.VISIBLE
            mTextPaymentModeText.visibility = View.VISIBLE
            // Example: "Mode: UPI" shows "UPI" as the value and "Mode" as the label; with no colon
            // both calls return the whole string, so both views show the same text.
            mTextPaymentMode.text = paymentMode?.substringAfter(":")?.trim()
            mTextPaymentModeText.text = paymentMode?.substringBefore(":")?.trim()
        } else {
            mTextPaymentMode.visibility = View.GONE
            mTextPaymentModeText.visibility = View.GONE
        }
        mTextPickupSchedule.text = response.scheduleDate
        // Without both a CDN and an image name the ImageView is not touched and keeps its previous
        // image.
        if (cdn != null && response.imageName != null) {
            // Builds a screen-density-specific URL in the thumbnail folder, then loads it with a
            // placeholder drawable.
            val densitySpecificUrl =
                ImageUrlMaker.getDensitySpecificUrl(itemView.context, cdn, response.imageName!!, CommonConstant.IMAGE_FOLDER_THUMB_IMG)
            ImageCaching(itemView.context).load(densitySpecificUrl).placeholder(R.drawable.ic_dortavel_placeholder)
                .into(mImageProductLine)
        }
    }

    override fun onClick(v: View?) {
        // Row taps also arrive here but match neither id, so only the two buttons notify the
        // listener; a null listener ignores them.
        when (v?.id) {
            R.id.btn_need_help -> orderHistoryClickListener?.onNeedHelpClick(response)
            R.id.btn_see_details -> orderHistoryClickListener?.onOrderClick(response)
        }
    }

}
