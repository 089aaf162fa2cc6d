/*
 * Callback contract for asking a host to download a named, typed document.
 */
package `in`.dortavel.order_creation.orderHistory.ui

interface DownloadManagerListener {
    fun downloadDocument(invoiceUrl: String, fileName: String, type: String)
}
