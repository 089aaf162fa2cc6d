/*
 * Binds one service item to a row showing its label and image, and forwards row taps to an
 * optional listener. onBind must run before any tap, because it stores the service that onClick
 * later hands to the listener along with the row's adapter position. The image source is chosen in
 * three ways: a local resource URI is used unchanged, a remote image gets a density-specific
 * thumbnail URL built from imagePath, and otherwise an empty string is used. The chosen URI is
 * loaded through ImageCaching, with a placeholder shown until it arrives.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order_creation.R

class ServicesViewHolder(itemView: View, var hotDealClickListener: OtherServicesClickListener?) :
    ServicesHolder(itemView), View.OnClickListener {
    var mServiceName: TextView = itemView.findViewById(R.id.service_name) as TextView
    var mImageProductLine: ImageView = itemView.findViewById(R.id.banner_image) as ImageView

    override fun onBind(
        service: ServiceResponse, imagePath: String?
    ) {
        // Stores the bound service so that a later tap reports this item and not an earlier one
        // bound to the recycled row.
        this.setService(service)

        mServiceName.text = service.serviceLabel
        var imgUrl: String? = CommonConstant.FALSE
        // When imageUrl is empty, no load is started and the image view keeps its current content.
        if (!TextUtils.isEmpty(service.imageUrl)) {
            // Local resource URIs are used as they are; remote images get a density specific URL
            imgUrl = if (service.imageUrl!!.contains("android.resource://")) {
                service.imageUrl!!

            } else if (!TextUtils.isEmpty(imagePath)) {
                // Combines the base imagePath with the thumbnail folder to match the device screen
                // density.
                ImageUrlMaker.getDensitySpecificUrl(
                    itemView.context,
                    imagePath,
                    service.imageUrl!!,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
            } else {
                ""
            }
            ImageCaching(itemView.context)
                .load(Uri.parse(imgUrl))
                .placeholder(R.drawable.ic_dortavel_placeholder)
                .into(mImageProductLine)

        }
    }

    override fun onClick(v: View?) {
        // With a null listener, taps are ignored.
        hotDealClickListener?.onServiceClick(service, adapterPosition)
    }

    init {

        // The click is registered on the whole row, so a tap anywhere on the item reaches onClick.
        itemView.setOnClickListener(this)
    }
}
