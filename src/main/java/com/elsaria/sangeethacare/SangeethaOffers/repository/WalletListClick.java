/*
 * Single-method callback that passes a WalletSuperCashCouponItem to its implementer.
 */
package com.elsaria.sangeethacare.SangeethaOffers.repository;

import com.elsaria.sangeethacare.SangeethaOffers.model.WalletSuperCashCouponItem;

public interface WalletListClick {
    void getId(WalletSuperCashCouponItem walletSuperCashCouponItem);
}
