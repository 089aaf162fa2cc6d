/*
 * Exposes a LiveData service list that starts as four loading placeholders and is replaced by the
 * services after the first five, sorted; the adapter lives here so every view bound to this view
 * model shares one instance.
 */
package `in`.dortavel.exchange.home.productLine.data

import androidx.lifecycle.MutableLiveData
import app.services.adapter.ServiceAdapter
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.common.api.response.ServiceResponse
import java.util.Collections
import javax.inject.Inject

class ProductLineViewModel @Inject constructor() : BaseViewModel() {
    var productLineList: MutableLiveData<List<ServiceResponse>> = MutableLiveData()
    var productLineAdapter: ServiceAdapter = ServiceAdapter()

    init {
        productLineList.value = addProductLineEmptyData()
    }

    /**
     * addProductLineEmptyData method to add placeholder items shown as loading views until the real data is set
     */
    private fun addProductLineEmptyData(): List<ServiceResponse> {
        val serviceResponse = ServiceResponse()
        serviceResponse.viewType = BaseResponse.VIEW_TYPE_LOADING
        // One placeholder object fills all four slots, since only its view type matters.
        return listOf(serviceResponse, serviceResponse, serviceResponse, serviceResponse)
    }

    /**
     * showAllServicesList method to show the services after the first five, sorted
     */
    fun showAllServicesList(productLineList: ServiceList?) {
        productLineList?.data?.let {
            if (it.size > 5) {
                // subList is backed by the given list, so the sort reorders that list in place;
                // eight services yield indices 5 to 7. Five or fewer, or null data, leave the
                // placeholders.
                val allProductList = it.subList(5, it.size)
                Collections.sort(allProductList)
                this.productLineList.value = allProductList
            }
        }
    }

}
