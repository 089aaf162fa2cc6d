/*
 * RecyclerView adapter for added payment accounts. setData replaces the whole list and redraws
 * every row. Each row is inflated as a PaymentAccountViewHolder that shares the adapter's click
 * listener, and each row is bound with the shared imageUrl.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.payment.R
import `in`.dortavel.payment.paymentSelect.response.AddedAccount

internal class PaymentAccountListAdapter : RecyclerView.Adapter<PaymentAccountHolder>(), BaseViewModel.BindableAdapter<List<AddedAccount>> {

    var imageUrl: String? = null
    /**
     * responseList and accountClickListener must be set before the RecyclerView asks for the item
     * count or creates rows, because reading either one earlier throws.
     */
    lateinit var responseList: List<AddedAccount>
    lateinit var accountClickListener: PaymentAccountClickListener

    override fun setData(data: List<AddedAccount>?) {
        // A null list becomes an empty one, so the item count is 0 instead of a crash.
        responseList = data ?: listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = responseList.size

    override fun onBindViewHolder(holder: PaymentAccountHolder, position: Int) = holder.onBind(responseList[position], imageUrl)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentAccountHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_payment_account_select_item_card, parent, false)
        return PaymentAccountViewHolder(view, accountClickListener)
    }
}
