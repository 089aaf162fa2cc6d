/*
 * Holds the device report rows in LiveData, together with an inner RecyclerView adapter that
 * renders them. The adapter chooses a layout from each row's code, and each holder fills that
 * layout from the row's label and selection state. The adapter lives in the view model, so it
 * survives configuration changes while the views are recreated. Rows reach it through setData,
 * which replaces the whole list and redraws every row.
 */
package `in`.dortavel.quote_detail.device_report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.quote_detail.R

class DeviceReportViewModel : ViewModel() {

    /**
     * Set to an empty list in init, so observers never start from null.
     */
    var summaryGroup: MutableLiveData<List<DeviceReportOption>>
        = MutableLiveData()

    /**
     * An inner class, so each adapter keeps a reference to the view model that created it.
     */
    var adapter: DeviceReportAdapter = DeviceReportAdapter()

    init {
        summaryGroup.value =  emptyList()
    }

    inner class DeviceReportAdapter: RecyclerView.Adapter<BaseViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<List<DeviceReportOption>?> {

        private var items: List<DeviceReportOption> = emptyList()

        /**
         * The row code doubles as the view type, so any code other than 1, 2 or 3 gets the brand
         * layout.
         */
        override fun getItemViewType(position: Int): Int = items[position].code

        override fun getItemCount(): Int = items.size

        // view types: 1 = header, 2 = value, 3 = empty row, anything else = brand row
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                1 -> HeaderViewHolder(LayoutInflater.
                        from(parent.context).inflate(R.layout.csh_list_item_header, parent, false))
                2 -> ValueViewHolder(LayoutInflater.
                        from(parent.context).inflate(R.layout.csh_list_item_value, parent, false))
                3 -> EmptyViewHolder(LayoutInflater.
                        from(parent.context).inflate(R.layout.csh_list_item_empty, parent, false))
                else -> ValueViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.csh_list_item_brand, parent, false))
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun setData(data :  List<DeviceReportOption>?) {
            // Null becomes an empty list; there is no diffing, so every visible row is rebound.
            this.items =  data ?: emptyList()
            this.notifyDataSetChanged()
        }

        inner class HeaderViewHolder(view: View): BaseViewHolder(view) {
            private val titleView: TextView = view.findViewById(R.id.tv_title)

            override fun bind(option: DeviceReportOption) {
                titleView.text = option.label
            }
        }

        inner class EmptyViewHolder(view: View): BaseViewHolder(view) {
            /**
             * The closing empty row only spaces one group from the next and has nothing to fill.
             */
            override fun bind(option: DeviceReportOption) {
            }
        }

        inner class ValueViewHolder(view: View): BaseViewHolder(view) {
            private val titleView: TextView = view.findViewById(R.id.tv_title)
            private val valueView: TextView = view.findViewById(R.id.tv_value)
            private val statusIcon: ImageView = view.findViewById(R.id.image_status) as ImageView
            private val failIcon: ImageView = view.findViewById(R.id.image_status_fail) as ImageView

            override fun bind(option: DeviceReportOption) {
                try {
                    // Example: "Battery-Good" shows "Battery: " and "Good"; a label without a dash
                    // shows an empty value; "A-B-C" shows "B" and drops "C".
                    val data = option.label?.split("-")
                    data?.let {
                        titleView.text = data[0] + ": "
                        valueView.text = data.getOrElse(1) { "" }
                    }

                    // A selected row shows only the status icon; any other row shows only the fail
                    // icon.
                    if (option.isSelected) {
                        statusIcon.visibility = View.VISIBLE
                        failIcon.visibility = View.GONE
                    } else {
                        statusIcon.visibility = View.GONE
                        failIcon.visibility = View.VISIBLE
                    }

                } catch (exception: Exception) {
                // Do nothing
                }
            }

        }
    }

    /**
     * Lets the adapter bind any row type through the same call with a single DeviceReportOption.
     */
    abstract class BaseViewHolder(view: View): RecyclerView.ViewHolder(view) {
        abstract fun bind(option: DeviceReportOption)
    }
}
