/*
 * Callback for the cart's add-on package list: one method receives a package list, the other
 * receives the single package whose delete icon was tapped.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;

import java.util.List;

public interface VasCartItemClick {

    void getVasCartInfo(List<VasPackageItem> vasPackage);

    void deleteVasItem(VasPackageItem vasPackageItem);

}
