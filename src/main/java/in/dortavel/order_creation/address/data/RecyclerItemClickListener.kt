/*
 * Callback for an item click, given the clicked view and position.
 */
package `in`.dortavel.order_creation.address.data

import android.view.View

interface RecyclerItemClickListener {
    fun onItemClick(view: View, position: Int)
}
