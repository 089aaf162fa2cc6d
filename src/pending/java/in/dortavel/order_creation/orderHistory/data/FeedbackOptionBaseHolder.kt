/*
 * Base row for the star option list. Subclasses bind a FeedbackGetResponse.Star, and star throws
 * if read before it is set.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.order_creation.orderHistory.response.FeedbackGetResponse

abstract class FeedbackOptionBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(starTag: FeedbackGetResponse.Star, imagePath: String?)
    lateinit var star: FeedbackGetResponse.Star
}
