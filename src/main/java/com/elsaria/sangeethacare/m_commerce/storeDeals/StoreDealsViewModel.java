/*
 * ViewModel that the store-deals screens observe, delegating every call to a fresh
 * StoreDealsRepository. Each call starts a new network request and returns a new LiveData; nothing
 * is cached here, so calling a method again, for example after a configuration change, fetches
 * again.
 */
package com.elsaria.sangeethacare.m_commerce.storeDeals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.StoreDeals;

public class StoreDealsViewModel extends ViewModel {

    public LiveData<StoreDeals> getStoreDeals(){
        StoreDealsRepository storeDealsRepository = new StoreDealsRepository();
        return storeDealsRepository.fetchStoreDeals();
    }
    public LiveData<ModelResponse> getModels(){
        StoreDealsRepository storeDealsRepository = new StoreDealsRepository();
        return storeDealsRepository.fetchModels();
    }

    /**
     * Package-private, so only classes in the store-deals package can submit the exchange offer
     * through this method.
     */
    LiveData<CommonResponse> submitExchangeOffer(String customerName, String customerMobile, String customerEmail, String customerPinCode, String interestedModal){
        StoreDealsRepository storeDealsRepository = new StoreDealsRepository();
        return storeDealsRepository.submitExchangeOffer(customerName, customerMobile, customerEmail, customerPinCode, interestedModal);
    }
}
