/*
 * Callback through which a contact row shares a coupon to a name and number.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

public interface CouponSharable {
    void couponShareTo(String name, String mobNum);
}
