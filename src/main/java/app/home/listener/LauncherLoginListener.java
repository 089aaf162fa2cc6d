/*
 * Login listener for the launcher screen: on success it continues launching with the SDK config
 * cached in AppInfoProvider, and on failure it reports a LegoError through the globally registered
 * Lego callback. Completion does nothing.
 */
package app.home.listener;

import in.dortavel.core.LoginManager;
import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse;
import in.dortavel.exchange.home.ui.LauncherActivity;
import in.dortavel.exchange.manager.LegoCallback;
import in.dortavel.exchange.manager.LegoError;
import in.dortavel.exchange.manager.LegoManager;
import in.solralio.api.kotlin.exception.APIError;
import in.solralio.api.kotlin.exception.APIException;

import org.jetbrains.annotations.NotNull;

public final class LauncherLoginListener implements LoginManager.LoginRequestListener {
    public final LauncherActivity activity;

    public LauncherLoginListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public void onSuccess() {
        LegoSdkConfigResponse sdkConfig = AppInfoProvider.Companion.getInstance(this.activity).getSdkConfig();
        // With no cached SDK config, success does nothing and the launcher is not advanced.
        if (sdkConfig != null) {
            this.activity.proceedWithConfig(sdkConfig);
        }
    }

    @Override
    public void onFail(@NotNull APIException e) {
        LegoError legoError = new LegoError();
        APIError error = e.getError();
        // The API error's message is used when present; a missing error or a null message falls
        // back to a fixed text.
        String message = error == null ? null : error.getMessage();
        if (message == null) {
            message = "Error in fetching user detail";
        }
        legoError.setMessage(message);
        LegoCallback legoCallback = LegoManager.Companion.getInstance().getLegoCallback();
        // With no callback registered, the failure is dropped without any report.
        if (legoCallback != null) {
            legoCallback.onError(legoError);
        }
    }

    @Override
    public void onComplete() {
    }
}
