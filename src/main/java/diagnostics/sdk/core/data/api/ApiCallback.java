package diagnostics.sdk.core.data.api;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import diagno.sdk.core.base.activity.DiagnoActivityListener;
import in.solralio.api.kotlin.callback.APICallback;
import in.solralio.api.kotlin.exception.APIException;
import in.solralio.api.kotlin.response.IResponse;
import kotlinx.coroutines.Deferred;

/**
 * A call of the diagnostics SDK's services that does not fix its API type: getAPIAsync receives
 * the service's API object and returns its call; the response reaches onSuccess as an IResponse,
 * a failure reaches onError. The activity listener, when given, is the screen the view model
 * reports to.
 */
public abstract class ApiCallback extends APICallback<Object, IResponse> {
    @Nullable
    public final DiagnoActivityListener activityListener;

    public ApiCallback(@Nullable Context context) {
        this.activityListener = context instanceof DiagnoActivityListener ? (DiagnoActivityListener) context : null;
    }

    public ApiCallback(@Nullable DiagnoActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public abstract Deferred getAPIAsync(Object api);

    public abstract void onError(@NotNull APIException apiException);

    @Override
    public void onFailure(@NotNull APIException e) {
        onError(e);
    }

    /**
     * The text to show for a failure: the server's error message when it sent one, else the
     * exception's own.
     */
    @Nullable
    public String getErrorMsg(@NotNull APIException apiException) {
        if (apiException.getError() != null && apiException.getError().getMessage() != null) {
            return apiException.getError().getMessage();
        }
        return apiException.getMessage();
    }
}
