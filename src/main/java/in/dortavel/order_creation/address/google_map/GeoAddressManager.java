/*
 * Resolves places to addresses and coordinates along three request paths. reverseGeocode and
 * searchPlaces run through UserModuleService with BaseAPICallback handlers. geocode builds its own
 * Retrofit client against the Google geocoding endpoint, using a server key read from preferences.
 * Results arrive asynchronously through GeoAddressCallback or PredictionsCallback rather than as
 * return values. The two geocoding paths store the first result in lastResult, which stays null
 * until one of them succeeds.
 */
package in.dortavel.order_creation.address.google_map;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import in.dortavel.core.common.api.UserModuleService;
import in.dortavel.core.common.api.callback.BaseAPICallback;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.util.PreferenceUtils;
import in.solralio.api.kotlin.exception.APIException;

import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Deferred;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GeoAddressManager {
    private static final String BASE_URL = "https://maps.googleapis.com/maps/api/geocode/";
    private final PreferenceUtils preferenceUtils;
    @Nullable
    private GeoAddressResponse.Result lastResult;
    @NotNull
    private Context context;

    public GeoAddressManager(@NotNull Context context, @NotNull PreferenceUtils preferenceUtils) {
        this.context = context;
        this.preferenceUtils = preferenceUtils;
    }

    /**
     * A static setter lets the anonymous handlers write lastResult. Because the manager is passed
     * explicitly, a null manager throws NullPointerException.
     */
    public static final void setLastResult(GeoAddressManager geoAddressManager, GeoAddressResponse.Result result) {
        geoAddressManager.lastResult = result;
    }

    @Nullable
    public final GeoAddressResponse.Result getLastResult() {
        return this.lastResult;
    }

    /**
     * Starts an asynchronous reverse lookup and returns at once. A null callback is allowed, but
     * then lastResult is not updated either, because the success branch checks callback first.
     */
    public final void reverseGeocode(@NotNull Context context, double latitude, double longitude, @Nullable GeoAddressCallback callback, @NotNull MutableLiveData<APIException> errorData) {
        (new UserModuleService<AddressApi, GeoAddressResponse>(AddressApi.class, context)).execute(new BaseAPICallback<AddressApi, GeoAddressResponse>(errorData) {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSuccess(@NotNull GeoAddressResponse response, @NotNull Response response1) {
                super.onSuccess(response, response1);
                // Only the status ok, ignoring case, counts as success. A null or any other status
                // calls neither callback method.
                if (callback != null && response.getStatus() != null && StringsKt.equals(response.getStatus(), "ok", true)) {
                    List<GeoAddressResponse.Result> results = response.getResults();
                    if (results != null && !results.isEmpty()) {
                        // lastResult is set even when the address text or geometry turns out null;
                        // in that case onAddressResolved is skipped.
                        GeoAddressManager.setLastResult(GeoAddressManager.this, results.get(0));
                        String formattedAddress = results.get(0).getFormattedAddress();
                        GeoAddressResponse.Geometry geometry = results.get(0).getGeometry();
                        if (formattedAddress != null && geometry != null) {
                            callback.onAddressResolved(formattedAddress, geometry);
                        }
                    }
                }

            }

            @Override
            @NotNull
            public Deferred<retrofit2.Response<GeoAddressResponse>> getAPIAsync(@NotNull AddressApi addressApi) {
                return addressApi.reverseGeocode(latitude, longitude);
            }

            @Override
            public void onFailure(@NotNull APIException e) {
                super.onFailure(e);
                if (callback == null) {
                    return;
                }
                callback.onError();
            }
        });
    }

    public final void searchPlaces(@NotNull String query, @Nullable PredictionsCallback callback, @NotNull MutableLiveData<APIException> errorData) {
        (new UserModuleService<AddressApi, GeoPlaceResponse>(AddressApi.class, context)).execute(new PlaceSearchCallback(callback, query, errorData, errorData));
    }

    public final void geocode(@Nullable String placeId, @Nullable String address, @Nullable GeoAddressCallback callback) {
        // The stored key gates this path. With no key saved, no request is sent and callback is
        // never called.
        String serviceFactory = preferenceUtils.getString(CommonConstant.Companion.getKEY_GOOGLE_SERVER_KEY());
        if (serviceFactory != null) {
            // A new Retrofit client with a Gson converter is built on every call, so nothing is
            // shared between geocode requests.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiKeyHolder apiKeyHolder = new ApiKeyHolder(serviceFactory);
            AddressApi addressApi = retrofit.create(AddressApi.class);
            Call<GeoAddressResponse> call =addressApi.geocodePlaceId(placeId,address,apiKeyHolder.getApiKey());

            call.enqueue(new Callback<GeoAddressResponse>() {
                @Override
                public void onResponse(@NotNull Call<GeoAddressResponse> call, @NotNull retrofit2.Response<GeoAddressResponse> response) {
                    // Unsuccessful responses reach neither onAddressResolved nor onError;
                    // transport failures reach onError.
                    if (callback != null && response.isSuccessful()) {
                        Log.e("Serach Address",""+response.toString());
                        GeoAddressResponse body = response.body();
                        List<GeoAddressResponse.Result> results = body != null ? body.getResults() : null;
                        if (results != null && !results.isEmpty()) {
                            // lastResult is replaced before the callback runs, so getLastResult
                            // called inside onAddressResolved already returns this result.
                            setLastResult(GeoAddressManager.this, results.get(0));
                            String formattedAddress = results.get(0).getFormattedAddress();
                            GeoAddressResponse.Geometry geometry =results.get(0).getGeometry();
                           callback.onAddressResolved(formattedAddress, geometry);
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<GeoAddressResponse> call, @NotNull Throwable e) {
                    // Transport and conversion errors print a stack trace and notify callback if
                    // there is one. This path has no errorData to post to.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
        }
    }


   /**
    * Receives the prediction list from searchPlaces, which may be null when the response has none.
    */
   public interface PredictionsCallback {
        void onPredictions(@Nullable List<GeoPlaceResponse.Prediction> predictions);
    }
}
