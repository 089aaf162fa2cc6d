/*
 * Dagger component scoped to CoreScope that builds the core utilities from CoreModule and exposes
 * four of them through its getters. The builder must receive the application context through
 * applicationContext before build, because the preference and resource providers are constructed
 * from it.
 */
package `in`.dortavel.core.common.dagger

import android.content.Context
import androidx.annotation.Keep
import dagger.BindsInstance
import dagger.Component
import `in`.dortavel.core.util.ActivityHelper
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.ResourceProvider

@CoreScope
@Keep
@Component(modules = [CoreModule::class])
public interface CoreComponent {

    fun getActivityHelper(): ActivityHelper

    fun getAppUtils(): AppUtils

    fun getPreferenceUtils(): PreferenceUtils

    fun getResourceProvider(): ResourceProvider


    @Component.Builder
    @Keep
    public abstract class Builder {

        @BindsInstance
        public abstract fun applicationContext(context: Context): Builder

        public abstract fun build(): CoreComponent
    }
}
