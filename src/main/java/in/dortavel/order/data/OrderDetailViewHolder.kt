/*
 * Shows one order in a list row and forwards its button clicks. The constructor looks up every
 * child view once and sets this holder as the click listener. Each bind call refills the views
 * from an OrderDetailResponse and the "order" app config. It also keeps the response in
 * orderDetail. onClick reads that field, so a row must be bound before its buttons are pressed.
 * The listener is told which order was tapped and which button was used.
 */
package `in`.dortavel.order.data

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.module.app_config.data.config.OrderConfigResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order.R
import `in`.dortavel.order.response.OrderDetailBaseResponse
import `in`.dortavel.order.response.OrderDetailResponse

class OrderDetailViewHolder(view: View, private var listener: OrderDetailActionListener?) :
    OrderDetailBaseViewHolder(view), View.OnClickListener {

    private lateinit var serviceTypeText: TextView
    private lateinit var serviceNumberText: TextView
    private lateinit var scheduleDateText: TextView
    private lateinit var titleText: TextView
    private lateinit var deviceColorText: TextView
    private lateinit var statusText: TextView
    private lateinit var deviceImage: ImageView
    private lateinit var amountLayout: ConstraintLayout
    private lateinit var pickupScheduleLabel: TextView
    private lateinit var sellAmountText: TextView
    private lateinit var paymentModeText: TextView
    private lateinit var paymentModeLabel: TextView
    private lateinit var pickupScheduleText: TextView
    private lateinit var needHelpButton: Button
    private lateinit var seeDetailsButton: Button

    /**
     * This is set only in bind. A button click before the first bind would read it uninitialized.
     */
    lateinit var orderDetail: OrderDetailResponse

    init {
        serviceTypeText = view.findViewById(R.id.tv_service_type)
        serviceNumberText = view.findViewById(R.id.tv_service_number_value)
        scheduleDateText = view.findViewById(R.id.tv_order_schedule_date)
        titleText = view.findViewById(R.id.tv_title)
        deviceColorText = view.findViewById(R.id.tv_device_color)
        statusText = view.findViewById(R.id.tv_status_value)
        deviceImage = view.findViewById(R.id.iv_device)
        amountLayout = view.findViewById(R.id.lay_amount_details)
        pickupScheduleLabel = view.findViewById(R.id.tv_pickup_schedule_text)
        sellAmountText = view.findViewById(R.id.tv_sell_amount_value)
        paymentModeText = view.findViewById(R.id.tv_payment_mode_value)
        paymentModeLabel = view.findViewById(R.id.tv_payment_mode_text)
        pickupScheduleText = view.findViewById(R.id.tv_pickup_schedule_value)
        needHelpButton = view.findViewById(R.id.btn_need_help)
        seeDetailsButton = view.findViewById(R.id.btn_see_details)

        // The row itself is registered too. A click on it matches neither button ID in onClick, so
        // nothing happens.
        view.setOnClickListener(this)
        needHelpButton.setOnClickListener(this)
        seeDetailsButton.setOnClickListener(this)
    }

    override fun bind(response: OrderDetailBaseResponse, s: String?) {
        // Other response subtypes return at once and leave every view as the previous bind left
        // it.
        if (response !is OrderDetailResponse)
            return

        // A missing "order" config makes this null, and the null case hides the help button like a
        // false flag does.
        var configResponse = AppInfoProvider.getInstance(itemView.context).getConfigByKeyAndClass(
            "order",
            OrderConfigResponse::class.java
        ) as OrderConfigResponse?

        if (configResponse?.showNeedHelpButton == true) {
            needHelpButton.visibility = View.VISIBLE
        } else {
            needHelpButton.visibility = View.GONE
        }

        // The response is stored before any view is filled, so later clicks report this order.
        orderDetail = response

        // The colour text is hidden on every bind and is never filled here.
        deviceColorText.visibility = View.GONE
        serviceTypeText.text = orderDetail.serviceType
        serviceNumberText.text = orderDetail.orderId
        scheduleDateText.text = orderDetail.orderDate_2
        pickupScheduleLabel.text = itemView.context.getString(R.string.csh_pickup_scheduled)
        titleText.text = orderDetail.itemName
        statusText.text = orderDetail.orderStatus
        // A cancelled pickup hides the amount section. A blocked order leaves its visibility as it
        // already was, and every other track shows it.
        when (orderDetail.currentOrderTrack) {
            AppConstant.ORDER_STATUS.PICKUP_CANCELLED -> amountLayout.visibility = View.GONE
            AppConstant.ORDER_STATUS.ORDER_BLOCKED -> {}
            else -> amountLayout.visibility = View.VISIBLE
        }
        // Each track supplies its own colour resource, and that resource is resolved against the
        // row's context.
        statusText.setTextColor(ContextCompat.getColor(itemView.context, orderDetail.currentOrderTrack.color))
        sellAmountText.text = MathUtil.formatAmount(orderDetail.itemPrice, itemView.context)
        if (orderDetail.paymentMode != null) {
            // Only the part after the first colon is shown, trimmed. For example, "Card : Visa"
            // shows "Visa", and text with no colon is shown whole.
            paymentModeText.text = orderDetail.paymentMode?.substringAfter(":")?.trim()
            paymentModeText.visibility = View.VISIBLE
            paymentModeLabel.visibility = View.VISIBLE
        } else {
            paymentModeText.visibility = View.GONE
            paymentModeLabel.visibility = View.GONE
            }
        pickupScheduleText.text = orderDetail.scheduleDate
        // Both the base path s and the image name are needed to build a thumbnail URL. If either
        // is null, the else branch runs instead.
        if (s != null && orderDetail.imageName != null) {
            // The null check just above is what lets the !! on imageName pass.
            val imageUrl =
                ImageUrlMaker.getDensitySpecificUrl(
                    itemView.context,
                    s,
                    orderDetail.imageName!!,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
            ImageCaching(itemView.context).load(imageUrl)
                .placeholder(R.drawable.ic_dortavel_placeholder)
                .into(deviceImage)
        } else {
            // The image view is still set on every bind, using a null source and the same
            // placeholder.
            ImageCaching(itemView.context).load(null as String?)
                .placeholder(R.drawable.ic_dortavel_placeholder)
                .into(deviceImage)
        }
    }

    override fun onClick(view : View?) {
        val viewId = view?.id

        // The need-help button calls onItemClick and the see-details button calls onItemAction.
        // Both pass the bound order.
        if (viewId == R.id.btn_need_help) {
            listener?.onItemClick(orderDetail)
        } else if (viewId == R.id.btn_see_details) {
            listener?.onItemAction(orderDetail)
        }

    }
}
