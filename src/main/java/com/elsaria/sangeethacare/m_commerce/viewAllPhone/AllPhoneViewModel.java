/*
 * Forwards product-list and filter requests to AllPhonesRepository for the view-all screens. It
 * creates a new repository on every call and hands back its LiveData as read-only. Four methods
 * fetch product lists and four fetch filter options, paired by source: all phones by category or
 * brand, deals of the day, general search and index-page rows. Paging uses offset and limit.
 * Nothing is held here between calls, so each call starts a new request.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.allPhones.MainProductItem;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.CommonFilterModel;

import java.util.List;

public class AllPhoneViewModel extends ViewModel {

    /**
     * Only this method and getFilterData take brand and brand_id, and neither takes isRefresh.
     * Arguments are forwarded in their declared order.
     */
    public LiveData<List<MainProductItem>> getAllPhones(String userId, String categoryId, String price_filter,String attribute_filter, String sort, String pageName, int offset, int limit,
                                                        String brand,String brand_id) {
        return new AllPhonesRepository().getAllPhonesProducts(userId, categoryId, price_filter,attribute_filter,sort, pageName, offset, limit,brand,brand_id);
    }

    /**
     * isRefresh is passed straight through to the repository along with the paging values.
     */
    public LiveData<List<MainProductItem>> getDealsOfDay(String userId, String categoryId, String uniqueName, String price_filter,String attribute_filter, String sort, String pageName,
                                                         int offset, int limit,boolean isRefresh) {
        return new AllPhonesRepository().getDealsOfDayProducts(userId, categoryId, uniqueName,  price_filter,attribute_filter,sort, pageName,
                offset, limit,isRefresh);
    }

    /**
     * Search results take search_data in place of category ID, unique name and page name.
     */
    public LiveData<List<MainProductItem>> getGeneralSearch(String userId,String price_filter,String attribute_filter,
                                                         String sort,String search_data,int offset, int limit,boolean isRefresh) {
        return new AllPhonesRepository().getGeneralProducts(userId,price_filter,attribute_filter,sort,search_data,
                offset, limit,isRefresh);
    }

    /**
     * Same argument list as getDealsOfDay, forwarded in the same order.
     */
    public LiveData<List<MainProductItem>> getIndexRow(String userId, String categoryId, String uniqueName, String price_filter,String attribute_filter, String sort, String pageName,
                                                       int offset, int limit,boolean isRefresh) {
        return new AllPhonesRepository().getIndexPageProducts(userId, categoryId, uniqueName, price_filter,attribute_filter,sort, pageName, offset, limit,isRefresh);
    }

    /**
     * Filter options for the getAllPhones listing, with the argument order kept when forwarding.
     */
    public LiveData<List<CommonFilterModel>> getFilterData(String userId, String categoryId,
                                                           String price_filter, String attribute_filter,
                                                           String sort, String page_name, int offset, int limit, String brand,String brand_id) {
        return new AllPhonesRepository().getAllPhonesFilters(userId, categoryId, price_filter,attribute_filter,sort,page_name, offset, limit,brand,brand_id);
    }

    /**
     * uniqueName is declared second and categoryId third, but they are forwarded as categoryId
     * then uniqueName, so callers must follow this method's own parameter order.
     */
    public LiveData<List<CommonFilterModel>> getDealsFilterData(String userId, String uniqueName, String categoryId,
                                                                String price_filter, String attribute_filter,
                                                                String sort, String page_name, int offset, int limit) {
        return new AllPhonesRepository().getDealsOfDayFilters(userId,categoryId, uniqueName, price_filter,attribute_filter,sort,page_name, offset, limit);
    }

    /**
     * Among the filter methods, only this one takes isRefresh, matching getGeneralSearch.
     */
    public LiveData<List<CommonFilterModel>> getSearchFilter(String userId,String price_filter,String attribute_filter,
                                                                String sort, String search_data,int offset, int limit,boolean isRefresh) {
        return new AllPhonesRepository().getGeneralFilters(userId, price_filter, attribute_filter, sort, search_data, offset, limit,isRefresh);
    }


    /**
     * Same reordering as getDealsFilterData: uniqueName arrives second and is forwarded third,
     * after categoryId.
     */
    public LiveData<List<CommonFilterModel>> getIndexRowFilterData( String userId,String uniqueName, String categoryId,
                                                                String price_filter, String attribute_filter,
                                                                String sort, String page_name, int offset, int limit) {
        return new AllPhonesRepository().getIndexPageFilters(userId,categoryId, uniqueName, price_filter,attribute_filter,sort,page_name, offset, limit);
    }
}
