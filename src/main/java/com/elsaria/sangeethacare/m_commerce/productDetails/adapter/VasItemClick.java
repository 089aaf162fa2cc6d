/*
 * Callback through which vasViewAdapter reports a package after a checkbox click has toggled its
 * selected flag.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;

public interface VasItemClick {

    void getVasItem(VasPackageItem vasPackage);

}
