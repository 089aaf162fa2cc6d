/*
 * View model for the profile screen. getUserProfileData runs ProfileApi.fetchProfile through
 * UserModuleService and hands a non-null profileData to the listener that the fragment sets. bonus
 * starts as "00" and showEditProfile as false. ProfileFragment sets showEditProfile from the login
 * state.
 */
package `in`.dortavel.profile.ui

import androidx.lifecycle.MutableLiveData

import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.profile.api.ProfileApi
import `in`.dortavel.profile.base.ProfileBaseViewModel
import `in`.dortavel.profile.data.ProfileData
import `in`.dortavel.profile.data.ProfileDetailResponse

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response

/**
 * Loads the user's profile (my-profile) for the profile screen. The result goes to
 * profileDataUpdateListener; bonus and showEditProfile are bound by the profile layout.
 */
class ProfileViewModel @Inject constructor() : ProfileBaseViewModel() {

    var profileDataUpdateListener: ProfileDataUpdateListener? = null
    val bonus: MutableLiveData<String> = MutableLiveData("00")
    val showEditProfile: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getUserProfileData(onlyProfileData: Int) {
        UserModuleService<ProfileApi, ProfileDetailResponse>(ProfileApi::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<ProfileApi, ProfileDetailResponse>(apiException) {
                override fun getAPIAsync(api: ProfileApi): Deferred<Response<ProfileDetailResponse>> {
                    // The flag is passed through unchanged; ProfileFragment passes 1.
                    return api.fetchProfile(onlyProfileData)
                }

                override fun onComplete() {
                }

                override fun onSuccess(response: ProfileDetailResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    val profileData = response.profileData
                    // A response without profileData is dropped, and if no listener is set the
                    // data is discarded as well.
                    if (profileData != null) {
                        profileDataUpdateListener?.onProfileDataFetch(profileData)
                    }
                }
            })
    }

    interface ProfileDataUpdateListener {
        fun onProfileDataFetch(mProfileData: ProfileData)
    }
}
