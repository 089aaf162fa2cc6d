/*
 * Callback interface that hands a chosen wallet super cash coupon item to its implementer.
 */
package com.elsaria.sangeethacare.postCash.repository;

import com.elsaria.sangeethacare.postCash.model.WalletSuperCashCouponItem;

public interface WalletListClick {

    void getId(WalletSuperCashCouponItem couponItem);
}
