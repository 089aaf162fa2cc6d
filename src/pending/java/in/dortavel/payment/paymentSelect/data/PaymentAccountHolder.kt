/*
 * Base view holder for account rows. Subclasses fill their views in onBind, and response is
 * lateinit, so it throws if read before a subclass assigns it.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.payment.paymentSelect.response.AddedAccount

abstract class PaymentAccountHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var response: AddedAccount
    abstract fun onBind(response: AddedAccount, imagePath: String?)
}
