/*
 * Shows a list of image path strings using one row layout. Each row is a DeviceImagesViewHolder
 * wired to viewImageClickListener, which must be assigned before rows are created. setData
 * replaces the list and redraws it, and onBindViewHolder passes each string together with imageUrl
 * to the holder.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R

class DeviceImagesAdapter : RecyclerView.Adapter<ImagesViewHolder>(),
    BaseViewModel.BindableAdapter<List<String>> {

    lateinit var reasonsList: List<String>
    lateinit var viewImageClickListener: ViewImageClickListener

    var imageUrl: String? = null

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_order_image_item, parent, false)
        return DeviceImagesViewHolder(view, viewImageClickListener)

    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        holder.onBind(reasonsList[position], imageUrl)
    }

    /**
     * A null list becomes empty, which gives zero rows.
     */
    override fun setData(data: List<String>?) {
        reasonsList = data ?: emptyList()
        notifyDataSetChanged()
    }

}
