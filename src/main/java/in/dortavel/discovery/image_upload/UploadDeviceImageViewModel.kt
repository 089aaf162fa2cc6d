/*
 * An empty injectable view model; the upload fragment uses only its apiException.
 */
package `in`.dortavel.discovery.image_upload

import `in`.dortavel.core.common.BaseViewModel

import javax.inject.Inject

class UploadDeviceImageViewModel @Inject constructor() : BaseViewModel() {

}
