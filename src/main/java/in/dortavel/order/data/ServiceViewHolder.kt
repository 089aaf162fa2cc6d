/*
 * Binds a service label and banner to a list row and reports row taps to the optional listener,
 * together with the bound service and its adapter position. bind stores the response in the
 * inherited service field, which onClick then sends.
 */
package `in`.dortavel.order.data

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order.R

class ServiceViewHolder(
    view: View,
    private val listener: ServiceClickListener?
) : BaseServiceViewHolder(view), View.OnClickListener {
    private val serviceName: TextView = view.findViewById(R.id.service_name)
    private val bannerImage: ImageView = view.findViewById(R.id.banner_image)

    init {
        view.setOnClickListener(this)
    }

    override fun bind(response: ServiceResponse, cdn: String?) {
        service = response
        serviceName.text = response.serviceLabel
        if (response.isActive == CommonConstant.FALSE) {
        }
        // No image load happens at all when imageUrl is null or empty.
        if (!TextUtils.isEmpty(response.imageUrl)) {
            val imageUrl: String = if (response.imageUrl!!.contains("android.resource://")) {
                response.imageUrl!!
            } else if (!TextUtils.isEmpty(cdn)) {
                ImageUrlMaker.getDensitySpecificUrl(
                    itemView.context, cdn, response.imageUrl,
                    CommonConstant.IMAGE_FOLDER_THUMB_IMG
                )
            } else {
                ""
            }
            ImageCaching(itemView.context).load(Uri.parse(imageUrl))
                .placeholder(R.drawable.ic_dortavel_placeholder).into(bannerImage)
        }
    }

    override fun onClick(view: View?) {
        listener?.onServiceClick(service, adapterPosition)
    }
}
