/*
 * Fills a WebViewActivity's injectable fields from four Dagger providers. The providers are handed
 * in through create or the constructor and kept. Each injectMembers call reads one value from
 * every provider and writes it into the activity through the static setters of the
 * ModuleRootActivity and BaseActivity injectors, so the superclasses own those fields.
 */
package in.dortavel.core.webview;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.util.ActivityHelper;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
   /**
    * Read once per injectMembers call; the value ends up in the activity's androidInjector field.
    */
   private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

   private final Provider<ActivityHelper> mActivityHelperProvider;

   private final Provider<PreferenceUtils> mPreferenceUtilsProvider;

   private final Provider<AppUtils> appUtilsProvider;

   /**
    * Only stores the providers; nothing is resolved until injectMembers runs, so missing bindings
    * surface at injection time.
    */
   public WebViewActivity_MembersInjector(
       Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
       Provider<ActivityHelper> mActivityHelperProvider,
       Provider<PreferenceUtils> mPreferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
     this.fragmentInjectorProvider = fragmentInjectorProvider;
     this.mActivityHelperProvider = mActivityHelperProvider;
     this.mPreferenceUtilsProvider = mPreferenceUtilsProvider;
     this.appUtilsProvider = appUtilsProvider;
   }

   /**
    * Same as the constructor, but exposes only the MembersInjector interface to callers.
    */
   public static MembersInjector<WebViewActivity> create(
       Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
       Provider<ActivityHelper> activityHelperProvider,
       Provider<PreferenceUtils> preferenceUtilsProvider, Provider<AppUtils> appUtilsProvider) {
     return new WebViewActivity_MembersInjector(fragmentInjectorProvider, activityHelperProvider, preferenceUtilsProvider, appUtilsProvider);
   }

  /**
   * Whether two activities share a value or get new ones depends on each provider's scope, since
   * get() is called on every injection.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    // This fragment injector is set first, through the ModuleRootActivity helper, and the
    // BaseActivity fields follow. WebViewActivity must stay assignable to both types for these
    // calls to compile.
    // ModuleRootActivity now holds one injector for all types (androidInjector).
    ModuleRootActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) fragmentInjectorProvider.get());
    // These three BaseActivity setters are independent of each other.
    BaseActivity_MembersInjector.injectMActivityHelper(instance, mActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectMPreferenceUtils(instance, mPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
  }
}
