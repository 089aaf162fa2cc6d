/*
 * Single callback handing the tapped banner's BannerDetail to the implementer.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing;

public interface BannerClickable {
    void onBannerClick(BannerDetail banner);
}
