/*
 * API callback that fetches the active services for the city's pin code, then merges them into the
 * service master list from the cached home config. The merged list is stored in AppInfoProvider
 * and posted to the processor's allServiceList, so observers and later readers get the same
 * object. Failures while merging are printed and swallowed, leaving earlier data in place.
 */
package app.services.loader;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.HomeApiService;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.common.api.callback.BaseAPICallback;
import in.dortavel.core.common.api.response.ServiceList;
import in.dortavel.core.common.api.response.ServiceResponse;
import in.dortavel.core.module.CityInfo;
import in.dortavel.core.module.app_config.data.config.HomeConfigResponse;
import in.dortavel.exchange.home.api.ActiveServiceList;
import in.solralio.api.kotlin.response.APIResponse;
import in.solralio.api.kotlin.response.IResponse;

import java.util.List;

import kotlinx.coroutines.Deferred;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ServiceListCallback extends BaseAPICallback {
    public final ServiceListProcessor processor;
    public final Context context;
    public final CityInfo cityInfo;

    @Override
    public Deferred getAPIAsync(Object service) {
        // The service object is cast to HomeApiService, and the city's pin code is the only
        // request argument.
        return ((HomeApiService) service).getActiveServiceListAsync(this.cityInfo.getCityPinCode());
    }

    // Combines the cached service master list with the active services and publishes the result.
    public void onSuccess(@NotNull ActiveServiceList activeServiceList, @NotNull Response response) {
        // The base class handles the response first; the merge runs after it returns.
        super.onSuccess(activeServiceList, response);
        try {
            AppInfoProvider.Companion companion = AppInfoProvider.Companion;
            HomeConfigResponse homeConfig = companion.getInstance(this.context)
                    .getConfigByKeyAndClass("home", HomeConfigResponse.class);
            ServiceList serviceMaster;
            // No home config, or a config without a master list, ends processing without
            // publishing anything.
            if (homeConfig != null) {
                serviceMaster = homeConfig.getServicesMasterJson();
            } else {
                serviceMaster = null;
            }
            if (serviceMaster != null) {
                List<ServiceResponse> serviceMasterJson = serviceMaster.getData();
                if (serviceMasterJson != null) {
                    // A null active list keeps the master list as it is, with no service marked
                    // active here.
                    List<ServiceResponse> services = activeServiceList != null
                            ? this.processor.markActiveServices(serviceMasterJson, activeServiceList)
                            : serviceMasterJson;
                    ServiceList serviceListOfDisplayActiveService = new ServiceList();
                    serviceListOfDisplayActiveService.setData(services);
                    serviceListOfDisplayActiveService.setPlImagePath(serviceMaster.getPlImagePath());
                    // The cached copy is written before the LiveData update, so an observer that
                    // reads AppInfoProvider already sees the new list.
                    companion.getInstance(this.processor.activity).setAllServiceList(serviceListOfDisplayActiveService);
                    this.processor.allServiceList.setValue(serviceListOfDisplayActiveService);
                }
            }
        } catch (Exception e) {
            // Any exception, including a failed cast or an error inside markActiveServices, is
            // only printed.
            e.printStackTrace();
        }
    }

    /**
     * The MutableLiveData argument is not kept; results go to the processor's allServiceList
     * instead.
     */
    public ServiceListCallback(ServiceListProcessor serviceListProcessor, Context context, CityInfo cityInfo, MutableLiveData mutableLiveData) {
        super(null);
        this.processor = serviceListProcessor;
        this.context = context;
        this.cityInfo = cityInfo;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(APIResponse response, Response httpResponse) {
        // Both base overloads funnel into the typed onSuccess by casting; any other response type
        // throws ClassCastException.
        onSuccess((ActiveServiceList) response, httpResponse);
    }

    @Override
    public void onSuccess(IResponse response, Response httpResponse) {
        onSuccess((ActiveServiceList) response, httpResponse);
    }
}
