/*
 * Gives view models injected helpers and an apiException LiveData; BaseFragment.getBaseViewModel
 * connects it to the host activity's onError, so posting an exception here reports it there.
 */
package `in`.dortavel.core.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.ResourceProvider
import `in`.solralio.api.kotlin.exception.APIException

import javax.inject.Inject

open class BaseViewModel @Inject constructor() : ViewModel() {

    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var mPreferenceUtils: PreferenceUtils
    @Inject lateinit var mResourceProvider: ResourceProvider
    val apiException: MutableLiveData<APIException> = MutableLiveData()
}
