/*
 * Shows a product's details, taking the product id and a current-device flag from the fragment
 * arguments and sharing the activity-scoped ProductDetailViewModel. onCreateView stores the
 * binding, starts a request for the "product-discovery" config and sets up the lists. Only when
 * that request succeeds is the config saved through AppInfoProvider, the views configured from the
 * saved copy, and the product details requested, so a failed request leaves the details unloaded
 * and passes the error to the callback on DortavelManager's config. setupViews and setupLists read
 * the binding field, so it must be assigned before either runs.
 */
package `in`.dortavel.discovery.product.ui.productdetail

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.ProductDiscoveryConfigMainResponse
import `in`.dortavel.core.module.app_config.data.config.ProductDiscoveryConfigResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.Validation
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.databinding.CshPdFragmentProductDetailBinding
import `in`.dortavel.discovery.product.data.ProductDetailViewModel
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import retrofit2.Response

class ProductDetailFragment : BaseFragment<CshPdFragmentProductDetailBinding>(), View.OnClickListener {
    companion object Factory {
        /**
         * Packs the id and flag into the arguments Bundle, which onCreateView reads back under the
         * same CommonConstant keys.
         */
        fun newInstance(productId: String, isCurrentDevice: Byte): ProductDetailFragment {
            val pdFragmentProductDetail = ProductDetailFragment()
            val bundle = Bundle()
            bundle.putString(CommonConstant.KEY_ID_PRODUCT, productId)
            bundle.putByte(CommonConstant.KEY_IS_CURRENT_DEVICE, isCurrentDevice)
            pdFragmentProductDetail.arguments = bundle
            return pdFragmentProductDetail
        }
    }

    private var productId: String? = null
    private var isCurrentDevice: Byte = 0
    /**
     * Obtained from the activity, so other fragments of the same activity share this instance and
     * its LiveData.
     */
    private var viewModel: ProductDetailViewModel? = null
    private val SETTINGS_REQUEST_CODE: Int = 183

