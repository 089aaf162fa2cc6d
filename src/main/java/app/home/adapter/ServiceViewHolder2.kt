/*
 * Binds one service entry to a list row that shows its label and icon, faded when the entry is
 * inactive, and passes row clicks to an optional listener. bind stores the entry in the inherited
 * response field first, and onClick sends that same field on with the holder's position, so clicks
 * report whatever entry was bound last.
 */
package app.home.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.services.adapter.ServiceClickListener
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.exchange.R

class ServiceViewHolder2(view: View, private var clickListener: ServiceClickListener?) :
    ServiceViewHolder(view), View.OnClickListener {
    private var labelView: TextView = view.findViewById<TextView>(R.id.tv_name)
    private var iconView: ImageView = view.findViewById<ImageView>(R.id.iv_image)

    init {
        // The holder registers itself as the row's listener once, at creation, so rebinding the
        // recycled row does not attach it again.
        view.setOnClickListener(this)
    }

    override fun bind(serviceResponse: ServiceResponse, baseUrl: String?) {
        response = serviceResponse
        labelView.text = serviceResponse.serviceLabel
        // Only the exact FALSE value fades the row; both branches set alpha because a recycled row
        // would otherwise keep the previous entry's alpha.
        if (serviceResponse.isActive == CommonConstant.FALSE) {
            iconView.alpha = CommonConstant.FADED_ALPHA_VALUE
            labelView.alpha = CommonConstant.FADED_ALPHA_VALUE
        } else {
            iconView.alpha = CommonConstant.COMPLETE_ALPHA_VALUE
            labelView.alpha = CommonConstant.COMPLETE_ALPHA_VALUE
        }

        if (!TextUtils.isEmpty(serviceResponse.imageUrl)) {
            val url = when {
                serviceResponse.imageUrl!!.contains("android.resource://") -> serviceResponse.imageUrl
                !baseUrl.isNullOrEmpty() -> ImageUrlMaker.getDensitySpecificUrl(
                    itemView.context, baseUrl, serviceResponse.imageUrl
                )
                else -> ""
            }
            // An image load only happens when imageUrl is non-empty. Otherwise the placeholder
            // is shown.
            ImageCaching(itemView.context).load(Uri.parse(url))
                .placeholder(`in`.dortavel.exchange.R.drawable.ic_dortavel_placeholder).into(iconView)
        } else {
            // A load without an image cancels the previous row's pending request.
            ImageCaching(itemView.context).load(null as String?)
                .placeholder(`in`.dortavel.exchange.R.drawable.ic_dortavel_placeholder).into(iconView)
        }
    }

    override fun onClick(v: View?) {
        // adapterPosition can be NO_POSITION (-1) while the row is being removed from the list.
        this@ServiceViewHolder2.clickListener?.onServiceClick(response, adapterPosition)
    }

}
