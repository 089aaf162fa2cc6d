/*
 * Profile screen fragment. onCreateView wires the ProfileViewModel and the AppInfoProvider,
 * fetches the profile when the user is logged in, and builds the menu with bindOption, which also
 * binds the header through bindUserDetail. Results from the login flow and from MyProfileActivity
 * come back through onActivityResult, which rebuilds the menu or the header. onProfileDataFetch
 * saves fetched profile data to AppInfoProvider before the header is bound again. A menu tap runs
 * the item's action through ActionType, or shows a toast when the item has none.
 */
package `in`.dortavel.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.ConfigValues
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.module.app_config.data.DrawerItemData
import `in`.dortavel.core.module.app_config.data.DrawerSectionResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.profile.R
import `in`.dortavel.profile.data.ProfileData
import `in`.dortavel.profile.databinding.CshFragmentProfileBinding

/**
 * The profile screen: the user header (name, mobile and email, or a login button), the edit link
 * to MyProfileActivity, the menu (drawer sections from the app config master, filtered by login
 * state) and the app version.
 */
class ProfileFragment : BaseFragment<CshFragmentProfileBinding>(), ProfileViewModel.ProfileDataUpdateListener,
    OnDrawerItemClickListener {

    lateinit var appInfoProvider: AppInfoProvider
    private lateinit var viewModel: ProfileViewModel
    lateinit var binding: CshFragmentProfileBinding

    override fun getLayoutResId() = R.layout.csh_fragment_profile

    override fun onCreateView(instance: Bundle?, binding: CshFragmentProfileBinding) {
        // The listener is set before any fetch starts, so the fetched profile reaches
        // onProfileDataFetch.
        viewModel = getBaseViewModel(ProfileViewModel::class.java)!!
        viewModel.profileDataUpdateListener = this
        appInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The profile is fetched only when the user is logged in. Otherwise bindOption binds the
        // logged-out header.
        if (appInfoProvider.isUserLogin) {
            viewModel.getUserProfileData(1)
        }
        bindOption()

        binding.edit.setOnClickListener {
            // Ignores a tap that arrives after the fragment has left its activity.
            if (activity == null) return@setOnClickListener
            startActivityForResult(Intent(activity, MyProfileActivity::class.java), KEY_UPDATE_PROFILE)
        }
        binding.login.setOnClickListener {
            (activity as? BaseActivity)?.performLogin(KEY_LOGIN)
        }
        // The version gets a "v" prefix; for example, 2.3 is shown as "v2.3".
        binding.appVersion.text = "v" + appInfoProvider.getAppVersion(mResourceProvider.mContext)
    }

    /**
     * The menu: sections keyed by id ("_m" is the mode that decides what a logged-out user sees),
     * sorted by priority; rebuilt when the login state changes.
     */
    private fun bindOption() {
        // The config is parsed again on every call, so a rebuild after login applies the new login
        // state to the same config.
        val responses: Map<String, DrawerSectionResponse> = appUtils.gsonBuilder.fromJson(
            ConfigValues.VALUE_APP_CONFIG_MASTER,
            object : TypeToken<Map<String, DrawerSectionResponse>>() {}.type
        )
        val sections = ArrayList<DrawerSection>()
        // Each response is given its map key before filtering, so every section keeps its id.
        responses.entries.map { (key, value) -> value.also { it.key = key } }
            .filter {
                // Logged-in users see every section. Logged-out users see only sections whose mode
                // is MODE_APP or MODE_BOTH.
                appInfoProvider.isUserLogin || it.mode == CommonConstant.MODE_APP || it.mode == CommonConstant.MODE_BOTH
            }
            .sortedBy { it.priority }
            .forEach { sections.add(DrawerSection(it, appInfoProvider)) }
        // A new adapter replaces the old one, so a second bindOption call shows the recomputed
        // list.
        binding.drawerOption.layoutManager = LinearLayoutManager(activity)
        binding.drawerOption.adapter = DrawerAdapter(requireContext(), sections, this)
        // Nested scrolling is off so the list scrolls together with the surrounding scroll view.
        binding.scrollView.isNestedScrollingEnabled = false
        bindUserDetail()
    }

    override fun onDrawerItemClick(item: DrawerItemData) {
        handleAction(item.actionResponse)
    }

    override fun onExpandableItemClick(item: DrawerSection) {
        handleAction(item.getSection().actionResponse)
    }

    private fun handleAction(actionResponse: ActionResponse?) {
        if (actionResponse != null) {
            // The cast requires the host to be a BaseActivity. When getCardAction returns null,
            // nothing runs.
            ActionType.getCardAction(actionResponse, activity as BaseActivity)?.execute()
        } else {
            Toast.makeText(context, "In-progress", Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindUserDetail() {
        val login = appInfoProvider.isUserLogin
        // showEditProfile follows the login state each time the header is bound.
        viewModel.showEditProfile.value = login
        if (login) {
            binding.login.visibility = View.GONE
            binding.username.text = appInfoProvider.userName
            // Mobile number and email share one line, separated by two spaces.
            binding.mobileNo.text = "${appInfoProvider.userMobile}  ${appInfoProvider.getUserEmail()}"
        } else {
            binding.login.visibility = View.VISIBLE
            binding.username.text = getString(R.string.csh_text_hello)
            binding.mobileNo.text = getString(R.string.csh_please_login_signup)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After an edit, the header is rebound from AppInfoProvider storage and the menu is kept.
        if (requestCode == KEY_UPDATE_PROFILE && resultCode == Activity.RESULT_OK) {
            UIHelper.showSnackBar(activity, getString(R.string.csh_msg_prof_update), DortavelAlertStyle.SUCCESS)
            bindUserDetail()
        } else if (requestCode == KEY_LOGIN && resultCode == Activity.RESULT_OK) {
            // After login the profile is fetched and the menu rebuilt, since the visible sections
            // depend on login state. bindOption also rebinds the header at once, before the fetch
            // returns.
            viewModel.getUserProfileData(1)
            bindOption()
        }
    }

    /** Only non-null fields are saved; the header is then bound again from storage. */
    override fun onProfileDataFetch(mProfileData: ProfileData) {
        mProfileData.userName?.let { appInfoProvider.saveUserName(it) }
        mProfileData.alternateMobile?.let { appInfoProvider.saveAlternateMobileNumber(it) }
        mProfileData.email?.let { appInfoProvider.saveEmail(it) }
        mProfileData.mobileNo?.let { appInfoProvider.saveMobileNumber(it) }
        bindUserDetail()
    }

    companion object {
        /**
         * These request codes tell the login result apart from the profile edit result in
         * onActivityResult.
         */
        const val KEY_LOGIN = 1133
        const val KEY_UPDATE_PROFILE = 1233
    }
}
