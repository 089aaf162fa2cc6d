package com.elsaria.sangeethacare.m_commerce.retrofit;

import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;

import retrofit2.Retrofit;

/**
 * The shop screens' Retrofit client. The shop is served by the same back end as the care screens.
 */
public class APIClient {

    private APIClient() {
    }

    public static Retrofit getClient() {
        return SangeethaCareApiClient.getClient();
    }
}
