/*
 * Fetches the shop's category menu as raw text and parses it with Gson into a three-level map.
 * Parsing into a LinkedHashMap keeps the headers in the order the reply lists them. getNavBar
 * enqueues the call and returns the LiveData at once. Only a 2xx reply whose JSON has status true
 * and a non-null data object sets a value; every other outcome leaves the LiveData empty.
 */
package com.elsaria.sangeethacare.m_commerce.home.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.home.APIInterface;
import com.elsaria.sangeethacare.m_commerce.model.navigationItem.NavItem;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shop's category menu, as NavExpandListAdapter shows it: each header maps to its sub-menus,
 * each sub-menu name to its items. The answer's "data" object is read in that shape, in its order.
 */
public class NavBarRepository {

    public MutableLiveData<Map<String, List<Map<String, List<NavItem>>>>> getNavBar() {
        MutableLiveData<Map<String, List<Map<String, List<NavItem>>>>> navBar = new MutableLiveData<>();
        // A new service is created from APIClient on each getNavBar call, and the reply is taken
        // as a raw ResponseBody so the parsing below controls the map type.
        APIClient.getClient().create(APIInterface.class).getNavBar().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                try {
                    // string() reads the whole body stream once and can throw IOException, which
                    // is only printed.
                    NavBarResponse body = new Gson().fromJson(response.body().string(), NavBarResponse.class);
                    // All three checks must pass before anything is published: the parse result
                    // exists, status is true, and data is present.
                    if (body != null && body.status && body.data != null) {
                        navBar.setValue(body.data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });
        return navBar;
    }

    /**
     * Mirrors the top level of the reply and is filled by Gson through reflection. Declaring data
     * as a LinkedHashMap makes Gson keep the order of the headers.
     */
    private static class NavBarResponse {
        boolean status;
        java.util.LinkedHashMap<String, List<Map<String, List<NavItem>>>> data;
    }
}
