/*
 * Callback through which a product list passes the tapped search result to its host.
 */
package com.elsaria.sangeethacare.m_commerce.productSearch;

import com.elsaria.sangeethacare.m_commerce.model.productSearch.DataItem;

public interface ProductListClick {
void getId(DataItem id);
}
