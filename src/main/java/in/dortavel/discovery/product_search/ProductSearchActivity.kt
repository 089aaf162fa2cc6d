/*
 * Chooses which search screen to show and puts it in the layout's container on a fresh start.
 * onCreate stores the binding that getContainerId reads, so getContainerId works only after
 * onCreate has run.
 */
package `in`.dortavel.discovery.product_search

import android.os.Bundle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.base.DiscoveryBaseActivity
import `in`.dortavel.discovery.databinding.CshPdActivityProductSearchBinding
import `in`.dortavel.discovery.di.ProductSearchActivityViewModel

/**
 * Product search (Activities.ProductSearch): by name (ProductSearchFragment), or by IMEI
 * (ProductSearchByImeiFragment) when the intent asks for it (KEY_IS_IMEI_SEARCH). A product line on
 * the intent (KEY_ID_PRODUCT_LINE) limits the name search to it.
 */
class ProductSearchActivity : DiscoveryBaseActivity<ProductSearchActivityViewModel, CshPdActivityProductSearchBinding>() {

    private lateinit var binding: CshPdActivityProductSearchBinding

    override val layoutResId: Int
        get() = R.layout.csh_pd_activity_product_search

    override val viewModel: Class<ProductSearchActivityViewModel>
        get() = ProductSearchActivityViewModel::class.java

    override fun getContainerId(): Int = binding.container.id

    override fun hasActionBarLayout(): Boolean = false

    override fun onCreate(instance: Bundle?, viewModel: ProductSearchActivityViewModel, binding: CshPdActivityProductSearchBinding) {
        this.binding = binding
        // instance is null only on a fresh start; on recreation, the fragment restored from saved
        // state stays in place.
        if (instance == null) {
            val fragment = if (intent.getBooleanExtra(CommonConstant.KEY_IS_IMEI_SEARCH, false)) {
                ProductSearchByImeiFragment()
            } else {
                // The extra defaults to -1 when missing. Any value of 0 or less counts as no
                // product line, so 0 or -1 gives newInstance(null) and 7 gives newInstance(7).
                val productLine = intent.getIntExtra(CommonConstant.KEY_ID_PRODUCT_LINE, -1)
                ProductSearchFragment.newInstance(if (productLine > 0) productLine else null)
            }
            mActivityHelper.replaceFragment(this, fragment, binding.container.id, false)
        }
    }
}
