package `in`.dortavel.discovery.di

import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.discovery.api.ProductFilter
import javax.inject.Inject

/**
 * The category drill-down's activity view model (ProductDiscoveryActivity,
 * csh_pd_activity_product_discovery): the product line's filters and the index of the one in use.
 */
class ProductActivityViewModel @Inject constructor() : BaseViewModel() {
    val productFilter = MutableLiveData<MutableList<ProductFilter>>()
    val selectedIndex = MutableLiveData<Int>()
}
