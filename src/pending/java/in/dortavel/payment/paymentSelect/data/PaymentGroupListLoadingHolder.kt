/*
 * Shows a loading placeholder row whose onBind does nothing, so its response is never set.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.View

import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup

class PaymentGroupListLoadingHolder(itemView: View) : PaymentHolder(itemView) {

    override fun onBind(response: PaymentModeGroup, imagePath: String?) {

    }

}
