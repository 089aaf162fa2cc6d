/*
 * Dagger module that generates an Android injector subcomponent for each of three activities,
 * TNCActivity, LoginActivity and WebViewActivity, each installing ActivityModule. TNCActivity also
 * installs the base fragment builder and LoginActivity the login fragment builder, so their
 * fragments can be injected, while WebViewActivity gets no fragment bindings.
 */
package `in`.dortavel.core.common.dagger

import dagger.android.ContributesAndroidInjector
import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.module.login.data.LoginActivityFragmentBuilder
import `in`.dortavel.core.module.login.ui.LoginActivity
import `in`.dortavel.core.tnc.TNCActivity
import `in`.dortavel.core.webview.WebViewActivity

@dagger.Module
abstract class ActivityBuilder {
    @ContributesAndroidInjector(
        modules = [ActivityModule::class, BaseActivityFragmentBuilder::class]
    )
    internal abstract fun bindAboutActivity(): TNCActivity

    @ContributesAndroidInjector(
        modules = [ActivityModule::class, LoginActivityFragmentBuilder::class]
    )
    internal abstract fun bindUserActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [ActivityModule::class])
    internal abstract fun bindWebViewActivity(): WebViewActivity

}
