/*
 * Both bindings are read from the BaseActivity in the graph, so a BaseActivity must be bound
 * wherever this module is installed.
 */
package in.dortavel.core.common.dagger;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import in.dortavel.core.common.BaseActivity;

/**
 * Module to provide context and fragment manager to activity.
 */
@Module
public abstract class ActivityModule {

    @Provides
    static Context provideApplicationContext(BaseActivity baseActivity) {
        // This returns the application context, not the activity, so anything holding this Context
        // does not keep the activity alive.
        return baseActivity.getApplicationContext();
    }

    @Provides
    static FragmentManager provideSupportFragmentManager(BaseActivity baseActivity) {
        // The manager belongs to this activity instance and is only valid while that activity
        // exists.
        return baseActivity.getSupportFragmentManager();
    }
}
