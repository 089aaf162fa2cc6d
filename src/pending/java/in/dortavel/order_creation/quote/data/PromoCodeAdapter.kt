/*
 * Feeds a RecyclerView of coupons, choosing a shimmer placeholder row or a selectable coupon row
 * for each item, and passes the shared imageUrl to every bound row. Data arrives through setData,
 * which swaps the whole list and redraws everything. Clicks from coupon rows go to
 * promoCodeClickListener, which must be set before the first coupon row is created.
 */
package `in`.dortavel.order_creation.quote.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R

class PromoCodeAdapter : RecyclerView.Adapter<PromoCodeHolder>(), BaseViewModel.BindableAdapter {

    private val VIEW_TYPE_COUPON: Int = 1
    private val VIEW_TYPE_LOADING: Int = 2


    lateinit var promoCodeClickListener: PromoCodeClickListener
    /**
     * Stays uninitialized until setData runs, so the RecyclerView must not ask for the item count
     * before then.
     */
    lateinit var promoCodeList: List<Coupon>
    var imageUrl: String? = null

    override fun getItemCount() = promoCodeList.size

    override fun getItemViewType(position: Int): Int {
        // An item whose viewType equals VIEW_TYPE_LOADING (2) becomes a placeholder row; any other
        // value, such as 0, is shown as a coupon.
        return if (promoCodeList[position].viewType == VIEW_TYPE_LOADING) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_COUPON
        }
    }

    override fun onBindViewHolder(holder: PromoCodeHolder, position: Int) {
        holder.onBind(promoCodeList[position], imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeHolder {

        if (viewType == VIEW_TYPE_COUPON) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.csh_list_item_coupon, parent, false)
            return PromoCodeViewHolder(view, promoCodeClickListener)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.csh_list_item_coupon_shimmer, parent, false)
            return LoadingHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_list_item_coupon, parent, false)
        return PromoCodeViewHolder(view, promoCodeClickListener)
    }

    override fun setData(data: Any?) {
        // The cast is unchecked: a value that is not a list throws ClassCastException, and the
        // element types are not verified at runtime.
        setData(data as List<Coupon>?)
    }

    fun setData(data: List<Coupon>?) {
        // Null input is treated as an empty list.
        promoCodeList = data ?: emptyList()
        notifyDataSetChanged()
    }




}
