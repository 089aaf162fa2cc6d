package com.elsaria.sangeethacare.m_commerce.viewAllPhone.productFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Told the checked values of the open filter, each as a map of "Name" and "Id".
 */
public interface SearchFilterInterface {
    void setSearchFilter(ArrayList<HashMap<String, String>> items);
}
