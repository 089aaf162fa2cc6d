package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter;

import java.util.ArrayList;

/**
 * Told by the filter rows what is chosen: the names checked in the open filter, a name that was
 * unchecked, and the price range.
 */
public interface ProductFilterInterface {
    void setFilter(ArrayList<String> items);

    void clearFilter(String name);

    void setPriceFilter(String minimum, String maximum);
}
