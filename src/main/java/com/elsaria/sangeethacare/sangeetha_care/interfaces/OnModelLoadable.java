/*
 * Callback pair reporting either a loaded list of ModelResponse.Datum entries or a failed load.
 */
package com.elsaria.sangeethacare.sangeetha_care.interfaces;

import com.elsaria.sangeethacare.registration.api_response.ModelResponse;

import java.util.List;

public interface OnModelLoadable {
    void onModelLoadError();
    void onModelLoadSuccess(List<ModelResponse.Datum> models);
}
