/*
 * Shows one feedback reason with its message and a selected or unselected option icon. When the
 * row is tapped, it hands the StarTag it was last bound with to the listener.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.orderHistory.response.StarTag

class FeedbackItemViewHolder(
    itemView: View,
    var reasonClickListener: FeedbackListAdapter.OnFeedbackReasonSelected?
) : FeedbackBaseHolder(itemView), View.OnClickListener {
    private var mReasonText: TextView = itemView.findViewById(R.id.reasonText)
    var mImageReasonSelection: ImageView = itemView.findViewById(R.id.selectReason)

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBind(starTag: StarTag, imagePath: String?) {
        // Kept so that a click reports this recycled row's current tag. reason is lateinit, so a
        // click before any bind would throw.
        this.reason = starTag
        mReasonText.text = starTag.message
        // Both branches set the icon, so a recycled row never shows the previous item's selection.
        if (starTag.isSelect) {
            mImageReasonSelection.setImageResource(R.drawable.csh_ic_option_selected)
        } else {
            mImageReasonSelection.setImageResource(R.drawable.csh_ic_option_unselected)
        }
    }

    override fun onClick(v: View?) {
        // With no listener, the tap is ignored.
        reasonClickListener?.onFeedbackReasonSelected(reason)
    }
}
