/*
 * Holds the merged service list as LiveData and marks which master services are active, given the
 * active product lines from the API.
 */
package app.services.loader;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import in.dortavel.core.common.api.response.ServiceList;
import in.dortavel.core.common.api.response.ServiceResponse;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.home.api.ActiveService;
import in.dortavel.exchange.home.api.ActiveServiceList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ServiceListProcessor {
    @NotNull
    public final Context activity;
    @NotNull
    public final MutableLiveData<ServiceList> allServiceList;

    public ServiceListProcessor(@NotNull Context context) {
        this.activity = context;
        new Gson();
        this.allServiceList = new MutableLiveData<>();
    }

    // Marks each service whose key is among the active product lines as active and returns the sorted list.
    @NotNull
    public final List<ServiceResponse> markActiveServices(@NotNull List<ServiceResponse> serviceList, @NotNull ActiveServiceList activeServiceListJson) {
        // Every input service is added to the result whether matched or not, so the output has the
        // same size as the input.
        ArrayList result = new ArrayList<>();
        for (ServiceResponse response : serviceList) {
            // Active lines are read again for each service, giving one key comparison per service
            // and line; a null list leaves every flag untouched.
            Iterable activeProductlines = activeServiceListJson.getActiveProductlines();
            if (activeProductlines != null) {
                for (ActiveService service : (Iterable<ActiveService>) activeProductlines) {
                    String key = service.getKey();
                    if (key != null && key.equals(response.getServiceKey())) {
                        // The flag is set on the passed-in object itself, so the caller's list
                        // sees it too, and nothing here resets it; with master keys A and B and
                        // active key B, only B becomes TRUE.
                        response.setActive(CommonConstant.Companion.getTRUE());
                    }
                }
            }
            result.add(response);
        }
        // Sorting relies on ServiceResponse's natural ordering.
        return CollectionsKt.sorted(result);
    }
}
