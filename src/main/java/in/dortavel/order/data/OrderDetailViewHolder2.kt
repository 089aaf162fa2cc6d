/*
 * Binds one order to a list row and reports taps on its two buttons. bind fills the labels, status
 * color, amount, payment mode, schedule and device thumbnail from an SpOrderDetailResponse and
 * keeps that response in orderDetail. onClick later passes the same response to the optional
 * listener, so a button tap depends on an earlier bind with that type. bind ignores any other
 * OrderDetailBaseResponse subtype, and the row keeps its earlier contents.
 */
package `in`.dortavel.order.data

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
import `in`.dortavel.order.R
import `in`.dortavel.order.response.OrderDetailBaseResponse
import `in`.dortavel.order.response.SpOrderDetailResponse

class OrderDetailViewHolder2(
    view: View,
    private val listener: OrderDetailActionListener?
) : OrderDetailBaseViewHolder(view), View.OnClickListener {

    private val serviceType: TextView = view.findViewById(R.id.tv_service_type)
    private val serviceNumber: TextView = view.findViewById(R.id.tv_service_number_value)
    private val orderDate: TextView = view.findViewById(R.id.tv_order_schedule_date)
    private val title: TextView = view.findViewById(R.id.tv_title)
    private val deviceColor: TextView = view.findViewById(R.id.tv_device_color)
    private val statusValue: TextView = view.findViewById(R.id.tv_status_value)
    private val pickupScheduleText: TextView = view.findViewById(R.id.tv_pickup_schedule_text)
    private val deviceImage: ImageView = view.findViewById(R.id.iv_device)
    private val amountLayout: ConstraintLayout = view.findViewById(R.id.lay_amount_details)
    private val sellAmount: TextView = view.findViewById(R.id.tv_sell_amount_value)
    private val paymentModeValue: TextView = view.findViewById(R.id.tv_payment_mode_value)
    private val paymentModeText: TextView = view.findViewById(R.id.tv_payment_mode_text)
    private val pickupScheduleValue: TextView = view.findViewById(R.id.tv_pickup_schedule_value)
    private val needHelpButton: Button = view.findViewById(R.id.btn_need_help)
    private val seeDetailsButton: Button = view.findViewById(R.id.btn_see_details)

    /**
     * Reading this lateinit field before bind has stored an SpOrderDetailResponse throws
     * UninitializedPropertyAccessException, and an early button tap in onClick would hit that.
     */
    lateinit var orderDetail: SpOrderDetailResponse

    init {
        // One instance handles clicks for the row and for both buttons, and onClick tells them
        // apart by view id.
        view.setOnClickListener(this)
        needHelpButton.setOnClickListener(this)
        seeDetailsButton.setOnClickListener(this)
    }

    override fun bind(response: OrderDetailBaseResponse, cdn: String?) {
        if (response is SpOrderDetailResponse) {
            orderDetail = response
            // Image URLs are built from the response's own cdn. The cdn argument of bind is not
            // used.
            val cdnSp = orderDetail.cdn
            seeDetailsButton.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.csh_sp_bg_round_corner_6dp
            )

            serviceType.visibility = View.GONE
            pickupScheduleText.text = itemView.context.getString(R.string.csh_scheduled_slot)
            serviceNumber.text = orderDetail.orderId
            orderDate.text = orderDetail.orderDate
            title.text = orderDetail.itemName
            deviceColor.text = orderDetail.productColor
            statusValue.text = orderDetail.orderStatus

            // The amount block is hidden for a cancelled pickup and shown for every other track
            // except a blocked order.
            when(orderDetail.currentOrderTrack) {
                AppConstant.ORDER_STATUS.PICKUP_CANCELLED -> {
                    amountLayout.visibility = View.GONE
                }
                AppConstant.ORDER_STATUS.ORDER_BLOCKED -> {
                    // The amount section keeps its current visibility
                }
                else -> {
                    amountLayout.visibility = View.VISIBLE
                }
            }

            // The color of currentOrderTrack is resolved as a color resource, so it must be a
            // valid resource id in this context.
            statusValue.setTextColor(
                ContextCompat.getColor(itemView.context, orderDetail.currentOrderTrack.color)
            )
            sellAmount.text = MathUtil.formatAmount(orderDetail.itemPrice, itemView.context)
            if (orderDetail.paymentMode != null) {
                paymentModeValue.visibility = View.VISIBLE
                paymentModeText.visibility = View.VISIBLE
                // Keeps only the trimmed text after the first colon, so "Mode: UPI" becomes "UPI".
                // A value with no colon is shown whole, because substringAfter returns the
                // original string when the delimiter is missing.
                paymentModeValue.text = orderDetail.paymentMode?.substringAfter(":")?.trim()
            } else {
                paymentModeValue.visibility = View.GONE
                paymentModeText.visibility = View.GONE
            }
            pickupScheduleValue.text = orderDetail.scheduleDate

            // A thumbnail URL is built only when both the cdn and the image name are present.
            // Otherwise the load below runs with no source, so every bind still issues a load with
            // the placeholder into deviceImage.
            if (cdnSp != null && orderDetail.imageName != null) {
                val imageUrl = ImageUrlMaker.getDensitySpecificUrl(
                    itemView.context,
                    cdnSp,
                    orderDetail.imageName,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
                ImageCaching(itemView.context).load(imageUrl)
                    .placeholder(R.drawable.ic_dortavel_placeholder).into(deviceImage)
            } else {
                ImageCaching(itemView.context).load(null as String?)
                    .placeholder(R.drawable.ic_dortavel_placeholder).into(deviceImage)
            }

        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id, including the row itself, falls through with no action.
        when (view?.id) {
            R.id.btn_need_help -> {
                listener?.onItemClick(orderDetail)
            }
            R.id.btn_see_details -> {
                listener?.onItemAction(orderDetail)
            }
        }
    }
}
