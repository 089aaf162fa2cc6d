package `in`.dortavel.discovery.brand

import android.os.Bundle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.base.DiscoveryBaseActivity
import `in`.dortavel.discovery.databinding.CshPdActivityBrandBinding
import `in`.dortavel.discovery.di.BrandActivityViewModel

/**
 * The brands of a product line (Activities.Brand): hosts BrandFragment for the product line on the
 * intent (KEY_ID_PRODUCT_LINE).
 */
class BrandActivity : DiscoveryBaseActivity<BrandActivityViewModel, CshPdActivityBrandBinding>() {

    private lateinit var binding: CshPdActivityBrandBinding

    override val layoutResId: Int
        get() = R.layout.csh_pd_activity_brand

    override val viewModel: Class<BrandActivityViewModel>
        get() = BrandActivityViewModel::class.java

    /**
     * Reads the binding stored in onCreate, so it must not be called before onCreate has run.
     */
    override fun getContainerId(): Int = binding.container.id

    /**
     * Opens the brands of one product line: it reads the product line id from the intent and puts
     * BrandFragment in the container on first creation.
     */
    override fun onCreate(instance: Bundle?, viewModel: BrandActivityViewModel, binding: CshPdActivityBrandBinding) {
        this.binding = binding
        binding.viewModel = viewModel
        // On recreation the fragment manager restores the existing fragment, and adding another
        // would stack a duplicate.
        if (instance == null) {
            val productLineId = intent.getIntExtra(CommonConstant.KEY_ID_PRODUCT_LINE, 0)
            mActivityHelper.replaceFragment(this, BrandFragment.newInstance(productLineId), binding.container.id, false)
        }
    }
}
