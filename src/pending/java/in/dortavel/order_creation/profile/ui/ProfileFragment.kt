/*
 * Builds the profile screen: a header with the user's name and contact details or a login prompt,
 * a list of drawer sections, and the app version. onCreateView wires the view model, starts bonus
 * and profile loads for logged-in users, then calls bindOption, which parses the embedded section
 * JSON, filters and sorts it, and ends by redrawing the header. Results from the login and
 * edit-profile screens come back through onActivityResult and rebuild the list or the header.
 * Clicks from the list arrive through the DrawerClickListener methods and go through one action
 * handler. Fetched profile data arrives through onProfileDataFetch.
 */
package `in`.dortavel.order_creation.profile.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.module.login.ui.LoginActivity
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshFragmentProfileBinding
import `in`.dortavel.order_creation.profile.api.DrawerItemData
import `in`.dortavel.order_creation.profile.api.DrawerSectionResponse
import `in`.dortavel.order_creation.profile.data.ProfileData

class ProfileFragment : BaseFragment<CshFragmentProfileBinding>(),
        DrawerClickListener, ProfileViewModel.ProfileDataUpdateListener {

    /**
     * Set in onCreateView, so reading it before then throws. bindOption, bindUserDetail and
     * onProfileDataFetch all depend on it.
     */
    lateinit var appInfoProvider: AppInfoProvider
    private lateinit var viewModel: ProfileViewModel
    /**
     * Kept as a field because bindUserDetail and bindOption run again later, from activity results
     * and view-model callbacks, outside onCreateView.
     */
    lateinit var binding: CshFragmentProfileBinding

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_profile
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(savedInstanceState: Bundle?, binding: CshFragmentProfileBinding) {
        viewModel = b(ProfileViewModel::class.java)!! as ProfileViewModel
        viewModel.setActivityListener(I())
        // Registered before getUserProfileData runs, so that fetch's result can reach
        // onProfileDataFetch.
        viewModel.profileDataUpdateListener = this
        // Must be set before the login checks and bindOption below, since all of them read it.
        appInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)

        this.binding = binding
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        if (appInfoProvider.isUserLogin) {
            viewModel.loadBonus()
        }

        if (appInfoProvider.isUserLogin) {
            // The fetched data comes back through onProfileDataFetch, which stores it and redraws
            // the header.
            viewModel.getUserProfileData(CommonConstant.TRUE)
        }

        bindOption()

        binding.edit.setOnClickListener{
            // The Intent needs a Context, so the click does nothing once the fragment is detached.
            if (activity == null) return@setOnClickListener
            val intent = Intent(activity, MyProfileActivity::class.java)
            startActivityForResult(intent, KEY_UPDATE_PROFILE)
        }

        binding.login.setOnClickListener{
            val intent = Intent(activity, LoginActivity::class.java)
            startActivityForResult(intent, KEY_LOGIN)
        }

        binding.appVersion.setText("v" + appInfoProvider.getAppVersion(mResourceProvider.mContext))
    }

    private fun bindOption() {
        // Drawer sections keyed by id; "_m" is the mode that decides visibility for logged-out users
        val responses: MutableMap<String, DrawerSectionResponse> = appUtils.gsonBuilder.fromJson(
                """{"cf_ma":{"t":"My Account","tv":0,"_p":1,"_a":null,"_m":2,"dt":{"cf_pd":{"_t":"Personal Detail","_p":1,"_a":{"at":"edit_profile"},"_m":2},"cf_sp":{"_t":"Saved Payment Options","_p":2,"_a":{"at":"saved_payment"},"_m":2},"cf_sa":{"_t":"Saved Address","_p":3,"_a":{"at":"saved_address"},"_m":2},"cf_me":{"_t":"My Earning","_p":4,"_a":{"at":"my_earnings"},"_m":2}}},"cf_se":{"_a":null,"t":"Services","tv":0,"_p":2,"_m":1,"dt":{"cf_sop":{"_t":"Sell Phone","_p":1,"_a":{"at":"product_line","ad":{"plid":20}},"_m":1},"cf_rp":{"_t":"Repair Phone","_p":2,"_a":{"at":"product_line","ad":{"plid":20,"srt":1}},"_m":1},"cf_ba":{"_t":"Buy accessories","_p":3,"_a":{"at":"ilink","ad":{"url":"https://store.example"}},"_m":1},"cf_fnp":{"_t":"Find New Phone","key":"serid_4","_p":4,"_a":{"at":"ilink","ad":{"url":"https://app.example/find-new-phone"}},"_m":1},"cf_stb":{"_t":"Sell Tablet","key":"plid_31_serid_2","_p":5,"_a":{"at":"product_line","ad":{"serid":2,"plid":31}},"_m":1},"cf_slp":{"_t":"Sell Laptop","key":"plid_19_serid_2","_p":6,"_a":{"at":"product_line","ad":{"serid":2,"plid":19}},"_m":1},"cf_sgc":{"_t":"Sell Gaming Consoles","key":"plid_25_serid_2","_p":7,"_a":{"at":"product_line","ad":{"serid":2,"plid":25}},"_m":1},"cf_sim":{"_t":"Sell Desktop","key":"plid_21_serid_2","_p":8,"_a":{"at":"product_line","ad":{"serid":2,"plid":21}},"_m":1},"cf_ks":{"_t":"Our Stores","key":"serid_5","_p":9,"_a":{"at":"ilink","ad":{"url":"https://app.example/offline-stores"}},"_m":1}}},"cf_re":{"t":"Refer and Earn","tv":0,"_m":1,"_a":{"at":"refer_earn"},"_p":3},"cf_ct":{"t":"Contact Us","tv":0,"_m":1,"_a":{"at":"ilink","ad":{"url":"https://www.example/contact"}},"_p":4},"cf_abt_lg":{"t":"About & Legal","tv":0,"_p":5,"_a":null,"_m":1,"dt":{"cf_ab":{"_t":"About Us","_p":1,"_a":{"at":"tnc_scr","ad":{"t":"about_us_msite"}},"_m":1},"cf_trms":{"_t":"Terms & Conditions","_p":2,"_a":{"at":"ilink","ad":{"url":"https://app.example/terms-conditions"}},"_m":1},"cf_tuse":{"_t":"Terms of use","_p":3,"_a":{"at":"ilink","ad":{"url":"https://app.example/terms-of-use"}},"_m":1},"cf_prv":{"_t":"Privacy Policy","_p":4,"_a":{"at":"ilink","ad":{"url":"https://app.example/privacy-policies"}},"_m":1},"cf_ew":{"_t":"E-Waste Policy","_p":5,"_a":{"at":"ilink","ad":{"url":"https://app.example/e-waste-policy"}},"_m":1}}},"cf_su":{"t":"Support","tv":0,"_m":1,"_a":{"at":"support"},"_p":4},"cf_sf":{"t":"Send Feedback","tv":0,"_m":1,"_a":{"at":"send_feedback"},"_p":7},"cf_so":{"t":"Sign Out","tv":0,"_m":2,"_a":{"at":"log_out"},"_p":5}}""",
                object : TypeToken<Map<String, DrawerSectionResponse>>() {}.type)
        val sectionResponses = ArrayList<DrawerSectionResponse>()
        // Each section gets its map key as its key. Logged-in users keep every section. Logged-out
        // users keep only sections whose mode is MODE_APP or MODE_BOTH.
        for ((key, value) in responses) {
            value.key = key
            if (appInfoProvider.isUserLogin || (value.mode == CommonConstant.MODE_APP || value.mode == CommonConstant.MODE_BOTH)) {
                sectionResponses.add(value)
            }
        }

        val data = ArrayList<DrawerItem>()
        // The sort is stable, so sections with equal priority stay in the map's iteration order.
        sectionResponses.sortWith(compareBy { it.priority })
        for (sectionResponse in sectionResponses) {
            data.add(DrawerItem(sectionResponse, appInfoProvider))
        }

        // activity!! throws if the fragment is detached. This also applies when bindOption reruns
        // after a login result.
        val adapter = ProfileAdapter(activity!!, data, this)
        binding.drawerOption.layoutManager = LinearLayoutManager(activity)
        binding.drawerOption.adapter = adapter
        // Nested scrolling is turned off on the scroll view. API 21 and later call the view method
        // directly, and older versions go through ViewCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.scrollView.setNestedScrollingEnabled(false)
        } else {
            ViewCompat.setNestedScrollingEnabled(binding.scrollView, false)
        }

        // Ending with the header refresh means a login result updates both the list and the header
        // in one call.
        bindUserDetail()
    }

    private fun bindUserDetail() {
        if (appInfoProvider.isUserLogin) {
            binding.login.visibility = View.GONE
            binding.edit.visibility = View.VISIBLE
            binding.username.text = appInfoProvider!!.userName
            // The mobile number and email go on one line, separated by two spaces.
            val userdetail = "${appInfoProvider.userMobile}  ${appInfoProvider.userEmail}"
            binding.mobileNo.text = userdetail
        } else {
            binding.login.visibility = View.VISIBLE
            binding.edit.visibility = View.GONE
            binding.username.text = getString(R.string.csh_text_hello)
            binding.mobileNo.text = getString(R.string.csh_please_login_signup)
        }
    }

    /**
     * Only RESULT_OK results are handled, and any other result code is ignored. An edit-profile
     * result redraws only the header. Both login request codes rebuild the section list, which now
     * includes logged-in-only sections, and reload the bonus. They do not refetch the profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_UPDATE_PROFILE && resultCode == Activity.RESULT_OK) {
            UIHelper.showSnackBar(activity, "Profile updated", DortavelAlertStyle.SUCCESS)
            bindUserDetail()
            return
        }

        if (requestCode == KEY_LOGIN && resultCode == Activity.RESULT_OK) {
            bindOption()
            viewModel.loadBonus()
            return
        }

        if (requestCode == CommonConstant.REQUEST_CODE_PROFILE_LOGIN && resultCode == Activity.RESULT_OK) {
            bindOption()
            viewModel.loadBonus()
        }
    }

    /**
     * A tap on a section row and a tap on a nested option both lead to handleAction.
     */
    override fun onItemClick(item: DrawerItem) {
        handleAction(item.response.actionResponse)
    }

    override fun onOptionClick(drawerItemData: DrawerItemData) {
        handleAction(drawerItemData.actionResponse)
    }

    /**
     * A null action shows a placeholder toast. Otherwise the action is resolved against the host
     * activity cast to BaseActivity, and the call does nothing when getCardAction returns null.
     */
    private fun handleAction(actionResponse: ActionResponse?) {
        if (actionResponse != null) {
            ActionType.getCardAction(actionResponse, activity as BaseActivity)?.execute()
        } else {
            Toast.makeText(context, "In-progress", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        /**
         * Request codes for the login and edit-profile screens, matched in onActivityResult.
         */
        const val KEY_LOGIN = 1133
        const val KEY_UPDATE_PROFILE = 1233

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Only non-null fields are saved, so a null field keeps the previously stored value. The
     * alternate mobile number is stored here but not shown by bindUserDetail.
     */
    override fun onProfileDataFetch(mProfileData: ProfileData) {
        if (mProfileData.userName != null) {
            appInfoProvider.saveUserName(mProfileData.userName)
        }
        if (mProfileData.alternateMobile != null) {
            appInfoProvider.saveAlternateMobileNumber(mProfileData.alternateMobile)
        }
        if (mProfileData.email != null) {
            appInfoProvider.saveEmail(mProfileData.email)
        }
        if (mProfileData.mobileNo != null) {
            appInfoProvider.saveMobileNumber(mProfileData.mobileNo)
        }

        bindUserDetail()
    }
}
