package diagnostics.sdk.core.modules.certificate.listener

/**
 * What the locked report's payment dialog tells its owner: the user cancelled, or chose to pay on
 * the given gateway page for the given payment transaction.
 */
interface ReportPaymentListener {
    fun onCancelClicked()

    fun onProceedToPayment(gateWayUrl: String, transactionId: String)

    fun onPaymentCancelled()
}
