/*
 * Fetches a user's profile detail and a bonus balance through UserModuleService. Each call uses an
 * anonymous BaseAPICallback: getApi picks the endpoint and onSuccess stores the result. The
 * profile response is kept in mUserProfileDetailResponse and pushed to profileDataUpdateListener,
 * while the bonus is exposed as LiveData that starts at "00". Set the listeners before the calls
 * return, because a result that arrives while a listener is null is only stored and is not
 * delivered later. Bonus failures that carry an error are shown through activityListener as an
 * alert snackbar.
 */
package `in`.dortavel.order_creation.profile.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.deeplink.BonusBalance
import `in`.dortavel.core.deeplink.DeepLinkApi
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.dortavel.order_creation.profile.api.AccountApiService
import `in`.dortavel.order_creation.profile.data.ProfileData
import `in`.dortavel.order_creation.profile.data.ProfileDetailResponse
import `in`.solralio.api.kotlin.exception.APIException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

class ProfileViewModel @Inject constructor(): OrderBaseViewModel() {

    var profileDataUpdateListener: ProfileDataUpdateListener? = null
    var mUserProfileDetailResponse: ProfileDetailResponse? = null
    var bonus: MutableLiveData<String> = MutableLiveData()

    var activityListener: ActivityListener? = null

    init {
        // Shown until loadBonus succeeds with a non-null balance.
        bonus.value = "00"
    }

    fun getUserProfileData(userId: Int) {

        UserModuleService(AccountApiService::class.java, mResourceProvider.mContext)
                .execute(object : BaseAPICallback<AccountApiService, ProfileDetailResponse>(apiException) {
                    override fun getApi(api: AccountApiService): Deferred<Response<ProfileDetailResponse>> {
                        return api.getProfileDetail(userId)
                    }

                    override fun onComplete() {
                        Log.d("", "")

                    }

                    override fun onSuccess(response: ProfileDetailResponse, rawResponse: okhttp3.Response) {
                        super.onSuccess(response, rawResponse)

                        mUserProfileDetailResponse = response

                        // The response is already stored above, so with no listener or no
                        // profileData nobody is notified but the data is still kept.
                        if (profileDataUpdateListener != null && response.profileData != null) {
                            profileDataUpdateListener!!.onProfileDataFetch(response.profileData!!)
                        }

                    }
                })
    }

    fun loadBonus() {
        UserModuleService(DeepLinkApi::class.java, mResourceProvider.mContext)
                .execute(object : BaseAPICallback<DeepLinkApi, BonusBalance>(apiException) {

                    override fun getApi(api: DeepLinkApi): Deferred<Response<BonusBalance>> {
                        return api.getBonus()
                    }

                    override fun onSuccess(response: BonusBalance, rawResponse: okhttp3.Response) {
                        super.onSuccess(response, rawResponse)
                        // A null balance leaves the previous value in place, for example the
                        // initial "00".
                        if (response.balance != null) {
                            bonus.value = response.balance.toString()
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onFailure(e: APIException) {
                        super.onFailure(e)
                        // Only failures carrying an error get a snackbar; the others are handled
                        // by super.onFailure alone.
                        if (e.hasError()) {
                            activityListener?.showSnackbar(e.error?.message, Style.ALERT)
                        }
                    }

                    // Answers false to the callback's retry query for the bonus request.
                    override fun isRetryRequired(): Boolean {
                        return false
                    }

                })
    }


    // Notified when the profile data has been fetched
    interface ProfileDataUpdateListener {
        fun onProfileDataFetch(mProfileData: ProfileData)
    }
}
