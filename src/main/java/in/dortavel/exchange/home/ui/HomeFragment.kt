/*
 * Builds the exchange home screen from the stored "home" config and a view model obtained through
 * getActivityViewModel, then routes user taps to other screens. onCreateView binds the layout,
 * wires click listeners and tints icons, then calls renderHomeConfig, which turns sections on
 * according to config flags and legoSdkType thresholds. It attaches adapters owned by the view
 * model and asks the view model to load their data. Results come back through the listener
 * interfaces this class implements, such as onServicesLoaded, onActionUrl and onDone.
 * onDestroyView detaches those adapters and listeners, and onResume sends the user to city
 * selection until a city is saved.
 */
package `in`.dortavel.exchange.home.ui

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.exchange.R
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.module.app_config.data.config.HomeConfigResponse
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.core.util.widget.ItemDecorationAlbumColumns
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.brand.DiscoveryDropDownFragment
import `in`.dortavel.exchange.databinding.CshHomeFragmentBinding
import `in`.dortavel.exchange.home.api.RecentActivityResponse
import `in`.dortavel.exchange.home.city.CityActivity
import `in`.dortavel.exchange.home.data.HomeViewModel
import `in`.dortavel.exchange.home.locale.ui.ChangeLanguageActivity
import `in`.dortavel.exchange.home.productLine.ui.ProductLineActivity
import `in`.solralio.api.kotlin.util.NetworkUtil
import app.services.adapter.ServiceClickListener
import app.home.listener.DiagnoReportActionListener
import app.home.listener.HomeCecClickListener
import app.home.banner.BannerAdapter2
import app.home.banner.LegoPagerAdapter
import app.home.card.HomeCardAdapter
import app.ui.decor.DiagnoReportAdapter
import app.home.recentactivity.RecentActivityListener
import app.home.recentactivity.DoneCallback

/**
 * Implements every callback interface itself, so the view model, adapters and banner pager all
 * report straight back to this fragment rather than to separate listener objects.
 */
class HomeFragment : BaseFragment<CshHomeFragmentBinding>(), ServiceClickListener, View.OnClickListener, RecentActivityListener, HomeViewModel.ReferInfoIconListener, ViewPager.OnPageChangeListener, HomeViewModel.BrandClickListener, HomeViewModel.ServiceListListener, DoneCallback{


