/*
 * Declares four form-encoded POST endpoints that load a product listing. Each returns a raw
 * ResponseBody, so the caller parses the JSON itself. All four share price_filter,
 * attribute_filter, sort_by, offset and request_limit. ProductFilterActivity asks its view model
 * for the first three listings with sort_by empty, offset 0 and limit 8, because it reads only
 * their filters.
 */
package com.elsaria.sangeethacare.m_commerce.viewAllPhone;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The product listings: by category or brand, by a banner's unique name, the deals of the day, and
 * a free search (the others name the page they are for). Each answers status, data.main_product[] and data.fillter_data[], read by hand in
 * AllPhonesRepository; offset and request_limit page them.
 */
public interface ViewAllInterface {

    /**
     * The only call that sends brand_selected and brand_id. It has no unique_name.
     */
    @FormUrlEncoded
    @POST("view-all-products-app")
    Call<ResponseBody> getAllPhones(@Field("user_id") String user_id, @Field("category_id") String category_id,
                                    @Field("price_filter") String price_filter, @Field("attribute_filter") String attribute_filter,
                                    @Field("sort_by") String sort_by, @Field("page_name") String pageName,
                                    @Field("offset") int offset, @Field("request_limit") int request_limit,
                                    @Field("brand_selected") String brandSelected, @Field("brand_id") String brandID);

    /**
     * Takes unique_name alongside category_id, with the same fields, in the same order, as
     * getDealsOfDay.
     */
    @FormUrlEncoded
    @POST("index-page-products-app")
    Call<ResponseBody> getIndexPage(@Field("user_id") String user_id, @Field("category_id") String category_id,
                                    @Field("unique_name") String uniqueName,
                                    @Field("price_filter") String price_filter, @Field("attribute_filter") String attribute_filter,
                                    @Field("sort_by") String sort_by, @Field("page_name") String pageName,
                                    @Field("offset") int offset, @Field("request_limit") int request_limit);

    /**
     * Same fields as getIndexPage; only the endpoint path differs.
     */
    @FormUrlEncoded
    @POST("deals-of-the-day-app")
    Call<ResponseBody> getDealsOfDay(@Field("user_id") String user_id, @Field("category_id") String category_id,
                                     @Field("unique_name") String uniqueName,
                                     @Field("price_filter") String price_filter, @Field("attribute_filter") String attribute_filter,
                                     @Field("sort_by") String sort_by, @Field("page_name") String pageName,
                                     @Field("offset") int offset, @Field("request_limit") int request_limit);

    /**
     * The only call without category_id or page_name. The free text goes in search.
     */
    @FormUrlEncoded
    @POST("general-search-products-app")
    Call<ResponseBody> getGeneralData(@Field("user_id") String user_id,
                                      @Field("price_filter") String price_filter, @Field("attribute_filter") String attribute_filter,
                                      @Field("sort_by") String sort_by, @Field("search") String search,
                                      @Field("offset") int offset, @Field("request_limit") int request_limit);
}
