/*
 * Empty ViewModel, holding no state or behavior of its own.
 */
package `in`.dortavel.discovery.user

import androidx.lifecycle.ViewModel

class UploadInvoiceViewModel : ViewModel()
