/*
 * Binds one PaymentModeGroup to a row: it shows the title, hides the max-value text and loads the
 * group image through ImageCaching. The views are looked up once in init and reused on every bind.
 * onBind stores the group in response, and onClick reads it to report the tap along with the row's
 * adapter position.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.payment.R
import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup

/**
 * The constructor parameter shares its name with the property, so init copies it across
 * explicitly.
 */
class PaymentGroupViewHolder(itemView: View,reasonClickListener: PaymentGroupClickListener?) : PaymentHolder(itemView),
    View.OnClickListener {

    var reasonClickListener: PaymentGroupClickListener? = null

    lateinit var ivGroup: ImageView
    lateinit var ivEnd: ImageView
    lateinit var tvGroupName: TextView
    lateinit var tvMaxVal: TextView

    init {
        this.reasonClickListener = reasonClickListener
        ivGroup = itemView.findViewById(R.id.iv_group)
        ivEnd = itemView.findViewById(R.id.iv_end)
        tvGroupName = itemView.findViewById(R.id.tv_group_name)
        tvMaxVal = itemView.findViewById(R.id.tv_max_val)
        itemView.setOnClickListener(this)
    }

    override fun onBind(response: PaymentModeGroup, imagePath: String?) {
        this.response = response
        // This is set on every bind, so a recycled row never shows the value.
        tvMaxVal.visibility = View.GONE
        tvGroupName.text = response.title

        // The image loads only when cdn, imageUrl and imageName are all non-empty. Otherwise
        // ivGroup shows the placeholder.
        if (!TextUtils.isEmpty(response.cdn) && !TextUtils.isEmpty(response.imageUrl) && !TextUtils.isEmpty(
                response.imageName
            )){
            // imageName is non-null here because TextUtils.isEmpty returned false for it, which is
            // what the !! relies on.
            val url: String = ImageUrlMaker.getDensitySpecificUrl(itemView.context, response.cdn, response.imageUrl, response.imageName!!, CommonConstant.IMAGE_FOLDER_THUMB_IMG
            )
            ImageCaching(itemView.context).load(url).placeholder(R.drawable.ic_dortavel_placeholder).into(ivGroup)

        } else {
            ImageCaching(itemView.context).load("").placeholder(R.drawable.ic_dortavel_placeholder).into(ivGroup)
        }

    }

    override fun onClick(v: View?) {
        if (reasonClickListener != null){
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed
            // or the adapter is changing.
            reasonClickListener?.onPaymentGroupClick(response,adapterPosition)
        }
    }

}
