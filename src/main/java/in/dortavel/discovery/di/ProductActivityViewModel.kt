package `in`.dortavel.discovery.di

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.discovery.ProductDiscoveryActivity.CategoryChip
import `in`.dortavel.discovery.api.ProductFilter
import java.util.Stack
import javax.inject.Inject

/**
 * The category drill-down's activity view model (ProductDiscoveryActivity,
 * csh_pd_activity_product_discovery): the path of picked categories as a stack of chips (the
 * newest on top), the product line's filters and the index of the one in use. A tapped chip asks
 * the listener to pop back to it.
 */
class ProductActivityViewModel @Inject constructor() : BaseViewModel() {

    interface OnChipClickListener {
        fun popChipFor(chipData: CategoryChip)
    }

    val chipData = MutableLiveData<Stack<CategoryChip>>().apply { value = Stack() }
    val productFilter = MutableLiveData<MutableList<ProductFilter>>()
    val selectedIndex = MutableLiveData<Int>()
    var onChipClickListener: OnChipClickListener? = null
    val chipAdapter = ChipAdapter()

    /** One chip per picked category, in the order they were picked. */
    inner class ChipAdapter : RecyclerView.Adapter<ChipAdapter.ChipHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<Stack<CategoryChip>> {

        private var chips: List<CategoryChip> = emptyList()

        inner class ChipHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
            val view = TextView(parent.context)
            val padding = (8 * parent.resources.displayMetrics.density).toInt()
            view.setPadding(padding, padding, padding, padding)
            return ChipHolder(view)
        }

        override fun onBindViewHolder(holder: ChipHolder, position: Int) {
            val chip = chips[position]
            holder.textView.text = chip.category.categoryName
            holder.textView.setOnClickListener { onChipClickListener?.popChipFor(chip) }
        }

        override fun getItemCount(): Int = chips.size

        override fun setData(data: Stack<CategoryChip>?) {
            chips = data?.toList() ?: emptyList()
            notifyDataSetChanged()
        }
    }
}
