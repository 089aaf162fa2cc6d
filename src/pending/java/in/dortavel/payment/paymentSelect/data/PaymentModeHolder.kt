/*
 * Base holder for payment mode rows; onBind gets the mode, an image path and the adapter's
 * paymentFrom value.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.payment.paymentSelect.response.PaymentMode

abstract class PaymentModeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var response: PaymentMode

    abstract  fun onBind(response: PaymentMode, imagePath: String?,paymentFrom : Int)

}
