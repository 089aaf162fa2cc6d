/*
 * Base for API callbacks that sorts failures by error code. Unauthorized-access and
 * session-expired codes go to DiagnoManager's shared error handler, and every other failure goes
 * to the subclass's onError. It also keeps an optional LoadingView for subclasses to use.
 */
package diagnostics.sdk.core.common.callback;

import in.dortavel.diagno.common.manager.DiagnoManager;
import in.solralio.api.kotlin.callback.APICallback;
import in.solralio.api.kotlin.exception.APIException;
import in.solralio.api.kotlin.exception.ApiErrorCode;
import in.solralio.api.kotlin.response.APIResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import diagnostics.sdk.core.common.view.LoadingView;

abstract public class BaseApiCallback<U, T extends APIResponse> extends APICallback<U, T> {
    @Nullable
    public final LoadingView view;

    public BaseApiCallback(@Nullable LoadingView loadingView) {
        this.view = loadingView;
    }

    @Override
    public void onFailure(@NotNull APIException aPIException) {
        int code = aPIException.getCode();
        ApiErrorCode.Companion companion = ApiErrorCode.Companion;
        // These two codes bypass onError entirely, so a subclass never sees session failures.
        if (code == companion.getUNAUTHORIZE_ACCESS() || code == companion.getUSER_SESSION_EXPIRE()) {
            DiagnoManager.INSTANCE.handleError(aPIException);
        } else {
            onError(aPIException);
        }
    }

    /**
     * Receives every failure except the two session codes handled above.
     */
    public abstract void onError(@NotNull APIException aPIException);
}