    /**
     * Runs only from the config request's success callback, after saveConfig, so
     * getConfigByKeyAndClass reads the config just fetched.
     */
    private fun setupViews() {
        var config = AppInfoProvider.getInstance(mPreferenceUtils).
                getConfigByKeyAndClass("product-discovery", ProductDiscoveryConfigResponse::class.java)
        // Offers stay hidden when there is no config or it has no showOffers value.
        viewModel?.isShowOfferFromConfig?.value = config?.showOffers?:false
        // Replaces the default button text that onCreateView set, unless the config gives no text.
        viewModel?.textProductDetail?.value = config?.productDetailButtonText?:mResourceProvider.getString(R.string.csh_get_paid)
        binding.tvSafe.setOnClickListener(this)
        binding.tvFreePickup.setOnClickListener(this)
        binding.tvNoHaggling.setOnClickListener(this)
        binding.viewVoucher.layoutVoucher.setOnClickListener(this)
        val notificationText = mResourceProvider.getString(R.string.csh_please_provide_us_all_the_required_permission_to_n_proceed_you_can_go_to_settings)
        val clickableSettingsText = mResourceProvider.getString(R.string.csh_you_can_go_to_settings)
        val spannableString = SpannableString(notificationText)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAppSettings()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // The clickable range runs from the first occurrence of the settings phrase to the end of
        // the notice; for a 60-character notice with the phrase starting at index 40, characters
        // 40 to 59 respond to taps.
        spannableString.setSpan(clickableSpan,
                notificationText.indexOf(clickableSettingsText),
                notificationText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.goToSetting.text = spannableString
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod, and the
        // transparent highlight hides the colour shown while pressing.
        binding.goToSetting.movementMethod = LinkMovementMethod.getInstance()
        binding.goToSetting.highlightColor = Color.TRANSPARENT

        // The extra info line is only made visible here, so a false or missing flag leaves the
        // visibility the layout gives it.
        if(config!= null && config.showQRMessage != null && config.showQRMessage!!) {
            binding.viewGeneralInfo.line4.visibility = View.VISIBLE
        }
    }

    private fun fetchConfig(binding: CshPdFragmentProductDetailBinding) {
        // The OS value is "AND-" followed by whatever validateChar returns for
        // Build.VERSION.RELEASE.
        val androidOSVersion = "" +
                "AND-" +
                Validation.companion.validateChar(Build.VERSION.RELEASE)
        // The callback receives the view model's apiException holder, so the base callback can
        // record failures where the shared view model can read them.
        LegoService<AppConfigApi, ProductDiscoveryConfigMainResponse>(AppConfigApi::class.java, requireContext()).execute(
                object :
                        BaseAPICallback<AppConfigApi, ProductDiscoveryConfigMainResponse>(viewModel?.apiException) {
                    override fun getAPIAsync(api: AppConfigApi): Deferred<Response<ProductDiscoveryConfigMainResponse>> {
                        // Sends the same fixed version string in two places, along with the key
                        // and pincode from the global DortavelManager config, either of which may
                        // be null.
                        return api.getProductDiscoveryConfig(
                                "product-discovery",
                                DortavelManager.getInstance().dortavelConfig?.key,
                                DortavelManager.getInstance().dortavelConfig?.pincode,
                                "1.0.6",
                                androidOSVersion,
                                "1.0.6",
                                AppInfoProvider.getInstance(requireContext()).isDraftMode
                        )
                    }

                    override fun onSuccess(response: ProductDiscoveryConfigMainResponse, rawResponse: okhttp3.Response) {
                        super.onSuccess(response, rawResponse)
                        AppInfoProvider.getInstance(requireContext()).saveConfig(response.appConfigResponse, "product-discovery")
                        setupViews()
                        // Product details are requested only after the config is in place, so
                        // setupViews has applied its settings before data arrives.
                        binding.viewModel?.getProductDetails(productId)
                    }

                    override fun onFailure(e: APIException) {
                        super.onFailure(e)
                        DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(e)
                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun setupLists() {
        // Variants are shown two per row, and both adapters come from the view model rather than
        // being built here.
        binding.cardDeviceInfo.variantList.layoutManager = GridLayoutManager(activity, 2)
        binding.cardDeviceInfo.variantList.adapter = binding.viewModel?.variantAdapter
        binding.specificationsList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.specificationsList.adapter = binding.viewModel?.specAdapter
        // Animates child views of the detail container as they appear, disappear or change size.
        binding.productdetail.layoutTransition = LayoutTransition()
    }

    /**
     * Opens the system app-details screen for this package; any exception, such as no activity
     * handling the intent, is printed and ignored.
     */
    private fun openAppSettings() {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity?.packageName, null)
            startActivityForResult(intent, SETTINGS_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accessing this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CshPdFragmentProductDetailBinding
    override fun onCreateView(instance: Bundle?, binding: CshPdFragmentProductDetailBinding) {
        // Without arguments, productId stays null and the flag stays 0.
        if (arguments != null) {
            productId = arguments!!.getString(CommonConstant.KEY_ID_PRODUCT)
            isCurrentDevice = arguments!!.getByte(CommonConstant.KEY_IS_CURRENT_DEVICE, 0)
        }
        viewModel = getActivityViewModel(ProductDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        this.binding = binding
        binding.viewModel?.activityListener = getActivityListener()
        // The config request runs asynchronously, so the default button text set below shows until
        // setupViews replaces it.
        fetchConfig(binding)
        setupLists()
        viewModel?.textProductDetail?.value = mResourceProvider.getString(R.string.csh_get_paid)
        // General info shows only when the flag is exactly 1; any other byte hides it.
        viewModel?.isShowGeneralInfo?.value = isCurrentDevice == 1.toByte()
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_pd_fragment_product_detail;
    }


    /**
     * Only the view with id view_voucher is handled, and clicks on any other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_voucher -> {
                // With no offers response yet, the elvis return exits without showing a dialog.
                val dialog = OffersDialogFragment.newInstance(binding.viewModel?.mSpecialOffersResponse ?: return, CommonConstant.TAG_NO_HAGGLING)
                mActivityHelper.showAlertDialog(activity, dialog, "offers")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
