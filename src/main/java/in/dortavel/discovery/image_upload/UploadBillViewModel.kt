package `in`.dortavel.discovery.image_upload

import `in`.dortavel.core.common.BaseViewModel
import javax.inject.Inject

/**
 * The invoice and ID upload page's view model (csh_pd_fragment_upload_bill); UploadBillFragment
 * posts its upload errors to apiException.
 */
class UploadBillViewModel @Inject constructor() : BaseViewModel()
