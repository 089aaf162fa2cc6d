/*
 * API callback base that drops unauthorized and expired-session failures and forwards every other
 * APIException to the subclass's handleError.
 */
package diagnostics.sdk.core.data.api;

import android.content.Context;

import in.solralio.api.kotlin.callback.APICallback;
import in.solralio.api.kotlin.exception.APIException;
import in.solralio.api.kotlin.exception.ApiErrorCode;
import in.solralio.api.kotlin.response.APIResponse;

import org.jetbrains.annotations.NotNull;

public abstract class BaseApiCallback<U,T extends APIResponse, W> extends APICallback<U,T> {

    public BaseApiCallback(@NotNull Context context) {

    }
    @Override
    public void onFailure(@NotNull APIException e) {
        int code = e.getCode();
        ApiErrorCode.Companion companion = ApiErrorCode.Companion;
        // Unauthorized and expired-session errors are not passed on
        if (code != companion.getUNAUTHORIZE_ACCESS() && code != companion.getUSER_SESSION_EXPIRE()) {
            handleError(e);
        }
    }

    /**
     * Receives each failure whose code is neither of the two filtered in onFailure, so subclasses
     * never see those.
     */
    public abstract void handleError(@NotNull APIException apiException);
}
