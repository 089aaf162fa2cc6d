/*
 * Logger handed to the OkHttp logging interceptor that BaseLicenseService.execute installs; log
 * receives each message line and records nothing.
 */
package diagnostics.sdk.core.common.network;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public HttpLogger(BaseLicenseService service) {
    }

    @Override
    public void log(@NotNull String message) {
    }
}
