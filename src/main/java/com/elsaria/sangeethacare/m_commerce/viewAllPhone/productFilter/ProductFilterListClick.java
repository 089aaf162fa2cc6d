package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter;

import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterData;
import com.elsaria.sangeethacare.m_commerce.model.filterModel.FilterPriceData;

import java.util.HashMap;
import java.util.List;

/**
 * Told which filter of the left list was tapped, with its price range or its values by name.
 */
public interface ProductFilterListClick {
    void getClickedData(int position, List<FilterPriceData> priceDataList,
                        HashMap<String, List<FilterData>> filterList, String filterName);
}
