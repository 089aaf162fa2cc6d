package `in`.dortavel.order_creation.orderHistory.data

import android.view.View
import android.widget.ImageView
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order_creation.R

class DeviceImagesViewHolder(
    itemView: View,
    var imageClickListener: ViewImageClickListener?
) : ImagesViewHolder(itemView), View.OnClickListener {
    private var mDeviceImage: ImageView = itemView.findViewById(R.id.iv_image)
    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Stored first so a click always reports the URL this row was bound with, even when it is
     * empty. An empty URL loads nothing, which cancels this row's earlier load and shows the
     * placeholder.
     */
    override fun onBind(imgUrl: String, imagePath: String?) {
        this.imgUrl = imgUrl
        ImageCaching(itemView.context).load(imgUrl)
            .placeholder(R.drawable.ic_dortavel_placeholder)
            .into(mDeviceImage)
    }

    /**
     * adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
     */
    override fun onClick(v: View?) {
        if (imageClickListener != null) {
            imageClickListener?.onImageClick(imgUrl, adapterPosition)
        }
    }

}
