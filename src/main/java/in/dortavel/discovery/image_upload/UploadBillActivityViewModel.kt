package `in`.dortavel.discovery.image_upload

import `in`.dortavel.core.common.BaseViewModel
import javax.inject.Inject

/**
 * The upload screen's activity view model (UploadBillActivity); the uploads themselves are in the
 * fragments' view models.
 */
class UploadBillActivityViewModel @Inject constructor() : BaseViewModel()
