/*
 * Feeds a RecyclerView a list of PaymentModeGroup rows, choosing a layout and holder for each row
 * from the item's viewType field. setData swaps in a new list and redraws every row, and each bind
 * passes the adapter-wide imageUrl to the holder. paymentGroupClickListener must be assigned
 * before the first holder is created, because onCreateViewHolder reads it.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.payment.R
import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup

class PaymentGroupListAdapter : RecyclerView.Adapter<PaymentHolder>(),BaseViewModel.BindableAdapter {

    private val VIEW_TYPE_PAYMENT_GROUP = 1
    private val VIEW_TYPE_LOADING = 2
    private val VIEW_TYPE_PAYMENT_MODE = 3

    var imageUrl: String? = null

    var responseList : List<PaymentModeGroup> = emptyList()
    /**
     * This is lateinit, so creating a group or mode row before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentGroupClickListener: PaymentGroupClickListener

    override fun getItemCount(): Int {
        return responseList.size
    }

    /**
     * The item's viewType 2 maps to loading and 1 maps to group. Any other value, such as 0 or 5,
     * falls through to the payment mode type 3.
     */
    override fun getItemViewType(position: Int): Int {
        if (responseList[position].viewType == VIEW_TYPE_LOADING){
            return VIEW_TYPE_LOADING
        }
        else if (responseList[position].viewType == VIEW_TYPE_PAYMENT_GROUP){
            return VIEW_TYPE_PAYMENT_GROUP
        } else
            return VIEW_TYPE_PAYMENT_MODE
    }

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        holder.onBind(responseList[position],imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHolder{
        if (viewType == VIEW_TYPE_PAYMENT_GROUP){
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.csh_payment_group_mm_item_card, parent, false)
            // Group and mode rows share PaymentGroupViewHolder and differ only in the inflated
            // layout.
            return PaymentGroupViewHolder(inflate,paymentGroupClickListener)
        } else if (viewType == VIEW_TYPE_LOADING){
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.csh_payment_group_shimmer_item_card, parent, false)
            // Loading rows get no click listener, and their onBind is empty.
            return PaymentGroupListLoadingHolder(inflate)
        }else if (viewType == VIEW_TYPE_PAYMENT_MODE){
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.csh_payment_group_sm_item_card, parent, false)
            return PaymentGroupViewHolder(inflate,paymentGroupClickListener)
        }else{
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.csh_payment_group_mm_item_card, parent, false)
            return PaymentGroupViewHolder(inflate,paymentGroupClickListener)
        }
    }

    /**
     * The unchecked cast does not check element types. A non-List argument throws
     * ClassCastException, and null becomes an empty list.
     */
    override fun setData(`object`: Any?) {
        setData(`object` as List<PaymentModeGroup>?)
    }

    fun setData(data: List<PaymentModeGroup>?) {
        responseList = data ?: emptyList()
        // Every row is rebound; no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

}
