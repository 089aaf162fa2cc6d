package `in`.dortavel.order_creation.orderHistory.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.order_creation.orderHistory.response.ReasonResponse

/**
 * Base for reason and loading rows. onBind also gets the adapter's shared imageUrl, which may be
 * null.
 */
abstract class CancelReasonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var reason: ReasonResponse
    abstract fun onBind(reason: ReasonResponse, imagePath: String?)
}
