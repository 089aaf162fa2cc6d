/*
 * Login listener bound to an SDK config already in hand: a successful login opens the home screen
 * with that config, and a failed one finishes the launcher with the exception. Completion is
 * ignored.
 */
package app.home.listener;

import in.dortavel.core.LoginManager;
import in.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse;
import in.dortavel.exchange.home.ui.LauncherActivity;
import in.solralio.api.kotlin.exception.APIException;

import org.jetbrains.annotations.NotNull;

public final class LauncherSdkLoginListener implements LoginManager.LoginRequestListener {
    public final LauncherActivity activity;
    /**
     * Fixed at construction; onSuccess passes this exact object to openHomeScreen.
     */
    public final LegoSdkConfigResponse sdkConfig;

    public LauncherSdkLoginListener(LauncherActivity launcherActivity, LegoSdkConfigResponse legoSdkConfigResponse) {
        this.activity = launcherActivity;
        this.sdkConfig = legoSdkConfigResponse;
    }

    @Override
    public void onSuccess() {
        this.activity.openHomeScreen(this.sdkConfig);
    }

    @Override
    public void onFail(@NotNull APIException e) {
        this.activity.finishWithError(e);
    }

    @Override
    public void onComplete() {
    }
}
