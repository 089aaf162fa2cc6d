/*
 * Base holder for payment group rows; subclasses fill their views in onBind, and response keeps
 * the bound group.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup

abstract class PaymentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This is lateinit, so reading it before a subclass assigns it throws.
     */
    lateinit var response: PaymentModeGroup

    abstract  fun onBind(response: PaymentModeGroup, imagePath: String?)

}
