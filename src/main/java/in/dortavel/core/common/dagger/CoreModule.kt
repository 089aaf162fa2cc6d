/*
 * Provides the core utilities inside CoreScope, so each is created once per CoreComponent.
 * PreferenceUtils and ResourceProvider are built from the context bound in the component builder,
 * and AppUtils receives the scoped PreferenceUtils, so both share one instance.
 */
package `in`.dortavel.core.common.dagger

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Provides
import `in`.dortavel.core.util.ActivityHelper
import `in`.dortavel.core.util.AppUtils
import `in`.dortavel.core.util.PreferenceUtils
import `in`.dortavel.core.util.ResourceProvider

@dagger.Module
@Keep
class CoreModule {
    @CoreScope
    @Provides
    fun provideActivityHelper(): ActivityHelper {
        return ActivityHelper()
    }

    @CoreScope
    @Provides
    fun provideAppUtils(preference: PreferenceUtils): AppUtils {
        return AppUtils(preference)
    }

    @CoreScope
    @Provides
    @JvmName("provideGson\$core_release")
    internal fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Kotlin field names map to lowercase underscore JSON names, so accessToken becomes
        // access_token, unless a SerializedName annotation sets the name.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return builder.create()
    }

    @Provides
    @CoreScope
    fun providePreferenceUtils(context: Context): PreferenceUtils {
        return PreferenceUtils(context)
    }

    @Provides
    @CoreScope
    @JvmName("provideResource\$core_release")
    internal fun provideResource(context: Context): ResourceProvider {
        return ResourceProvider(context)
    }
}
