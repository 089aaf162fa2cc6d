/*
 * Row view for one account. It looks up its views once, then shows the bank name (hidden when
 * null), the account number and a selected or unselected icon. Taps on the row go to the listener
 * along with the current adapter position.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import `in`.dortavel.payment.R
import `in`.dortavel.payment.paymentSelect.response.AddedAccount

internal class PaymentAccountViewHolder(itemView: View, var accountClickListener: PaymentAccountClickListener?) : PaymentAccountHolder(itemView), View.OnClickListener {
    var ivSelect: ImageView
    var tvAccountName: TextView
    var tvAccountDesc: TextView

    init {
        ivSelect = itemView.findViewById(R.id.iv_end)
        tvAccountName = itemView.findViewById(R.id.tv_account_name)
        tvAccountDesc = itemView.findViewById(R.id.tv_account_detail)
        itemView.setOnClickListener(this)
    }

    override fun onBind(response: AddedAccount, imagePath: String?) {
        // The account is stored so that onClick reports the account this row shows now, since
        // holders are reused for other rows.
        this.response = response
        // GONE rather than INVISIBLE, so a missing bank name also gives up its space in the
        // layout.
        tvAccountName.visibility = if (response.bankName == null) View.GONE else View.VISIBLE
        tvAccountName.text = response.bankName
        tvAccountDesc.text = response.accountNumber
        ivSelect.setImageResource(if (response.isSelected) R.drawable.csh_ic_option_selected else R.drawable.csh_ic_option_unselected)
    }

    /**
     * adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped during a layout
     * change, and it is passed on as it is.
     */
    override fun onClick(v: View?) {accountClickListener?.onPaymentAccountClick(response, adapterPosition)}
}
