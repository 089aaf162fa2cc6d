/*
 * Handles a place text search for GeoAddressManager.searchPlaces. It supplies the request from the
 * stored query and forwards the resulting predictions to an optional PredictionsCallback. Failures
 * are not overridden here, so they get only the base class handling.
 */
package in.dortavel.order_creation.address.google_map;

import androidx.lifecycle.MutableLiveData;

import in.dortavel.core.common.api.callback.BaseAPICallback;

import kotlinx.coroutines.Deferred;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public final class PlaceSearchCallback extends BaseAPICallback<AddressApi, GeoPlaceResponse> {
    final GeoAddressManager.PredictionsCallback callback;
    final String query;

    PlaceSearchCallback(GeoAddressManager.PredictionsCallback callback, String query, MutableLiveData data, MutableLiveData errorData) {
        super(errorData);
        this.callback = callback;
        this.query = query;
    }

    @Override
    public void onComplete() {
    }

    @Override
    @NotNull
    public Deferred<Response<GeoPlaceResponse>> getAPIAsync(@NotNull AddressApi addressApi) {
        // Requests a text-query search that asks for the formatted address, name and location of
        // matches for query.
        return addressApi.searchPlaces(this.query, "textquery", "formatted_address,name,geometry/location");
    }

    @Override
    public void onSuccess(@NotNull GeoPlaceResponse response, @NotNull okhttp3.Response response1) {
        super.onSuccess(response, response1);
        GeoAddressManager.PredictionsCallback predictionsCallback = this.callback;
        // With no callback the predictions are dropped.
        if (predictionsCallback != null) {
            predictionsCallback.onPredictions(response.getPredictions());
        }
    }
}