    /**
     * Filled only by onActionUrl after getReferInfo answers; until then a tap on the referral text
     * does nothing.
     */
    private var referralUrl: String? = null
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the result API requires. A result other than RESULT_OK is ignored, and a null view
     * model drops the selected language.
     */
    private val languageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            homeViewModel?.updateLanguage?.value = result.data?.getStringExtra(CommonConstant.KEY_SELECTED_LANGUAGE)
        }
    }

    companion object {
    }

    /**
     * Assigned at the start of onCreateView; every other method assumes that has already happened,
     * including onDestroyView.
     */
    lateinit var binding: CshHomeFragmentBinding
    private var homeViewModel: HomeViewModel? = null
    /**
     * Starts as the mobile product line and is overwritten by each showProductDiscovery call; the
     * brand search button sends whatever value was stored last.
     */
    private var productLineId = CommonConstant.PRODUCT_LINE_ID_MOBILE.toInt()
    /**
     * Set in onAttach only when the host activity implements the interface, and handed to the home
     * card and report adapters when they are built in renderHomeConfig.
     */
    var listener: DiagnoReportActionListener? = null

    override fun getLayoutResId() = R.layout.csh_home_fragment

    /**
     * Order matters here: the binding and view model must be assigned before any listener wiring
     * or config rendering touches them.
     */
    override fun onCreateView(savedInstanceState: Bundle?, viewDataBinding: CshHomeFragmentBinding) {
        binding = viewDataBinding
        homeViewModel = getActivityViewModel(HomeViewModel::class.java)
        homeViewModel?.updateAfterInit()
        // Routes brand taps from the view model to onBrandClick; cleared again in onDestroyView.
        homeViewModel?.brandViewListener = this
        binding.viewModel = homeViewModel
        // Lets data-bound LiveData values in the layout refresh for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.layoutReferEarn.textReferral.setOnClickListener(this)
        binding.brandView.btnSpSearch.setOnClickListener(this)
        binding.layoutServices.btnAllSearch.setOnClickListener(this)
        binding.btnImeiSearch.root.setOnClickListener(this)
        binding.brandView.moreBrand.setOnClickListener(this)
        binding.recyclerViewReports.viewAll.setOnClickListener(this)
        binding.showCecCard.searchCard.setOnClickListener(HomeCecClickListener(this))
        binding.toolbar.langChange.setOnClickListener(this)
        // The language switch is hidden only when a view model exists and reports 0 languages;
        // with no view model it stays visible.
        if (binding.viewModel != null && binding.viewModel?.getLanguages() == 0) {
            binding.toolbar.langChange.visibility = View.GONE
        } else {
            binding.toolbar.langChange.visibility = View.VISIBLE
        }
        // Shows the saved city name if there is one; onResume does the same and also handles the
        // case where no city is saved.
        val cityInfo = appUtils.getCityInfo()
        if (cityInfo != null) {
            binding.toolbar.tvSelectedCity.text = cityInfo.cityName
        }
        binding.toolbar.rvCity.setOnClickListener(this)
        binding.toolbar.tvProfile.setOnClickListener(this)

        // MULTIPLY multiplies each pixel by the primary color, so white parts of the icons take
        // that color; the tint is skipped when no context is attached.
        context?.let {
            binding.highlights.image1.setColorFilter(ContextCompat.getColor(it, R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY)
            binding.highlights.image2.setColorFilter(ContextCompat.getColor(it, R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY)
            binding.highlights.image3.setColorFilter(ContextCompat.getColor(it, R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY)
            binding.showCecCard.imageArrow.setColorFilter(ContextCompat.getColor(it, R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY)
            binding.toolbar.ivLocationPin.setColorFilter(ContextCompat.getColor(it, R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY)
        }
        setTextViewDrawableColor(binding.toolbar.tvProfile, R.color.cshCorePrimaryColor)
        setTextViewDrawableColor(binding.btnImeiSearch.tvSpSearch, R.color.cshCorePrimaryColor)
        // findViewById returns the first view with this id in the hierarchy, so at most one more
        // view is tinted, and none when view is null.
        view?.findViewById<TextView>(R.id.tv_sp_search)?.let {
            setTextViewDrawableColor(it, R.color.cshCorePrimaryColor)
        }
        // Log event
        if (context != null) {
            AnalyticsEventHelper.fireHomeViewEvent(requireContext())
        }
        if (homeViewModel != null) {
            // Nothing below is rendered when no "home" config has been stored.
            val homeConfigResponse = AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass("home", HomeConfigResponse::class.java)
            homeConfigResponse?.let {
                renderHomeConfig(it)
            }
        }
    }

    /**
     * Only makes sections visible; apart from the banners and recent activity, which are driven
     * through view model values, nothing is hidden here. Sections gated on legoSdkType treat a
     * missing SDK config as type 0, so they stay off.
     */
    fun renderHomeConfig(homeConfigResponse: HomeConfigResponse) {
        if (homeViewModel == null) return
        // Clears the help flag each time the config is rendered.
        homeViewModel?.isHelpShown?.value = false
        val legoSdkConfigResponse = AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
        if (homeConfigResponse.showHomeCard) {
            binding.recyclerViewHomeCard.root.visibility = View.VISIBLE
            // activity!! throws if the fragment is no longer attached when the home card is set
            // up.
            HomeCardAdapter(activity!!, mResourceProvider, listener).let {
                binding.recyclerViewHomeCard.rvHomeCard.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerViewHomeCard.rvHomeCard.adapter = it
                binding.recyclerViewHomeCard.rvHomeCard.isNestedScrollingEnabled = true
            }
        }
        // Called whatever the config says; the fragment is passed as both callbacks, and the
        // result arrives in onServicesLoaded.
        homeViewModel?.requestActiveServices(this, this)
        // Needs legoSdkType to be exactly 5, unlike the later checks that use a minimum. For
        // example, type 4 hides this banner and the profile button but still shows recent activity
        // and the CEC card.
        if (homeConfigResponse.showReferEarnBanner && legoSdkConfigResponse?.legoSdkType == 5) {
            binding.layoutReferEarn.root.visibility = View.VISIBLE
            homeViewModel?.getReferInfo(this)
        }
        // The adapter, page listener and indicator are attached before loadBannerTopBanner runs,
        // so the loaded pages have a pager to go into.
        if (!homeConfigResponse.showTopBanners.isNullOrEmpty()) {
            homeViewModel?.isShowTopBanner?.value = true
            binding.layoutWhatsNewTop.viewPagerBanner.adapter = LegoPagerAdapter(requireActivity(), false)
            binding.layoutWhatsNewTop.viewPagerBanner.clipToPadding = false
            binding.layoutWhatsNewTop.viewPagerBanner.addOnPageChangeListener(this)
            binding.layoutWhatsNewTop.viewPagerBanner.currentItem = 0
            binding.layoutWhatsNewTop.viewPagerIndicator.setViewPager(binding.layoutWhatsNewTop.viewPagerBanner)
            // The isNullOrEmpty check above ensures the list is not null at this point.
            homeViewModel?.loadBannerTopBanner(homeConfigResponse, homeConfigResponse.showTopBanners!!)
        } else {
            homeViewModel?.isShowTopBanner?.value = false
        }
        if (!homeConfigResponse.showBottomBanners.isNullOrEmpty()) {
            homeViewModel?.isShowBottomBanner?.value = true
            binding.layoutWhatsNew.recyclerWhatsNew.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.layoutWhatsNew.recyclerWhatsNew.adapter = BannerAdapter2(requireActivity(), mResourceProvider)
            binding.layoutWhatsNew.recyclerWhatsNew.isNestedScrollingEnabled = true
            homeViewModel?.loadBannerBottomBanner(homeConfigResponse, homeConfigResponse.showBottomBanners!!)
        } else {
            homeViewModel?.isShowBottomBanner?.value = false
        }

        // A null SDK config counts as 0 here, so with no SDK config recent activity is cleared to
        // an empty list.
        if (homeConfigResponse.showRecentActivities && (legoSdkConfigResponse?.legoSdkType
                ?: 0) >= 3
        ) {
            binding.viewPagerRecentActivity.root.visibility = View.VISIBLE
            // Fills the list with addRecentActivityData first; setupRecentActivity may then
            // replace it with an empty list or start a reload, depending on login.
            homeViewModel?.recentActivityList?.value = homeViewModel?.addRecentActivityData()
            setupRecentActivity(binding, homeViewModel!!)
        } else {
            homeViewModel?.recentActivityList?.value = emptyList()
        }

        if (homeConfigResponse.showCecConsumption && (legoSdkConfigResponse?.legoSdkType
                ?: 0) >= 3
        ) {
            binding.showCecCard.root.visibility = View.VISIBLE
        }

        if (homeConfigResponse.showProfile && (legoSdkConfigResponse?.legoSdkType
                ?: 0) >= 5) {
            binding.toolbar.tvProfile.visibility = View.VISIBLE
        }

        if (homeConfigResponse.showChangeCity) {
            binding.toolbar.rvCity.visibility = View.VISIBLE
        }

        // Always uses the mobile product line for the configured discovery type.
        if (homeConfigResponse.showProductDiscoveryCard)
            showProductDiscovery(homeConfigResponse.productDiscoveryType, CommonConstant.PRODUCT_LINE_ID_MOBILE.toInt())

        // Only the first three highlight items are shown, each in its fixed slot
        val highlightDatas = homeConfigResponse.highlightData
        // count is incremented only inside let, so a null imageBaseUrl leaves all three slots
        // unfilled. Items after the third match no branch and are skipped.
        if (highlightDatas != null) {
            if (!highlightDatas.highlightDataItem.isNullOrEmpty()) {
                var count = 0
                for (data in highlightDatas.highlightDataItem) {
                    highlightDatas.imageBaseUrl?.let {
                        when (count++) {
                            0 -> {
                                binding.highlights.titleBestPrice.text = data.heading
                                binding.highlights.titleBestPriceTxt.text = data.text
                                loadHighlightImage(it, data.imageName, binding.highlights.image1)
                            }
                            1 -> {
                                binding.highlights.titleDoorstep.text = data.heading
                                binding.highlights.titleDoorstepTxt.text = data.text
                                loadHighlightImage(it, data.imageName, binding.highlights.image2)
                            }
                            2 -> {
                                binding.highlights.titleInstaCash.text = data.heading
                                binding.highlights.titleInstaCashTxt.text = data.text
                                loadHighlightImage(it, data.imageName, binding.highlights.image3)
                            }
                        }
                    }
                }
            }
        }
        // Reads the stored config again, so the report card depends on the stored flag rather than
        // on the homeConfigResponse argument.
        val homeConfigResponsess = AppInfoProvider.getInstance(mPreferenceUtils).getConfigByKeyAndClass("home", HomeConfigResponse::class.java)
        if (homeConfigResponsess != null && homeConfigResponsess.showRecentReportCard) {
            binding.recyclerViewReports.root.visibility = View.VISIBLE
            DiagnoReportAdapter(mResourceProvider, listener, true).let {
                binding.recyclerViewReports.rvReports.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.recyclerViewReports.rvReports.adapter = it
                binding.recyclerViewReports.rvReports.isNestedScrollingEnabled = true
                // Loading starts only after the adapter is attached; onDone repeats this load
                // later.
                homeViewModel?.loadReportsCard()
            }
        }
    }

    /**
     * Builds a screen-density URL from the base URL and image name, shows the placeholder until
     * the image arrives, and loads nothing when no context is attached.
     */
    fun loadHighlightImage(imageBaseUrl: String, imageName: String?, image: ImageView) {
        val url =
            ImageUrlMaker.getDensitySpecificUrl(image.context, imageBaseUrl, imageName)
        context?.let {
            ImageCaching(it)
                .load(Uri.parse(url))
                .placeholder(`in`.dortavel.core.R.drawable.ic_dortavel_placeholder)
                .into(image)
        }
    }

    /**
     * The isAdded check skips the reload when the callback arrives after the fragment has left its
     * activity.
     */
    override fun onDone() {
        if (isAdded) {
            homeViewModel?.loadReportsCard()
            binding.recyclerViewReports.rvReports.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Defaults a null list to size 3, so the grid branch still runs with three columns and
     * setData(null). With 4 services the grid gets 4 columns, one row. An empty list hides the
     * grid and title but keeps the services block. One service hides the whole block and switches
     * to brand discovery for its product line.
     */
    override fun onServicesLoaded(serviceList: List<ServiceResponse>?) {
        binding.layoutServices.serviceHorizontalScrollView.visibility = View.GONE
        binding.layoutServices.serviceGridContaner.visibility = View.VISIBLE
        val size = serviceList?.size ?: 3
        if (size > 1) {
            homeViewModel?.serviceAdapter?.listener = this
            binding.layoutServices.serviceListGrid.layoutManager = GridLayoutManager(activity, size)
            // The column count equals the number of services, so every service sits in a single
            // row with 1dp spacing.
            binding.layoutServices.serviceListGrid.addItemDecoration(ItemDecorationAlbumColumns(resources.getDimensionPixelSize(R.dimen.csh_space_1dp), size))
            binding.layoutServices.serviceListGrid.adapter = homeViewModel?.serviceAdapter
            homeViewModel?.serviceAdapter?.setData(serviceList)
        } else {
            binding.layoutServices.serviceGridContaner.visibility = View.GONE
            binding.layoutServices.titleServices.visibility = View.GONE
            if (size == 1) {
                binding.layoutServices.root.visibility = View.GONE
                var pid: String? = null
                if (serviceList != null) {
                    // The "plid" value must be numeric, because toInt below throws
                    // NumberFormatException otherwise.
                    pid = serviceList[0]?.actionResponse?.actionData?.get("plid")
                }

                if (!pid.isNullOrEmpty()) {
                    showProductDiscovery(1, pid.toInt())
                }
            }

        }
    }

    /**
     * Stores the product line first for every type, so the brand search button uses it even when
     * the type shows no brand list. Type 1 shows the brand list, 4 the horizontal service list, 3
     * the dropdown fragment and 2 the IMEI search button; other values change nothing else.
     */
    fun showProductDiscovery(type: Int, productLineIdForTopBrands: Int) {
        this.productLineId = productLineIdForTopBrands
        when (type) {
            1 -> {
                binding.brandView.brandNewMain.visibility = View.VISIBLE
                val viewModel = homeViewModel
                if (activity != null) {
                    binding.brandView.searchList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // viewModel!! throws if the view model was never set.
                    binding.brandView.searchList.adapter = viewModel!!.brandAdapter
                    binding.brandView.searchList.isNestedScrollingEnabled = true
                    viewModel.loadBrand(productLineIdForTopBrands)
                }
            }
            4 -> {
                val viewModel = homeViewModel
                binding.layoutServices.root.visibility = View.VISIBLE
                // Services loaded after this point reach onServicesLoaded.
                viewModel?.serviceViewListener = this
                val mLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                binding.layoutServices.serviceList.layoutManager = mLayoutManager

                val dividerItemDecoration = DividerItemDecoration(context, mLayoutManager.orientation)
                // The two-argument getDrawable overload with a theme exists only from API 21, so
                // older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dividerItemDecoration.setDrawable(requireContext().resources.getDrawable(R.drawable.csh_line_divider_horizontal, null))
                } else {
                    context?.let { dividerItemDecoration.setDrawable(context?.resources!!.getDrawable(R.drawable.csh_line_divider_horizontal)) }
                }
                binding.layoutServices.serviceList.addItemDecoration(dividerItemDecoration)
                binding.layoutServices.serviceList.adapter = viewModel?.serviceAdapter
            }

            3 -> {
                binding.discoveryContainer.visibility = View.VISIBLE
                val fragment = DiscoveryDropDownFragment.newInstance(20)
                // replace swaps out any fragment already in the container, so calling this again
                // does not stack dropdowns.
                childFragmentManager.beginTransaction().replace(R.id.discovery_container, fragment).commit()
            }

            2 -> {
                binding.btnImeiSearch.root.visibility = View.VISIBLE
            }
            else -> {
                // no implementation required
            }
        }
    }

    /**
     * The three search entries set the static APIConstant.SERVICE_REQUEST_TYPE to sell before
     * starting the search screen, so the value is in place when that screen opens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_profile -> {
                // Returns when there is no activity or it is finishing, so no screen is started
                // from a dying host.
                if (activity == null || activity != null && activity!!.isFinishing) {
                    return
                }
                startActivity(Activities.Profile.intentTo())
            }
            R.id.rv_city -> {
                val intent = Intent(activity, CityActivity::class.java)
                startActivity(intent)
            }
            R.id.btn_imei_search -> {
                APIConstant.SERVICE_REQUEST_TYPE = CommonConstant.SERVICE_TYPE_SELL
                val intent = Activities.ProductSearch.intentTo()
                // Marks the search as an IMEI search; the other two search buttons leave this
                // extra out.
                intent.putExtra(CommonConstant.KEY_IS_IMEI_SEARCH, true)
                startActivity(intent)
            }
            R.id.view_all -> {
                openDiagnoReports()
            }
            R.id.btn_all_search -> {
                APIConstant.SERVICE_REQUEST_TYPE = CommonConstant.SERVICE_TYPE_SELL
                val searchIntent = Activities.ProductSearch.intentTo()
                startActivity(searchIntent)
            }
            R.id.btn_sp_search -> {
                APIConstant.SERVICE_REQUEST_TYPE = CommonConstant.SERVICE_TYPE_SELL
                val searchIntent = Activities.ProductSearch.intentTo()
                searchIntent.putExtra(CommonConstant.KEY_ID_PRODUCT_LINE, productLineId)
                startActivity(searchIntent)
            }
            R.id.text_referral -> {
                // Nothing happens until onActionUrl has supplied a URL.
                referralUrl?.let {
                    getActivityListener()?.resolveAction(it, "")
                }
            }
            R.id.lang_change -> {
                binding?.viewModel?.getLanguages()
                val intent = Intent(activity, ChangeLanguageActivity::class.java)
                languageLauncher.launch(intent)
            }
            R.id.more_brand -> {
                // Builds a PRODUCT_LINE action for selling mobiles and runs it through
                // ActionType.executeAction; the cast throws if the host is not a BaseActivity or
                // the fragment is detached.
                val actionResponse = ActionResponse()
                actionResponse.actionType = ActionType.PRODUCT_LINE.`val`
                val map = HashMap<String, String>()
                map[ActionDataMask.SERVICE_TYPE.mask] = CommonConstant.SERVICE_TYPE_SELL.toString()
                map[ActionDataMask.PRODUCT_LINE_ID.mask] = CommonConstant.PRODUCT_LINE_ID_MOBILE
                actionResponse.actionData = map
                ActionType.executeAction(actionResponse, activity as BaseActivity)
            }
        }
    }

    /**
     * Checks the host first, then the connection: without an activity, or while it is finishing,
     * it returns silently; offline it shows a toast; otherwise the report list fragment goes into
     * R.id.container.
     */
    fun openDiagnoReports() {
        val context = activity
        if (context == null || context.isFinishing) {
            return
        }
        if (!NetworkUtil.isInternetConnected(context)) {
            Toast.makeText(context, `in`.dortavel.calculator.R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
            return
        }
        val diagnoReport = DiagnoReportListFragment()
        mActivityHelper.addFragment(context, diagnoReport, R.id.container, true)
    }

    override fun onBrandClick(brand: Brand) {
        // Skips the launch while the host is detached or finishing; the tapped brand travels to
        // the discovery screen as an extra.
        if (activity != null && !requireActivity().isFinishing) {
            val intent = Activities.ProductDiscovery.intentTo()
            intent.putExtra(Activities.ProductDiscovery.KEY_BRAND, brand)
            startActivity(intent)
        }
    }

    /**
     * Services with an empty key are ignored. An inactive one shows a toast. A MORE_SERVICES
     * action, matched without regard to case, opens the product line screen with the full service
     * list; any other action is handed to the activity listener. A service with no action does
     * nothing.
     */
    override fun onServiceClick(serviceResponse: ServiceResponse, position: Int) {
        if (serviceResponse.serviceKey.isNullOrEmpty()) return
        if (serviceResponse.isActive != CommonConstant.FALSE) {
            if (serviceResponse.actionResponse != null) {
                if (serviceResponse.actionResponse!!.actionType.equals(ActionType.MORE_SERVICES.`val`, ignoreCase = true)) {
                    val intent = Intent(activity, ProductLineActivity::class.java)
                    intent.putExtra(CommonConstant.KEY_ALL_SERVICES_LIST, binding.viewModel?.allServices?.value)
                    startActivity(intent)
                } else {
                    getActivityListener()?.resolveAction(serviceResponse.actionResponse!!)
                }
            }
        } else {
            Toast.makeText(context, mResourceProvider.getString(R.string.csh_home_service_not_available), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Attaches the shared adapter and page indicator, then loads data only for a logged-in user;
     * otherwise the list is emptied so nothing stale is shown.
     */
    fun setupRecentActivity(binding: CshHomeFragmentBinding, liveData: HomeViewModel) {
        liveData.recentActivityAdapter.listener = this
        binding.viewPagerRecentActivity.vpRecentActivity.adapter = liveData.recentActivityAdapter
        binding.viewPagerRecentActivity.cpiCurrentItem.setViewPager(binding.viewPagerRecentActivity.vpRecentActivity)
        val isLogin = AppInfoProvider.getInstance(mPreferenceUtils).isUserLogin
        if (!isLogin){
            liveData.recentActivityList.value = emptyList()
        }else{
            liveData.loadRecentActivityData()
        }

    }

    override fun onRecentActivity(recentActivityResponse: RecentActivityResponse) {
        // Returning here keeps requireContext below from throwing after the fragment has left its
        // activity.
        if (context == null) {
            return
        }
        // Without a connection a snackbar is shown. A null landing URL is passed on as an empty
        // one.
        if (NetworkUtil.isInternetConnected(requireContext())) {
            getActivityListener()?.resolveAction(recentActivityResponse.activityParameter?.landingUrl ?: "", null)
        } else {
            getActivityListener()?.showSnackbar(mResourceProvider.getString(R.string.csh_home_no_internet), Style.ALERT)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Leaves listener unchanged when the host does not implement the interface.
        if (activity is DiagnoReportActionListener) {
            listener = activity
        }
    }

    /**
     * Clears adapters and view model listeners before super, so the view model's adapters and
     * callbacks keep no reference to views that are being destroyed.
     */
    override fun onDestroyView() {
        binding.layoutServices.serviceListGrid.adapter = null
        binding.layoutServices.serviceList.adapter = null
        binding.brandView.searchList.adapter = null
        binding.viewPagerRecentActivity.vpRecentActivity.adapter = null
        homeViewModel?.recentActivityAdapter?.listener = null
        homeViewModel?.brandViewListener = null
        homeViewModel?.serviceViewListener = null
        super.onDestroyView()
    }

    /**
     * Stores the referral action URL that a referral text tap later resolves.
     */
    override fun onActionUrl(actionUrl: String) {
        referralUrl = actionUrl
    }

    override fun onIcon(imgUrl: String) {}

    /**
     * The top banner pager registers this fragment for page changes, but the three callbacks do
     * nothing.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    /**
     * Runs on each resume. With no saved city it keeps opening CityActivity until one is chosen;
     * after the user picks a city and returns, the next resume shows its name in the toolbar.
     */
    override fun onResume() {
        super.onResume()
        val cityInfo = appUtils.getCityInfo()

        if (cityInfo == null) {
            if (activity != null && !activity!!.isFinishing) {
                val intent = Intent(activity, CityActivity::class.java)
                startActivity(intent)
            }
        } else {
            binding.toolbar.tvSelectedCity.text = cityInfo.cityName
        }
    }

}
