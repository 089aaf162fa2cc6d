/*
 * Hand-wires dependencies into three activities and three report-screen fragments, following
 * Dagger's Android injection pattern. The constructor stores the parent AppComponent and calls
 * initialize, which fills the provider fields. injectorFactoryMap, getInjector and
 * createViewModelFactory all read those fields, so they only work after construction. An activity
 * is routed by its class through a DispatchingAndroidInjector to a factory, and the factory's
 * injector copies values fetched from the AppComponent into the activity's fields. Only the report
 * activity gets a fragment dispatcher that also knows the three report fragment classes; it comes
 * from a ReportSubcomponent created for that activity.
 */
package diagnostics.sdk.core.di.component;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import in.dortavel.diagno.modules.certificate.activity.DiagnoReportActivity;
import in.dortavel.diagno.modules.certificate.data.DiagnoReportViewModel;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.diagno.modules.home.data.DiagnoHomeViewModel;
import in.dortavel.diagno.modules.payment.activity.PaymentActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import diagnostics.sdk.core.common.util.ConfigRepository;
import rsda.rsda.rsda.rsde.rsda.ActivityInjector;
import rsda.rsda.rsda.rsde.rsda.ComponentProvider;
import rsda.rsda.rsda.rsde.rsda.ViewModelFactory;
import diagno.sdk.core.feature.report.di.ReportViewModelFactory;
import device.check.app.modules.certificate.ui.LockedReportFragment;
import device.check.app.modules.certificate.ui.ShareReportDialog;
import device.check.app.modules.certificate.ui.ReportFragment;
import diagno.sdk.core.feature.home.launcher.HomeViewModelFactory;
import rsda.rsda.rsda.rsdi.LocalizedStrings;
import rsda.rsda.rsda.rsdi.PreferenceStore;

/**
 * The provider objects are created once in initialize and shared by every injector and view-model
 * factory. Each get() asks the AppComponent again or builds a new object, and nothing in the shown
 * code caches a result.
 */
public final class AppComponentImpl implements ComponentProvider {
    public final AppComponent appComponent;
    public Provider<LocalizedStrings> localizedStringsProvider;
    /**
     * Each of these is typed as Provider<Object> and cast to a factory provider when it is put
     * into a dispatcher map. Each get() returns a new factory instance.
     */
    public Provider<Object> homeInjectorFactory;
    public Provider<Object> reportInjectorFactory;
    public Provider<Object> paymentInjectorFactory;
    public Provider<DiagnoHomeViewModel> homeViewModelProvider;
    public Provider<PreferenceStore> preferenceUtils;
    public Provider<ConfigRepository> appUtils;
    public Provider<DiagnoReportViewModel> reportViewModelProvider;

