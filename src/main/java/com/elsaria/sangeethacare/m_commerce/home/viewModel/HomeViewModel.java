/*
 * Supplies the home screen with its data as LiveData. Every getter builds a new repository object
 * on each call and returns whatever LiveData that repository hands back, so the view model caches
 * none of these results. Only the navigation-bar result is also kept in a field, and that field is
 * replaced on every call.
 */
package com.elsaria.sangeethacare.m_commerce.home.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.SangeethaOffers.OfferInfoResponse;
import com.elsaria.sangeethacare.SangeethaOffers.repository.OfferListsRepository;
import com.elsaria.sangeethacare.m_commerce.home.repository.HomePageRepository;
import com.elsaria.sangeethacare.m_commerce.home.repository.NavBarRepository;
import com.elsaria.sangeethacare.m_commerce.model.accessories.AccessoriesList;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.m_commerce.model.brands.BrandsResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.FooterResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.HomeDataResponse;
import com.elsaria.sangeethacare.m_commerce.model.navigationItem.NavItem;

import java.util.List;
import java.util.Map;

public class HomeViewModel extends ViewModel {
    /**
     * Starts as an empty holder that is never returned. Once getNavBar has run, the field holds
     * the repository's LiveData from the latest call.
     */
    private MutableLiveData<Map<String, List<Map<String, List<NavItem>>>>> navBar = new MutableLiveData<>();

    public LiveData<AccessoriesList> getAccessories() {
        return new HomePageRepository().getAccessoriesList();
    }

    public LiveData<BrandsResponse> getBrandData() {
        return new HomePageRepository().getBrandName();
    }

    public LiveData<FooterResponse> getFooterData() {
        return new HomePageRepository().getFooterData();
    }

    /**
     * The id goes to the repository unchanged, with no check on it here.
     */
    public LiveData<HomeDataResponse> getHomeData(String user_id) {
        return new HomePageRepository().getHomeData(user_id);
    }

    public LiveData<BannerResponse> getMainBanner() {
        return new HomePageRepository().getMainBanner();
    }

    public LiveData<Map<String, List<Map<String, List<NavItem>>>>> getNavBar() {
        // The field is reassigned, not updated. Observers of a LiveData returned by an earlier
        // call therefore stay attached to that earlier object.
        navBar = new NavBarRepository().getNavBar();
        return navBar;
    }

    public LiveData<OfferInfoResponse> getOfferinfo(String userid) {
        return new OfferListsRepository().getOfferLists(userid);
    }

    /**
     * This type is written out in full because the imported BannerResponse belongs to the
     * main-banner method. The two types only share a name.
     */
    public LiveData<com.elsaria.sangeethacare.m_commerce.model.smallBanner.BannerResponse> getSmallBanner() {
        return new HomePageRepository().getSmallBanner();
    }

}
