package sdk.diagnostics.core.network.request;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.network.ReportCertificateService;
import diagnostics.sdk.core.data.api.ApiCallback;

/**
 * A call to the report-certificate service group as the report's view model makes it: the API
 * interface and an ApiCallback, which takes the API object untyped. The call itself is
 * ReportCertificateService's (licence, user and lego-key headers).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LicenseApiRequest {
    @NotNull
    private final ReportCertificateService service;

    public LicenseApiRequest(@NotNull Class<?> apiClass, @NotNull Context context) {
        this.service = new ReportCertificateService(apiClass, context);
    }

    public void execute(@NotNull ApiCallback callback) {
        service.execute(callback);
    }
}
