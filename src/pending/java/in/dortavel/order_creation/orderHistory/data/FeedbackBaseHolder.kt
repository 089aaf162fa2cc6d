/*
 * Base row for the feedback reason list. Subclasses bind a StarTag and keep it in reason for click
 * handling.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.order_creation.orderHistory.response.StarTag

abstract class FeedbackBaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(starTag: StarTag, imagePath: String?)
    lateinit var reason: StarTag
}
