/*
 * Hands each search to a new repository, so every call starts its own request and returns its own
 * LiveData; the ViewModel holds no state between calls.
 */
package com.elsaria.sangeethacare.m_commerce.productSearch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.ProductSearchResponse;

public class ProductSearchViewModel extends ViewModel {
    LiveData<ProductSearchResponse> getProducts(String search_data)
    {
        ProductSearchRepository searchRepository=new ProductSearchRepository();
        return searchRepository.searchProducts(search_data);
    }
}
