/*
 * Callback pair reporting either a loaded list of MakeResponse.Datum entries or a failed load.
 */
package com.elsaria.sangeethacare.sangeetha_care.interfaces;

import com.elsaria.sangeethacare.registration.api_response.MakeResponse;

import java.util.List;

public interface OnMakeLoadable {
    void onMakeLoadSuccess(List<MakeResponse.Datum> datumList);
    void onMakeLoadError();
}