    /**
     * Builds a fresh two-entry map from ViewModel class to provider on every call, so each
     * injected activity or fragment receives its own ViewModelFactory object while the underlying
     * providers stay shared. The raw casts are needed because the map's value type is
     * Provider<ViewModel>.
     */
    public static ViewModelFactory createViewModelFactory(AppComponentImpl appComponentImpl) {
        return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(DiagnoReportViewModel.class, (Provider) appComponentImpl.reportViewModelProvider).put(DiagnoHomeViewModel.class, (Provider) appComponentImpl.homeViewModelProvider).build());
    }

    @Override
    public ActivityInjector getInjector() {
        // Each call wraps a new dispatcher over the three activity factories. The empty second map
        // means there are no string-keyed factories, so an instance is matched only through the
        // class entries.
        return new ActivityInjector(DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap()));
    }

    /**
     * The three AppComponent-backed providers must be created before the two view-model factories,
     * because both factories take them as constructor arguments and receive the very same three
     * instances.
     */
    public final void initialize(final AppComponent appComponent) {
        // The anonymous providers return a new factory on every get(), so no factory object is
        // reused between two injections.
        this.homeInjectorFactory = new Provider<Object>() {
            @Override
            public Object get() {
                return new DiagnoHomeInjectorFactory();
            }
        };
        this.reportInjectorFactory = new Provider<Object>() {
            @Override
            public Object get() {
                return new DiagnoReportInjectorFactory();
            }
        };

        this.paymentInjectorFactory = new Provider<Object>() {
            @Override
            public Object get() {
                return new PaymentInjectorFactory();
            }
        };
        // The same object is stored in the field and passed to both view-model factories below, so
        // all three share one provider per dependency.
        ResourceProviderFactory resourceProviderFactory = new ResourceProviderFactory(appComponent);
        this.localizedStringsProvider = resourceProviderFactory;
        PreferenceUtilsProvider preferenceUtilsProvider = new PreferenceUtilsProvider(appComponent);
        this.preferenceUtils = preferenceUtilsProvider;
        AppUtilsProvider appUtilsProvider = new AppUtilsProvider(appComponent);
        this.appUtils = appUtilsProvider;
        this.reportViewModelProvider = new ReportViewModelFactory(resourceProviderFactory, preferenceUtilsProvider, appUtilsProvider);
        this.homeViewModelProvider = new HomeViewModelFactory(resourceProviderFactory, preferenceUtilsProvider, appUtilsProvider);
    }

    /**
     * initialize has to run here, before any injector, map or view-model factory is built, because
     * all of them read the provider fields it sets.
     */
    public AppComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);
    }

    /**
     * Holds three entries, one per activity and none for fragments, so the fragment dispatcher
     * given to the home and payment activities has no factory for any fragment class.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(DiagnoHomeActivity.class, (Provider) this.homeInjectorFactory).put(DiagnoReportActivity.class, (Provider) this.reportInjectorFactory).put(PaymentActivity.class, (Provider) this.paymentInjectorFactory).build();
    }

    /**
     * Supplies ConfigRepository from getConfigRepository(). A null result throws NullPointerException with
     * the message below.
     */
    public static class AppUtilsProvider implements Provider<ConfigRepository> {
        public final AppComponent appComponent;

        public AppUtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConfigRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getConfigRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Asks the AppComponent for the preference store on every get(). A null result throws
     * NullPointerException with the shared message.
     */
    public static class PreferenceUtilsProvider implements Provider<PreferenceStore> {
        public final AppComponent appComponent;

        public PreferenceUtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PreferenceStore get() {
            return Preconditions.checkNotNull(this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as the preference provider, applied to getLocalizedStrings().
     */
    public static class ResourceProviderFactory implements Provider<LocalizedStrings> {
        public final AppComponent appComponent;

        public ResourceProviderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public LocalizedStrings get() {
            return Preconditions.checkNotNull(this.appComponent.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public final class DiagnoHomeInjectorFactory implements AndroidInjector.Factory {
        @Override
        public AndroidInjector create(Object obj) {
            // The raw Factory type makes create take Object. A non-DiagnoHomeActivity argument
            // fails the cast with ClassCastException, and null fails the check with
            // NullPointerException. The activity itself is not kept.
            Preconditions.checkNotNull((DiagnoHomeActivity) obj);
            return new DiagnoHomeInjector();
        }
    }

    public final class DiagnoHomeInjector implements AndroidInjector<DiagnoHomeActivity> {
        @Override
        public void inject(DiagnoHomeActivity homeActivity) {
            // Fields are assigned in this order, so if a later getter returns null, the
            // NullPointerException leaves the earlier fields already set on the activity.
            homeActivity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.injectorFactoryMap(), Collections.emptyMap());
            homeActivity.mActivityHelper = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getFragmentNavigator(), "Cannot return null from a non-@Nullable component method");
            homeActivity.mPreferenceUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            homeActivity.mAppUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getConfigRepository(), "Cannot return null from a non-@Nullable component method");
            homeActivity.mResourceProvider = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method");
            homeActivity.factory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
        }
    }

    /**
     * Unlike the other two activity factories, this one builds a new ReportSubcomponent on each
     * create call, so every report activity injection gets its own set of fragment factory
     * providers.
     */
    public final class DiagnoReportInjectorFactory implements AndroidInjector.Factory<DiagnoReportActivity> {
        @Override
        public AndroidInjector<DiagnoReportActivity> create(DiagnoReportActivity reportActivity) {
            Preconditions.checkNotNull(reportActivity);
            return new ReportSubcomponent(reportActivity);
        }
    }

    public final class PaymentInjectorFactory implements AndroidInjector.Factory<PaymentActivity> {
        @Override
        public AndroidInjector<PaymentActivity> create(PaymentActivity activity) {
            // After the null check the activity is dropped, and PaymentInjector holds no
            // per-activity state.
            Preconditions.checkNotNull(activity);
            return new PaymentInjector();
        }
    }

    /**
     * Same assignment sequence as DiagnoHomeInjector, applied to PaymentActivity; its fragment
     * dispatcher likewise holds only the three activity entries.
     */
    public final class PaymentInjector implements AndroidInjector<PaymentActivity> {
        @Override
        public void inject(PaymentActivity paymentActivity) {
            paymentActivity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(AppComponentImpl.this.injectorFactoryMap(), Collections.emptyMap());
            paymentActivity.mActivityHelper = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getFragmentNavigator(), "Cannot return null from a non-@Nullable component method");
            paymentActivity.mPreferenceUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            paymentActivity.mAppUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getConfigRepository(), "Cannot return null from a non-@Nullable component method");
            paymentActivity.mResourceProvider = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method");
            paymentActivity.factory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
        }
    }

    /**
     * Each of its providers holds this instance, so the fragment factories and injectors they
     * create are inner objects of this subcomponent. Those objects reach the AppComponent through
     * the enclosing AppComponentImpl.
     */
    public final class ReportSubcomponent implements AndroidInjector<DiagnoReportActivity> {
        public Provider<Object> reportActivityFactoryProvider;
        public Provider<Object> reportAltFactoryProvider;
        public Provider<Object> reportFragmentFactoryProvider;

        public ReportSubcomponent(DiagnoReportActivity reportActivity) {
            initialize();
        }
        /**
         * Going by what they build, reportAltFactoryProvider serves LockedReportFragment,
         * reportFragmentFactoryProvider serves ReportFragment, and
         * reportActivityFactoryProvider serves ShareReportDialog.
         */
        public final void initialize() {
            this.reportAltFactoryProvider = new ReportAltInjectorFactoryProvider(this);
            this.reportFragmentFactoryProvider = new ReportAuxInjectorFactoryProvider(this);
            this.reportActivityFactoryProvider = new ReportFragmentInjectorFactoryProvider(this);
        }

        @Override
        public void inject(DiagnoReportActivity reportActivity) {
            // Builds a six-entry map: the three activity factories of the outer component plus
            // this subcomponent's three fragment factories. This lets fragments hosted in the
            // report activity be dispatched by their class. A fresh map and dispatcher are made on
            // each inject call.
            reportActivity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(DiagnoHomeActivity.class, (Provider) AppComponentImpl.this.homeInjectorFactory).put(DiagnoReportActivity.class, (Provider) AppComponentImpl.this.reportInjectorFactory).put(PaymentActivity.class, (Provider) AppComponentImpl.this.paymentInjectorFactory).put(LockedReportFragment.class, (Provider) this.reportAltFactoryProvider).put(ReportFragment.class , (Provider) reportFragmentFactoryProvider).put(ShareReportDialog.class , (Provider) reportActivityFactoryProvider).build(), Collections.emptyMap());
            reportActivity.mActivityHelper = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getFragmentNavigator(), "Cannot return null from a non-@Nullable component method");
            reportActivity.mPreferenceUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
            reportActivity.mAppUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getConfigRepository(), "Cannot return null from a non-@Nullable component method");
            reportActivity.mResourceProvider = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method");
            reportActivity.factory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
        }

        /**
         * Returns a new ReportFragmentInjector for each ShareReportDialog after the null check;
         * the dialog instance is not kept.
         */
        public final class ReportFragmentInjectorFactory implements AndroidInjector.Factory<ShareReportDialog> {
            @Override
            public AndroidInjector<ShareReportDialog> create(ShareReportDialog reportFragment) {
                Preconditions.checkNotNull(reportFragment);
                return new ReportFragmentInjector();
            }
        }

        public final class ReportFragmentInjector implements AndroidInjector<ShareReportDialog> {
            @Override
            public void inject(ShareReportDialog reportFragment) {
                // The unused dependencies are still resolved, so a missing one fails here.
                LocalizedStrings localizedStrings = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method");

                FragmentNavigator fragmentNavigator = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getFragmentNavigator(), "Cannot return null from a non-@Nullable component method");
                PreferenceStore preferenceUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");

                // viewModelFactory is the only field this injector writes on ShareReportDialog.
                reportFragment.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
                // This check runs after viewModelFactory is assigned, so a null config repository
                // throws while the dialog already holds its factory.
                ConfigRepository appUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getConfigRepository(), "Cannot return null from a non-@Nullable component method");
            }
        }

        public final class ReportAltInjectorFactory implements AndroidInjector.Factory<LockedReportFragment> {
            @Override
            public AndroidInjector<LockedReportFragment> create(LockedReportFragment paymentReportFragment) {
                Preconditions.checkNotNull(paymentReportFragment);
                return new ReportAltInjector();
            }
        }

        public final class ReportAltInjector implements AndroidInjector<LockedReportFragment> {
            @Override
            public void inject(LockedReportFragment paymentReportFragment) {
                // Three fields are written on LockedReportFragment. The preference check placed
                // between them can throw after fragmentNavigator and localizedStrings are set but
                // before viewModelFactory is.
                paymentReportFragment.fragmentNavigator = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getFragmentNavigator(), "Cannot return null from a non-@Nullable component method");
                paymentReportFragment.localizedStrings = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method");

                PreferenceStore preferenceUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");

                paymentReportFragment.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            }
        }

        /**
         * Returns a new ReportAuxInjector for each ReportFragment after the null check.
         */
        public final class ReportAuxInjectorFactory implements AndroidInjector.Factory<ReportFragment> {
            @Override
            public AndroidInjector<ReportFragment> create(ReportFragment shareReportFragment) {
                Preconditions.checkNotNull(shareReportFragment);
                return new ReportAuxInjector();
            }
        }

        /**
         * Same assignments as ReportAltInjector, but for ReportFragment.
         */
        public final class ReportAuxInjector implements AndroidInjector<ReportFragment> {
            @Override
            public void inject(ReportFragment shareReportFragment) {
                shareReportFragment.fragmentNavigator = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getFragmentNavigator(), "Cannot return null from a non-@Nullable component method");
                shareReportFragment.localizedStrings = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getLocalizedStrings(), "Cannot return null from a non-@Nullable component method");

                PreferenceStore preferenceUtils = Preconditions.checkNotNull(AppComponentImpl.this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
                shareReportFragment.viewModelFactory = AppComponentImpl.createViewModelFactory(AppComponentImpl.this);
            }
        }
    }
}
