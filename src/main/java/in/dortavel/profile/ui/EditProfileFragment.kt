/*
 * Shows the user's stored name, email, mobile and alternate mobile in a form and lets them save
 * changes. On the update button, updateProfile checks the input and skips the call when nothing
 * changed. Otherwise it sends a multipart ProfileUpdateRequest through UserModuleService. A
 * successful response writes the sent values back into AppInfoProvider and finishes the host
 * activity with RESULT_OK.
 */
package `in`.dortavel.profile.ui

import android.app.Activity
import android.os.Bundle
import android.view.View

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.profile.R
import `in`.dortavel.profile.api.MyProfileUpdateResponse
import `in`.dortavel.profile.api.ProfileApi
import `in`.dortavel.profile.api.ProfileUpdateRequest
import `in`.dortavel.profile.databinding.CshFragmentEditProfileBinding
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

class EditProfileFragment : BaseFragment<CshFragmentEditProfileBinding>() {
    /**
     * Set in onCreateView and read later by updateProfile and by the API callback through
     * profileBinding.
     */
    private var binding: CshFragmentEditProfileBinding? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    val profileBinding: CshFragmentEditProfileBinding?
        get() = binding

    internal lateinit var appInfoProvider: AppInfoProvider

    lateinit var viewModel: EditProfileViewModel
    override fun onCreateView(instance: Bundle?, binding: CshFragmentEditProfileBinding) {
        this.binding = binding
        // appInfoProvider is lateinit. It must be set here before the button can call
        // updateProfile, which reads it.
        appInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
        viewModel = getBaseViewModel(EditProfileViewModel::class.java)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.etEmail.setText(appInfoProvider.getUserEmail())
        binding.etName.setText(appInfoProvider.userName)
        binding.etMobile.setText(appInfoProvider.userMobile)
        // Mobile is shown read-only. It is not sent in the request and plays no part in the
        // unchanged check.
        binding.etMobile.isEnabled = false
        binding.etAlternateMobile.setText(appInfoProvider.getUserAlternateMobile())
        binding.btnUpdate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                updateProfile()
            }

        })
    }

    override fun getLayoutResId() = R.layout.csh_fragment_edit_profile

    private fun updateProfile() {
        // Checks run in order: name, email, then no change. The first one that fails shows a
        // snackbar and returns before any request. isNullOrEmpty rejects only empty text, so a
        // name of spaces passes.
        if (binding?.etName?.getText().isNullOrEmpty()) {
            UIHelper.showSnackBar(
                activity,
                mResourceProvider.getString(R.string.csh_error_user_name_req),
                DortavelAlertStyle.ERROR,
                binding?.mainLayout
            )
            return
        }

        if (binding?.etEmail?.getText().isNullOrEmpty()) {
            UIHelper.showSnackBar(
                activity,
                mResourceProvider.getString(R.string.csh_error_email_req),
                DortavelAlertStyle.ERROR,
                binding?.mainLayout
            )
            return
        }

        // Compares the current text with the stored values. If name, email and alternate mobile
        // all match, a success snackbar is shown and no request is sent. A change to any one of
        // them lets the update go ahead.
        if (binding?.etName?.text?.toString() == appInfoProvider!!.userName &&
            binding?.etEmail?.text?.toString() == appInfoProvider!!.getUserEmail() &&
            binding?.etAlternateMobile?.text?.toString() == appInfoProvider!!.getUserAlternateMobile()
        ) {
            UIHelper.showSnackBar(
                activity,
                mResourceProvider.getString(R.string.csh_msg_already_updated),
                DortavelAlertStyle.SUCCESS,
                binding?.mainLayout
            )
            return
        }

        // Snapshots of the form text, saved on success. What gets stored is then what was sent,
        // even if the fields are edited while the call is running.
        val sentName = binding?.etName?.text?.toString()
        val sentEmail = binding?.etEmail?.text?.toString()
        val sentAlternateMobile = binding?.etAlternateMobile?.text?.toString()
        val request = ProfileUpdateRequest(
            binding?.etName?.getText()?.toString(),
            binding?.etEmail?.getText()?.toString(),
            if (binding?.etAlternateMobile?.getText().isNullOrEmpty()) {
                null
            } else binding?.etAlternateMobile?.getText()?.toString()
        )

        // The loading indicator turned on here is turned off in onComplete, and also in
        // handleConflict.
        getActivityListener()?.showLoading(true)
        UserModuleService<ProfileApi, MyProfileUpdateResponse>(
            ProfileApi::class.java,
            requireActivity()
        ).execute(object :
            BaseAPICallback<ProfileApi, MyProfileUpdateResponse>(viewModel.apiException) {
            override fun getAPIAsync(profileApi: ProfileApi): Deferred<Response<MyProfileUpdateResponse>> {
                return profileApi.updateProfile(request.toMultipartParts())
            }

            override fun onSuccess(
                myProfileUpdateResponse: MyProfileUpdateResponse,
                response: okhttp3.Response
            ) {
                super.onSuccess(myProfileUpdateResponse, response)
                // Only status RESPONSE_OK counts as success. The saved values are the form values
                // taken when the request was built.
                if (myProfileUpdateResponse.status == BaseResponse.RESPONSE_OK) {
                    appInfoProvider?.saveUserName(sentName)
                    appInfoProvider?.saveAlternateMobileNumber(
                        sentAlternateMobile
                    )
                    appInfoProvider?.saveEmail(sentEmail)

                    UIHelper.showSnackBar(
                        activity,
                        mResourceProvider.getString(R.string.csh_msg_prof_update),
                        DortavelAlertStyle.SUCCESS,
                        profileBinding?.mainLayout
                    )

                    // Tells the activity that launched the host activity that the update went
                    // through, then closes the host activity.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()

                } else {
                    UIHelper.showSnackBar(
                        activity,
                        mResourceProvider.getString(R.string.csh_alert_prof_not_updated),
                        DortavelAlertStyle.ERROR,
                        profileBinding?.mainLayout
                    )
                }
            }

            override fun onComplete() {
                getActivityListener()?.showLoading(false)
            }

            // A message is shown only when the exception carries an error. Otherwise the failure
            // passes without a snackbar.
            override fun onFail(e: APIException) {
                if (e.hasError()) {
                    val errorMessage = e.error?.message
                    UIHelper.showSnackBar(
                        activity,
                        errorMessage,
                        DortavelAlertStyle.ERROR,
                        profileBinding?.mainLayout
                    )
                }
            }

            // The conflict message uses Crouton's Style.ALERT rather than DortavelAlertStyle. This
            // handler also hides the loading indicator itself.
            override fun handleConflict(errorMsg: String?, conflictException: APIException) {
                UIHelper.showSnackBar(
                    activity,
                    errorMsg,
                    Style.ALERT,
                    profileBinding?.mainLayout
                )
                getActivityListener()?.showLoading(false)
            }
        })
    }
}
