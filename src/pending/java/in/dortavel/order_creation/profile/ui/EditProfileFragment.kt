/*
 * Edits the signed-in user's name, email and alternate mobile, starting from the values held by
 * AppInfoProvider, and sends the change through UserModuleService. A click on the update button
 * runs the required-field checks, then an unchanged check against the stored values, then the API
 * call. The callback reports the outcome, and its onComplete hides the loader that was shown
 * before the call. On a RESULT_OK status the field values are written back to AppInfoProvider,
 * which makes them the baseline for the next unchanged check, and the host activity finishes with
 * RESULT_OK.
 */
package `in`.dortavel.order_creation.profile.ui

import android.app.Activity
import android.os.Bundle

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshFragmentEditProfileBinding
import `in`.dortavel.order_creation.profile.api.AccountApiService
import `in`.dortavel.order_creation.profile.api.MyProfileUpdateRequest
import `in`.dortavel.order_creation.profile.api.MyProfileUpdateResponse
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

class EditProfileFragment : BaseFragment<CshFragmentEditProfileBinding>() {
    override fun getLayoutResId() = R.layout.csh_fragment_edit_profile

    /**
     * Kept apart from the base class's binding so the callbacks can reach the views; every use
     * goes through safe calls, so a null binding yields null text rather than a crash.
     */
    var binding: CshFragmentEditProfileBinding? = null
    /**
     * Assigned in onCreateView before the click listener exists, so updateProfile never sees it
     * uninitialised.
     */
    lateinit var appInfoProvider: AppInfoProvider

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshFragmentEditProfileBinding) {
        this.binding = binding
        appInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
        val viewModel = b(EditProfileViewModel::class.java) as EditProfileViewModel
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.etEmail.setText(appInfoProvider.getUserEmail())
        binding.etName.setText(appInfoProvider.userName)
        binding.etMobile.setText(appInfoProvider.userMobile)
        // The mobile number is shown read-only and is left out of the unchanged check below.
        binding.etMobile.isEnabled = false
        binding.etAlternateMobile.setText(appInfoProvider.userAlternateMobile)
        binding.btnUpdate.setOnClickListener { v -> updateProfile() }
    }

    private fun updateProfile() {
        // The name check runs before the email check, so when both are blank only the name error
        // appears.
        if (binding?.etName?.text.isNullOrEmpty()) {
            UIHelper.showSnackBar(
                getActivity(),
                getString(R.string.csh_error_user_name_req),
                DortavelAlertStyle.ERROR,
                binding?.mainLayout
            )
            return
        }
        if (binding?.etEmail?.text.isNullOrEmpty()) {
            UIHelper.showSnackBar(
                getActivity(),
                getString(R.string.csh_error_email_req),
                DortavelAlertStyle.ERROR,
                binding?.mainLayout
            )
            return
        }
        // Blocks a request when nothing changed. For example, stored "Asha" and a name field
        // holding "Asha", with matching email and alternate mobile, show the success message and
        // send nothing. An empty alternate-mobile field matches a stored empty string but not a
        // stored null.
        if (binding?.etName?.text?.toString().equals(appInfoProvider.userName) &&
            binding?.etEmail?.text?.toString().equals(appInfoProvider.getUserEmail()) &&
            binding?.etAlternateMobile?.text?.toString().equals(appInfoProvider.userAlternateMobile)
        ) {
            UIHelper.showSnackBar(
                getActivity(),
                getString(R.string.csh_msg_already_updated),
                DortavelAlertStyle.SUCCESS,
                binding?.mainLayout
            )

            return
        }

        // The third argument is passed as null; the mobile field is never sent.
        val profileUpdate = MyProfileUpdateRequest(
            binding?.etName?.text?.toString(),
            binding?.etEmail?.text?.toString(),
            null,
            if (binding?.etAlternateMobile?.text.isNullOrEmpty()) null else binding?.etAlternateMobile?.text?.toString()
        )
        // Paired with showLoading(false) in onComplete.
        if (activityListener != null) activityListener?.showLoading(true)
        // Requires the fragment to be attached to an activity; the !! throws otherwise.
        UserModuleService(AccountApiService::class.java, activity!!)
            .execute(object :
                BaseAPICallback<AccountApiService, MyProfileUpdateResponse>(null) {
                override fun getApi(api: AccountApiService): Deferred<Response<MyProfileUpdateResponse>> {
                    // The payload is the request's myProfileUpdateList, built from the fields
                    // captured in profileUpdate above.
                    return api.updateProfile(profileUpdate.myProfileUpdateList)
                }

                override fun onSuccess(
                    response: MyProfileUpdateResponse,
                    rawResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, rawResponse)
                    // Only status RESPONSE_OK counts as saved. Any other status keeps the screen
                    // open with an error.
                    if (response.status == BaseResponse.RESPONSE_OK) {
                        // The field text is read again here when the response arrives, and the
                        // alternate mobile is saved as raw text, so an empty field is stored as
                        // "".
                        appInfoProvider.saveUserName(binding?.etName?.text?.toString())
                        appInfoProvider.saveAlternateMobileNumber(binding?.etAlternateMobile?.text?.toString())
                        appInfoProvider.saveEmail(binding?.etEmail?.text?.toString())
                        UIHelper.showSnackBar(
                            getActivity(),
                            getString(R.string.csh_msg_prof_update),
                            DortavelAlertStyle.SUCCESS,
                            binding?.mainLayout
                        )
                        // Lets the activity that started this screen know the profile changed.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        UIHelper.showSnackBar(
                            getActivity(),
                            getString(R.string.csh_alert_prof_not_updated),
                            DortavelAlertStyle.ERROR,
                            binding?.mainLayout
                        )
                    }
                }


                override fun onFail(e: APIException) {
                    // With no error detail the failure stays silent; otherwise the server message
                    // is shown, or the generic not-updated text when that message is null.
                    if (e.hasError())
                        UIHelper.showSnackBar(
                            getActivity(),
                            e.error?.message
                                ?: getString(R.string.csh_alert_prof_not_updated),
                            DortavelAlertStyle.ERROR,
                            binding?.mainLayout
                        )
                }

                override fun onComplete() {
                    if (activityListener != null) activityListener?.showLoading(false)
                }

                override fun handleConflict(
                    reason: String,
                    e: APIException
                ) {
                    // The server-supplied reason is shown as it is, styled with the crouton ALERT
                    // style.
                    UIHelper.showSnackBar(
                        getActivity(),
                        reason,
                        Style.ALERT,
                        binding?.mainLayout
                    )
                }
            })
    }

    companion object {
        fun newInstance(): EditProfileFragment {
            return EditProfileFragment()
        }
    }
}
