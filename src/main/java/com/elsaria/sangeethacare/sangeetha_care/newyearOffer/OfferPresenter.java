/*
 * Lists the actions the offer screen can ask for. Results come back through OfferView, not as
 * return values.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

public interface OfferPresenter {

    void getCouponCode(String regId, String makeId, String modelId, String storeId);

    void getMake();

    void getModel(String productType);

    void getStore();
}
