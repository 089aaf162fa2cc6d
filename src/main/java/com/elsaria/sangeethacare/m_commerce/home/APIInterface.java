package com.elsaria.sangeethacare.m_commerce.home;

import com.elsaria.sangeethacare.SangeethaOffers.OfferInfoResponse;
import com.elsaria.sangeethacare.m_commerce.model.accessories.AccessoriesList;
import com.elsaria.sangeethacare.m_commerce.model.banner.BannerResponse;
import com.elsaria.sangeethacare.m_commerce.model.brands.BrandsResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.FooterResponse;
import com.elsaria.sangeethacare.m_commerce.model.home.HomeDataResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit paths of the home screen, on SangeethaCareApiClient's base URL.
 */
public interface APIInterface {

    /** The custom offers open to the customer (the same list OfferListPresenter reads). */
    @FormUrlEncoded
    @POST("api-custom-offer")
    Call<OfferInfoResponse> getOfferLilsts(@Field("registration_id") String registrationId);

    @GET("api-home-page-banner")
    Call<BannerResponse> getMainBanner();

    @GET("api-home-small-banner")
    Call<com.elsaria.sangeethacare.m_commerce.model.smallBanner.BannerResponse> getSmallBanner();

    @GET("api-home-brands")
    Call<BrandsResponse> getBrandName();

    @GET("api-home-accessories")
    Call<AccessoriesList> getAccessoriesList();

    @FormUrlEncoded
    @POST("api-home-index-data")
    Call<HomeDataResponse> getHomeData(@Field("user_id") String userId);

    @GET("api-home-footer")
    Call<FooterResponse> getFooterData();

    /** The shop's category menu: header, then sub-menus, then their items. */
    @GET("api-home-nav-menu")
    Call<ResponseBody> getNavBar();
}
