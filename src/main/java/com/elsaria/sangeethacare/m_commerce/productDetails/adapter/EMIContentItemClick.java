/*
 * Callback that hands a chosen EmiContentShow item to its implementer.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import com.elsaria.sangeethacare.m_commerce.model.productDetails.EmiContentShow;

public interface EMIContentItemClick {

    void getEMiItem(EmiContentShow emi);
}
