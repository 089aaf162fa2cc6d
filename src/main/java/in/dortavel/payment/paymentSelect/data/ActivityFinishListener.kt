/*
 * Callbacks that let payment code close its host with a result or show an alert.
 */
package `in`.dortavel.payment.paymentSelect.data

import `in`.dortavel.core.util.AlertDialogFragment

interface ActivityFinishListener {
    fun finishActivity(index: Int?, paymentModeFirstLine: String?)
    fun showAlert(fragment: AlertDialogFragment)
}
