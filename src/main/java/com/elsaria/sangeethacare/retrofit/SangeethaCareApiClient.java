package com.elsaria.sangeethacare.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.elsaria.sangeethacare.utils.AppConstants;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the care back end, on {@link AppConstants#zapStoreBackEndBaseUrl}.
 */
public class SangeethaCareApiClient {

    private static Retrofit retrofit;

    private SangeethaCareApiClient() {
    }

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConstants.zapStoreBackEndBaseUrl)
                    .client(client)
                    // Answers on the main thread, as Retrofit does on a device (it tells one by the
                    // VM name, which is not Dalvik on a JVM).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
