/*
 * Hosts the more-services screen: it sets up the action bar with up navigation and a title, copies
 * the service list from the launching intent into the arguments of a new MoreProductLineFragment
 * under the same key, and places that fragment in the container.
 */
package `in`.dortavel.exchange.home.productLine.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.CshActivityProductLineBinding
import `in`.dortavel.exchange.home.data.HomeViewModel
import `in`.dortavel.exchange.home.di.HomeBaseActivity

class ProductLineActivity : HomeBaseActivity<HomeViewModel, CshActivityProductLineBinding>() {

    private lateinit var binding: CshActivityProductLineBinding

    override fun onCreate(savedInstanceState: Bundle?, viewModel: HomeViewModel, binding: CshActivityProductLineBinding) {
        this.binding = binding
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = mResourceProvider.getString(R.string.csh_home_more_services)
        }

        // May be null when the extra is absent; it is forwarded unchanged, and the fragment then
        // keeps its placeholders.
        val allServicesList = intent.getParcelableExtra<ServiceList>(CommonConstant.KEY_ALL_SERVICES_LIST)
        val fragment = MoreProductLineFragment()
        val bundle = Bundle()
        bundle.putParcelable(CommonConstant.KEY_ALL_SERVICES_LIST, allServicesList)
        fragment.arguments = bundle
        mActivityHelper.replaceFragment(this, fragment, this.binding.container.id, false)
    }

    override val layoutResId: Int get() = R.layout.csh_activity_product_line

    /**
     * Names HomeViewModel as the view model class for the base activity, matching the type
     * onCreate receives.
     */
    override val viewModel: Class<HomeViewModel> get() = HomeViewModel::class.java
}
