/*
 * Keeps the device report rows in summaryGroup and owns the RecyclerView adapter that draws them.
 * The adapter holds its own list, replaced only through setData, and picks a layout and holder
 * from each row's type. Each holder subclass binds one kind of row. The adapter is created once
 * with the view model, so it lives as long as the view model does.
 */
package `in`.dortavel.order_creation.device_report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R

class DeviceReportViewModel : ViewModel() {
    /**
     * Starts as an empty list; the dialog posts the built rows here.
     */
    var summaryGroup: MutableLiveData<List<DeviceReportItem>> = MutableLiveData()
    var adapter: DeviceReportAdapter

    init {
        summaryGroup.value = emptyList()
        adapter = DeviceReportAdapter()
    }

    inner class DeviceReportAdapter : RecyclerView.Adapter<DeviceReportViewModel.Holder>, BaseViewModel.BindableAdapter {
        /**
         * Never null after construction or setData, which the !! reads below rely on.
         */
        private var brandList: List<DeviceReportItem>? = null

        constructor() {
            this.brandList = emptyList()
        }

        fun setData(brandList: List<DeviceReportItem>?) {
            // A null list is stored as empty, and every change redraws all rows.
            this.brandList = brandList ?: emptyList()
            notifyDataSetChanged()
        }

        /**
         * Generic BindableAdapter entry; the incoming value is cast to a row list and handed to
         * the typed overload.
         */
        override fun setData(data: Any?) {
            this.setData(data as List<DeviceReportItem>?)
        }

        override fun getItemCount(): Int {
            return brandList!!.size
        }

        override fun getItemViewType(position: Int): Int {
            // The row's type is used as the view type, so RecyclerView keeps a separate pool of
            // recycled holders per type.
            return brandList!![position].type
        }

        override fun onBindViewHolder(holder: DeviceReportViewModel.Holder, position: Int) {
            holder.onBind(brandList!![position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceReportViewModel.Holder {

            // Header, value and divider types map to their own layouts; any other type falls back
            // to the brand layout, still bound by ItemHolder.
            when (viewType) {
                DeviceReportItem.TYPE_HEADER -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_list_item_header, parent, false)
                    return HeaderHolder(view)
                }
                DeviceReportItem.TYPE_VALUE -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_list_item_value, parent, false)
                    return ItemHolder(view)
                }
                DeviceReportItem.TYPE_EMPTY -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_list_item_empty, parent, false)
                    return EmptyHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.csh_list_item_brand, parent, false)
                    return ItemHolder(view)
                }
            }

        }

        /**
         * Divider rows show only the inflated layout, so there is nothing to bind.
         */
        inner class EmptyHolder(itemView: View) : DeviceReportViewModel.Holder(itemView) {
            override fun onBind(item: DeviceReportItem) {

            }

        }

        inner class HeaderHolder(itemView: View) : DeviceReportViewModel.Holder(itemView) {

            /**
             * Looked up once per holder and reused for every row bound to it.
             */
            var mTextTitle: TextView = itemView.findViewById(R.id.tv_title)

            override fun onBind(item: DeviceReportItem) {
                this.mTextTitle.text = item.title
            }

        }

        inner class ItemHolder(itemView: View) : DeviceReportViewModel.Holder(itemView) {

            var mTextTitle: TextView
            var mTextValue: TextView
            var mIVImage: ImageView

            init {
                this.mTextTitle = itemView.findViewById(R.id.tv_title)
                this.mTextValue = itemView.findViewById(R.id.tv_value)
                this.mIVImage = itemView.findViewById(R.id.image_status)
            }

            override fun onBind(item: DeviceReportItem) {
                try {
                    // Title holds "label-value"; malformed titles show as-is with no value or icon
                    val list = item.title!!.split("-")

                    // "Battery-Good" shows "Battery: " and "Good". Only the first two pieces are
                    // used, so "a-b-c" drops "c". If the title is null or has no dash, the
                    // catch below clears the value and icon left from a recycled row.
                    mTextTitle.text = list[0] + ": "
                    mTextValue.text = list[1]

                    // A status of CHECKED shows the tick image; anything else, including null,
                    // shows the cross.
                    val status = if (item.isChecked())
                        R.drawable.buyback_checked
                    else
                        R.drawable.buyback_cross

                    mIVImage.setImageResource(status)

                } catch (e: Exception) {
                    mTextTitle.text = item.title
                    mTextValue.text = ""
                    mIVImage.setImageDrawable(null)
                }

            }

        }
    }

    /**
     * Base for the three holders; onBind runs for every bound position, so each subclass must set
     * all of its views to avoid showing a recycled row's data.
     */
    abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun onBind(item: DeviceReportItem)
    }

}
