/*
 * Builds the object graph for the discovery screens from a CoreComponent and injects five activity
 * types and the fragments they host. The builder takes the core component. The constructor creates
 * every provider. getModuleInjector returns an injector that picks an activity subcomponent by the
 * activity's class. Each activity subcomponent fills the activity's fields from the core component
 * and the shared view-model factory, and gives the activity its own dispatching injector over the
 * same five activities plus four fragment classes. The outer instance holds all shared state: the
 * core component, the five activity factory providers, and one double-checked
 * DortavelViewModelFactory built from a class-keyed map of eleven view-model providers.
 */
package in.dortavel.discovery.di;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release;
import in.dortavel.core.common.BaseActivityFragmentBuilder_ProvideTNCFragment$core_release;
import in.dortavel.core.common.BaseActivity_MembersInjector;
import in.dortavel.core.common.BaseFragment_MembersInjector;
import in.dortavel.core.common.VMBaseActivity_MembersInjector;
import in.dortavel.core.common.dagger.DortavelViewModelFactory;
import in.dortavel.core.common.dagger.DortavelViewModelFactory_Factory;
import in.dortavel.core.common.dagger.CoreComponent;
import in.dortavel.core.common.dagger.ModuleActivityInjector;
import in.dortavel.core.common.dagger.ModuleRootActivity_MembersInjector;
import in.dortavel.core.common.fragment.NoInternetFragment;
import in.dortavel.core.tnc.TNCFragment;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.discovery.ProductDiscoveryActivity;
import in.dortavel.discovery.brand.BrandActivity;
import in.dortavel.discovery.brand.BrandCategoryFragment;
import in.dortavel.discovery.brand.BrandCategoryViewModel;
import in.dortavel.discovery.brand.BrandCategoryViewModel_Factory;
import in.dortavel.discovery.brand.BrandFragment;
import in.dortavel.discovery.brand.BrandViewModel;
import in.dortavel.discovery.brand.BrandViewModel_Factory;
import in.dortavel.discovery.image_upload.UploadBillActivity;
import in.dortavel.discovery.image_upload.UploadBillActivityViewModel;
import in.dortavel.discovery.image_upload.UploadBillActivityViewModelFactory;
import in.dortavel.discovery.image_upload.UploadBillFragment;
import in.dortavel.discovery.image_upload.UploadBillFragmentSubcomponent;
import in.dortavel.discovery.image_upload.UploadBillViewModel;
import in.dortavel.discovery.image_upload.UploadBillViewModelFactory;
import in.dortavel.discovery.image_upload.UploadDeviceImageFragment;
import in.dortavel.discovery.image_upload.UploadDeviceImageFragmentSubcomponent;
import in.dortavel.discovery.image_upload.UploadDeviceImageViewModel;
import in.dortavel.discovery.image_upload.UploadDeviceImageViewModelFactory;
import in.dortavel.discovery.product.data.ProductDetailFragmentSubcomponent;
import in.dortavel.discovery.product.data.ProductDetailViewModel;
import in.dortavel.discovery.product.data.ProductDetailViewModel_Factory;
import in.dortavel.discovery.product.data.ProductNotFoundFragmentSubcomponent;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity;
import in.dortavel.discovery.product.ui.productdetail.ProductDetailFragment;
import in.dortavel.discovery.product.ui.productdetail.ProductNotFoundFragment;
import in.dortavel.discovery.product_search.ProductSearchActivity;
import in.dortavel.discovery.product_search.ProductSearchByImeiFragment;
import in.dortavel.discovery.product_search.ProductSearchByImeiFragmentSubcomponent;
import in.dortavel.discovery.product_search.ProductSearchByImeiViewModel;
import in.dortavel.discovery.product_search.ProductSearchByImeiViewModel_Factory;
import in.dortavel.discovery.product_search.ProductSearchFragment;
import in.dortavel.discovery.product_search.ProductSearchFragmentSubcomponent;
import in.dortavel.discovery.product_search.ProductSearchViewModel;
import in.dortavel.discovery.product_search.ProductSearchViewModel_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build(), which guarantees a
 * non-null core component. Every nested subcomponent and factory that is not static reaches this
 * instance through DaggerDiscoveryComponent.this. A component built once can inject any number of
 * activities and fragments; nothing here is cleared after injection.
 */
public final class DaggerDiscoveryComponent implements DiscoveryActivityComponent {

    /**
     * Read directly by every inject method at the moment of injection, not cached. Each value
     * taken from it goes through checkNotNullFromComponent, so a null answer from the core
     * component becomes a NullPointerException during injection of whichever activity or fragment
     * asked.
     */
    private final CoreComponent coreComponent;

    /**
     * Bridges from the core component to the provider form the view-model factories take as
     * arguments. The three fields are used only in initialize, as inputs to the eleven view-model
     * create calls; inject methods call the core component directly instead of using them.
     */
    private Provider<ResourceProvider> resourceProviderProvider;

    private Provider<PreferenceUtils> preferenceUtilsProvider;

    private Provider<AppUtils> appUtilsProvider;

    /**
     * One field per view-model type, each fed into the class-keyed map in initialize. None of
     * these is wrapped in DoubleCheck, so what each returns per get() is left to its own factory.
     */
    private Provider<BrandActivityViewModel> brandActivityViewModelProvider;

    private Provider<ProductActivityViewModel> productActivityViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<BrandViewModel> brandViewModelProvider;

    private Provider<BrandCategoryViewModel> brandCategoryViewModelProvider;

    private Provider<ProductSearchActivityViewModel> productSearchActivityViewModelProvider;

    private Provider<ProductSearchViewModel> productSearchViewModelProvider;

    private Provider<ProductSearchByImeiViewModel> productSearchByImeiViewModelProvider;

    private Provider<UploadBillActivityViewModel> uploadBillActivityViewModelProvider;

    private Provider<UploadBillViewModel> uploadBillViewModelProvider;

    private Provider<UploadDeviceImageViewModel> uploadDeviceImageViewModelProvider;

    /**
     * Values of the top-level dispatching map. Each activity subcomponent's own map reuses these
     * same five fields, so every dispatcher in the tree can resolve any of the five activities.
     */
    private Provider<BrandActivitySubcomponent.Factory> brandActivitySubcomponentFactoryProvider;

    private Provider<ProductDetailActivitySubcomponent.Factory> productDetailActivitySubcomponentFactoryProvider;

    private Provider<ProductDiscoveryActivitySubcomponent.Factory> productDiscoveryActivitySubcomponentFactoryProvider;

    private Provider<ProductSearchActivitySubcomponent.Factory> productSearchActivitySubcomponentFactoryProvider;

    private Provider<UploadBillActivitySubcomponent.Factory> uploadBillActivitySubcomponentFactoryProvider;

    /**
     * Keyed by view-model class. This is the only input to dortavelViewModelFactoryProvider.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    /**
     * Assigned as the last step of initialize because it is built from viewModelMapProvider. The
     * constructor runs initialize before returning, so no inject method can see this field as
     * null.
     */
    private Provider<DortavelViewModelFactory> dortavelViewModelFactoryProvider;

    /**
     * Keeps the core reference for the inject methods and hands the same reference to initialize,
     * where the three static bridge providers capture it.
     */
    private DaggerDiscoveryComponent(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
        initialize(coreComponentParam);
    }

    /**
     * Returns a new, empty builder on each call; its build() fails until setCoreComponent has been
     * given a non-null value.
     */
    public static DiscoveryActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Sets the fields in dependency order: the five activity factory providers, the three
     * core-backed providers, the eleven view-model providers that take those three, the map over
     * the view models, and the factory over the map. Each create call receives the field's value
     * at the moment it runs, so moving a step above its inputs would pass null in. The unchecked
     * suppression covers the raw Provider casts in the map puts.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
        // An anonymous provider with no caching: each get() returns a new factory object. The
        // dispatcher only calls get() when an activity of the matching class is injected.
        this.brandActivitySubcomponentFactoryProvider = new Provider<BrandActivitySubcomponent.Factory>() {
            @Override
            public BrandActivitySubcomponent.Factory get() {
                // The factory is a non-static inner class. Subcomponents it creates reach
                // coreComponent and the shared view-model factory provider through
                // DaggerDiscoveryComponent.this, so they cannot outlive the need for this
                // component instance.
                return new BrandActivitySubcomponentFactory();
            }
        };
        // Same shape as the brand provider; the five providers differ only in which factory class
        // they instantiate, and each factory creates the subcomponent for its one activity type.
        this.productDetailActivitySubcomponentFactoryProvider = new Provider<ProductDetailActivitySubcomponent.Factory>() {
            @Override
            public ProductDetailActivitySubcomponent.Factory get() {
                return new ProductDetailActivitySubcomponentFactory();
            }
        };
        // Provider for the discovery activity's factory; like the others it is also entered in
        // each activity subcomponent's map.
        this.productDiscoveryActivitySubcomponentFactoryProvider = new Provider<ProductDiscoveryActivitySubcomponent.Factory>() {
            @Override
            public ProductDiscoveryActivitySubcomponent.Factory get() {
                return new ProductDiscoveryActivitySubcomponentFactory();
            }
        };
        this.productSearchActivitySubcomponentFactoryProvider = new Provider<ProductSearchActivitySubcomponent.Factory>() {
            @Override
            public ProductSearchActivitySubcomponent.Factory get() {
                return new ProductSearchActivitySubcomponentFactory();
            }
        };
        this.uploadBillActivitySubcomponentFactoryProvider = new Provider<UploadBillActivitySubcomponent.Factory>() {
            @Override
            public UploadBillActivitySubcomponent.Factory get() {
                return new UploadBillActivitySubcomponentFactory();
            }
        };
        // Static nested bridges holding only the core reference. Each get() calls the matching
        // core getter again and null-checks the result, so any reuse of one object across calls
        // depends on the core component.
        this.resourceProviderProvider = new ResourceProviderProvider(coreComponentParam);
        this.preferenceUtilsProvider = new PreferenceUtilsProvider(coreComponentParam);
        this.appUtilsProvider = new AppUtilsProvider(coreComponentParam);
        // All eleven view-model factories receive the same three providers in the same order:
        // resource provider, preference utilities, app utilities. They are given the provider
        // objects, not values read from the core component.
        this.brandActivityViewModelProvider = BrandActivityViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.productActivityViewModelProvider = ProductActivityViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.brandViewModelProvider = BrandViewModel_Factory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.brandCategoryViewModelProvider = BrandCategoryViewModel_Factory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.productSearchActivityViewModelProvider = ProductSearchActivityViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.productSearchViewModelProvider = ProductSearchViewModel_Factory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.productSearchByImeiViewModelProvider = ProductSearchByImeiViewModel_Factory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.uploadBillActivityViewModelProvider = UploadBillActivityViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.uploadBillViewModelProvider = UploadBillViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        this.uploadDeviceImageViewModelProvider = UploadDeviceImageViewModelFactory.create(this.resourceProviderProvider, this.preferenceUtilsProvider, this.appUtilsProvider);
        // The builder is sized for the eleven puts that follow. Each key is a view-model class and
        // each value the matching provider, raw-cast to fit the map's value type. For example, the
        // key ProductSearchViewModel.class maps to productSearchViewModelProvider, whose three
        // inputs lead back through the bridge providers to coreComponent. Adding a view model
        // takes a provider field, a create call above and a put here.
        this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11)
                .put(BrandActivityViewModel.class, (Provider) this.brandActivityViewModelProvider)
                .put(ProductActivityViewModel.class, (Provider) this.productActivityViewModelProvider)
                .put(ProductDetailViewModel.class, (Provider) this.productDetailViewModelProvider)
                .put(BrandViewModel.class, (Provider) this.brandViewModelProvider)
                .put(BrandCategoryViewModel.class, (Provider) this.brandCategoryViewModelProvider)
                .put(ProductSearchActivityViewModel.class, (Provider) this.productSearchActivityViewModelProvider)
                .put(ProductSearchViewModel.class, (Provider) this.productSearchViewModelProvider)
                .put(ProductSearchByImeiViewModel.class, (Provider) this.productSearchByImeiViewModelProvider)
                .put(UploadBillActivityViewModel.class, (Provider) this.uploadBillActivityViewModelProvider)
                .put(UploadBillViewModel.class, (Provider) this.uploadBillViewModelProvider)
                .put(UploadDeviceImageViewModel.class, (Provider) this.uploadDeviceImageViewModelProvider)
                .build();
        // DoubleCheck makes this provider create one DortavelViewModelFactory on the first get()
        // and return that same object afterwards. Every activity and fragment injected from this
        // component therefore shares one factory. The map provider underneath is not wrapped.
        this.dortavelViewModelFactoryProvider = DoubleCheck.provider(DortavelViewModelFactory_Factory.create(this.viewModelMapProvider));
    }

    /**
     * Creates a new dispatcher on each call over a freshly built five-entry map. The second
     * argument is an empty map keyed by string, so lookups rely on the class-keyed entries alone.
     * Injecting an activity whose class is not one of the five keys makes dagger.android's inject
     * throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.<Activity>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Keys are the five activity classes and values the provider fields, not factories, so a
     * factory object is created only when the dispatcher finds a match. Example: injecting a
     * BrandActivity takes brandActivitySubcomponentFactoryProvider, calls get() for a new factory,
     * then create for a new BrandActivitySubcomponentImpl, then inject.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(BrandActivity.class, (Provider) brandActivitySubcomponentFactoryProvider).put(ProductDetailActivity.class, (Provider) productDetailActivitySubcomponentFactoryProvider).put(ProductDiscoveryActivity.class, (Provider) productDiscoveryActivitySubcomponentFactoryProvider).put(ProductSearchActivity.class, (Provider) productSearchActivitySubcomponentFactoryProvider).put(UploadBillActivity.class, (Provider) uploadBillActivitySubcomponentFactoryProvider).build();
    }

    /**
     * The single public way into the graph once the component is built. Each call wraps a new
     * dispatcher, but every dispatcher reads the same provider fields, so all activities injected
     * through any of them share one DortavelViewModelFactory.
     */
    @Override
    public ModuleActivityInjector getModuleInjector() {
        return new ModuleActivityInjector(activityInjector());
    }

    /**
     * Carries the one required input and nothing else. build() can be called repeatedly; every
     * result uses the same core component but gets its own provider graph.
     */
    private static final class Builder implements DiscoveryActivityComponent.Builder {
        private CoreComponent coreComponent;

        private Builder() {
        }

        @Override
        public DiscoveryActivityComponent build() {
            // Throws IllegalStateException if setCoreComponent was never called, so a component is
            // never built around a null core reference.
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            // Each build() produces an independent component with its own providers and its own
            // DortavelViewModelFactory instance.
            return new DaggerDiscoveryComponent(this.coreComponent);
        }

        /**
         * Returns the builder for chaining. A null argument throws NullPointerException here,
         * before any provider exists, rather than later during injection.
         */
        @Override
        public Builder setCoreComponent(CoreComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }
    }

    /**
     * Static, so it holds no reference to the outer component, only to the core component. A null
     * from getAppUtils() throws NullPointerException through checkNotNullFromComponent on every
     * get() that sees it.
     */
    private static class AppUtilsProvider implements Provider<AppUtils> {
        private final CoreComponent coreComponent;

        AppUtilsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AppUtils get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getAppUtils());
        }
    }

    /**
     * Same bridge for preference utilities; it is a constructor argument to each view-model
     * factory and takes no part in activity or fragment injection.
     */
    private static class PreferenceUtilsProvider implements Provider<PreferenceUtils> {
        private final CoreComponent coreComponent;

        PreferenceUtilsProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public PreferenceUtils get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getPreferenceUtils());
        }
    }

    /**
     * Same bridge for the resource provider; like its two siblings it asks the core component on
     * every get() and keeps no value between calls.
     */
    private static class ResourceProviderProvider implements Provider<ResourceProvider> {
        private final CoreComponent coreComponent;

        ResourceProviderProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ResourceProvider get() {
            return Preconditions.checkNotNullFromComponent(this.coreComponent.getResourceProvider());
        }
    }

    /**
     * Inner class, so the subcomponent it creates can reach the outer component's fields. create
     * rejects a null activity with NullPointerException and returns a new subcomponent on each
     * call; the activity goes to the constructor, which passes it to initialize, where it is not
     * read.
     */
    private final class UploadBillActivitySubcomponentFactory implements UploadBillActivitySubcomponent.Factory {
        @Override
        public UploadBillActivitySubcomponent create(UploadBillActivity uploadBillActivity) {
            Preconditions.checkNotNull(uploadBillActivity);
            return new DaggerDiscoveryComponent.UploadBillActivitySubcomponentImpl(uploadBillActivity);
        }
    }

    /**
     * Creates the product search subcomponent. Like the other four activity factories it holds no
     * fields, so new instances made by the anonymous provider are interchangeable.
     */
    private final class ProductSearchActivitySubcomponentFactory implements ProductSearchActivitySubcomponent.Factory {
        @Override
        public ProductSearchActivitySubcomponent create(ProductSearchActivity productSearchActivity) {
            Preconditions.checkNotNull(productSearchActivity);
            return new DaggerDiscoveryComponent.ProductSearchActivitySubcomponentImpl(productSearchActivity);
        }
    }

    /**
     * Creates the discovery subcomponent after the same null check. A fresh subcomponent per call
     * means fragment factory providers are rebuilt for every discovery activity injected.
     */
    private final class ProductDiscoveryActivitySubcomponentFactory implements ProductDiscoveryActivitySubcomponent.Factory {
        @Override
        public ProductDiscoveryActivitySubcomponent create(ProductDiscoveryActivity productDiscoveryActivity) {
            Preconditions.checkNotNull(productDiscoveryActivity);
            return new DaggerDiscoveryComponent.ProductDiscoveryActivitySubcomponentImpl(productDiscoveryActivity);
        }
    }

    /**
     * Creates the product detail subcomponent; the activity passed in is checked for null and
     * otherwise not stored.
     */
    private final class ProductDetailActivitySubcomponentFactory implements ProductDetailActivitySubcomponent.Factory {
        @Override
        public ProductDetailActivitySubcomponent create(ProductDetailActivity productDetailActivity) {
            Preconditions.checkNotNull(productDetailActivity);
            return new DaggerDiscoveryComponent.ProductDetailActivitySubcomponentImpl(productDetailActivity);
        }
    }

    /**
     * Creates the brand subcomponent, reached through brandActivitySubcomponentFactoryProvider
     * from the top-level map or from any activity subcomponent's map.
     */
    private final class BrandActivitySubcomponentFactory implements BrandActivitySubcomponent.Factory {
        @Override
        public BrandActivitySubcomponent create(BrandActivity brandActivity) {
            Preconditions.checkNotNull(brandActivity);
            return new DaggerDiscoveryComponent.BrandActivitySubcomponentImpl(brandActivity);
        }
    }

    /**
     * Injects an UploadBillActivity and owns the factory providers for the four fragment classes
     * it can dispatch: NoInternetFragment, TNCFragment, UploadBillFragment and
     * UploadDeviceImageFragment. Core services and the view-model factory are not held here; they
     * come from the outer instance at inject time.
     */
    private final class UploadBillActivitySubcomponentImpl implements UploadBillActivitySubcomponent {
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;

        private Provider<UploadBillFragmentSubcomponent.Factory> uploadBillFragmentSubcomponentFactoryProvider;

        private Provider<UploadDeviceImageFragmentSubcomponent.Factory> uploadDeviceImageFragmentSubcomponentFactoryProvider;

        /**
         * Runs initialize at once, so the four fragment factory providers are set before
         * androidInjector can put them in a map.
         */
        @SuppressWarnings("unchecked")
        private UploadBillActivitySubcomponentImpl(final UploadBillActivity uploadBillActivity) {
            initialize(uploadBillActivity);
        }

        /**
         * A new dispatcher per call over this subcomponent's nine-entry map. It is called once
         * from injectUploadBillActivity, so each injected activity gets its own dispatcher.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Each of the four providers builds a fresh factory on every get(). The factories are
         * inner classes of this subcomponent, so the fragment subcomponents they create reach the
         * outer component through it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final UploadBillActivity uploadBillActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                    return new UploadBillActivityNoInternetFragmentSubcomponentFactory();
                }
            };
            this.tncFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                    return new UploadBillActivityTNCFragmentSubcomponentFactory();
                }
            };
            this.uploadBillFragmentSubcomponentFactoryProvider = new Provider<UploadBillFragmentSubcomponent.Factory>() {
                @Override
                public UploadBillFragmentSubcomponent.Factory get() {
                    return new UploadBillActivityUploadBillFragmentSubcomponentFactory();
                }
            };
            this.uploadDeviceImageFragmentSubcomponentFactoryProvider = new Provider<UploadDeviceImageFragmentSubcomponent.Factory>() {
                @Override
                public UploadDeviceImageFragmentSubcomponent.Factory get() {
                    return new UploadBillActivityUploadDeviceImageFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Nine entries: the five activity factory providers of the outer component and this
         * subcomponent's four fragment providers. Example: a TNCFragment found here leads to
         * UploadBillActivityTNCFragmentSubcomponentFactory, whose create returns the subcomponent
         * that sets five fields on it. A fragment class outside these nine, such as
         * ProductSearchFragment, has no entry in this map.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put((Class) BrandActivity.class, (Provider) DaggerDiscoveryComponent.this.brandActivitySubcomponentFactoryProvider).put((Class) ProductDetailActivity.class, (Provider) DaggerDiscoveryComponent.this.productDetailActivitySubcomponentFactoryProvider).put((Class) ProductDiscoveryActivity.class, (Provider) DaggerDiscoveryComponent.this.productDiscoveryActivitySubcomponentFactoryProvider).put((Class) ProductSearchActivity.class, (Provider) DaggerDiscoveryComponent.this.productSearchActivitySubcomponentFactoryProvider).put((Class) UploadBillActivity.class, (Provider) DaggerDiscoveryComponent.this.uploadBillActivitySubcomponentFactoryProvider).put((Class) NoInternetFragment.class, (Provider) this.noInternetFragmentSubcomponentFactoryProvider).put((Class) TNCFragment.class, (Provider) this.tncFragmentSubcomponentFactoryProvider).put((Class) UploadBillFragment.class, (Provider) this.uploadBillFragmentSubcomponentFactoryProvider).put((Class) UploadDeviceImageFragment.class, (Provider) this.uploadDeviceImageFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Sets six fields in order: the dispatching injector, four core services, then the
         * view-model factory. Each core value is null-checked as it is fetched, so a failing
         * getter throws partway through and leaves the fields before it already set.
         */
        private UploadBillActivity injectUploadBillActivity(UploadBillActivity uploadBillActivity) {
            // The activity gets this subcomponent's dispatcher, not the outer five-entry one, so
            // injection run through it can resolve this activity's fragments.
            ModuleRootActivity_MembersInjector.injectAndroidInjector(uploadBillActivity, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(uploadBillActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(uploadBillActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(uploadBillActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(uploadBillActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
            // This is the component-wide factory instance from the double-checked provider. The
            // activity and every fragment injected under it get the same DortavelViewModelFactory.
            VMBaseActivity_MembersInjector.injectFactory(uploadBillActivity, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
            return uploadBillActivity;
        }

        /**
         * Public entry from the dispatcher. It drops the returned value, since the activity passed
         * in is changed in place.
         */
        @Override
        public void inject(UploadBillActivity uploadBillActivity) {
            injectUploadBillActivity(uploadBillActivity);
        }

        /**
         * Null-checks the fragment and returns a new NoInternetFragment subcomponent scoped to
         * this upload bill activity.
         */
        private final class UploadBillActivityNoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new DaggerDiscoveryComponent.UploadBillActivitySubcomponentImpl.UploadBillActivityNoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * Sets no fields: its inject runs a method that only returns its argument. The map entry
         * still lets the dispatcher find a factory for NoInternetFragment, so its lookup does not
         * fail.
         */
        private final class UploadBillActivityNoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private UploadBillActivityNoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            private NoInternetFragment injectNoInternetFragment(NoInternetFragment noInternetFragment) {
                return noInternetFragment;
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
                injectNoInternetFragment(noInternetFragment);
            }
        }

        /**
         * Null-checks the TNC fragment and builds its subcomponent; a separate copy of this
         * factory class exists under each activity subcomponent.
         */
        private final class UploadBillActivityTNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tNCFragment) {
                Preconditions.checkNotNull(tNCFragment);
                return new DaggerDiscoveryComponent.UploadBillActivitySubcomponentImpl.UploadBillActivityTNCFragmentSubcomponentImpl(tNCFragment);
            }
        }

        /**
         * Fills five BaseFragment fields from the same sources the host activity used. Unlike the
         * activity, the fragment receives no dispatching injector.
         */
        private final class UploadBillActivityTNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private UploadBillActivityTNCFragmentSubcomponentImpl(TNCFragment tncFragment) {
            }

            /**
             * Order for fragments: activity helper, resource provider, preference utilities,
             * view-model factory, app utilities. Core values are fetched again for this fragment,
             * not copied from the host activity's fields.
             */
            private TNCFragment injectTNCFragment(TNCFragment tncFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(tncFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return tncFragment;
            }

            @Override
            public void inject(TNCFragment tncFragment) {
                injectTNCFragment(tncFragment);
            }
        }

        /**
         * Builds the subcomponent for UploadBillFragment, one of the two fragment types only this
         * activity's map can resolve.
         */
        private final class UploadBillActivityUploadBillFragmentSubcomponentFactory implements UploadBillFragmentSubcomponent.Factory {
            @Override
            public UploadBillFragmentSubcomponent create(UploadBillFragment uploadBillFragment) {
                Preconditions.checkNotNull(uploadBillFragment);
                return new DaggerDiscoveryComponent.UploadBillActivitySubcomponentImpl.UploadBillActivityUploadBillFragmentSubcomponentImpl(uploadBillFragment);
            }
        }

        /**
         * Same five-field injection as the TNC subcomponent; the fragment argument to the
         * constructor is ignored and supplied again to inject.
         */
        private final class UploadBillActivityUploadBillFragmentSubcomponentImpl implements UploadBillFragmentSubcomponent {
            private UploadBillActivityUploadBillFragmentSubcomponentImpl(UploadBillFragment uploadBillFragment) {
            }

            /**
             * The view-model factory set here is the outer component's double-checked instance,
             * the one the upload bill activity received.
             */
            private UploadBillFragment injectUploadBillFragment(UploadBillFragment uploadBillFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(uploadBillFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(uploadBillFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(uploadBillFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(uploadBillFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(uploadBillFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return uploadBillFragment;
            }

            @Override
            public void inject(UploadBillFragment uploadBillFragment) {
                injectUploadBillFragment(uploadBillFragment);
            }
        }

        /**
         * Builds the subcomponent for UploadDeviceImageFragment after rejecting null.
         */
        private final class UploadBillActivityUploadDeviceImageFragmentSubcomponentFactory implements UploadDeviceImageFragmentSubcomponent.Factory {
            @Override
            public UploadDeviceImageFragmentSubcomponent create(UploadDeviceImageFragment uploadDeviceImageFragment) {
                Preconditions.checkNotNull(uploadDeviceImageFragment);
                return new DaggerDiscoveryComponent.UploadBillActivitySubcomponentImpl.UploadBillActivityUploadDeviceImageFragmentSubcomponentImpl(uploadDeviceImageFragment);
            }
        }

        /**
         * Holds no state. Each injection of an UploadDeviceImageFragment goes through a new
         * factory and a new instance of this class.
         */
        private final class UploadBillActivityUploadDeviceImageFragmentSubcomponentImpl implements UploadDeviceImageFragmentSubcomponent {
            private UploadBillActivityUploadDeviceImageFragmentSubcomponentImpl(UploadDeviceImageFragment uploadDeviceImageFragment) {
            }

            /**
             * Sets the same five fields in the same order as the other fragment injectors, so any
             * change to the BaseFragment fields needs the same edit in every such method in this
             * class.
             */
            private UploadDeviceImageFragment injectUploadDeviceImageFragment(UploadDeviceImageFragment uploadDeviceImageFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(uploadDeviceImageFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(uploadDeviceImageFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(uploadDeviceImageFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(uploadDeviceImageFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(uploadDeviceImageFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return uploadDeviceImageFragment;
            }

            @Override
            public void inject(UploadDeviceImageFragment uploadDeviceImageFragment) {
                injectUploadDeviceImageFragment(uploadDeviceImageFragment);
            }
        }
    }

    /**
     * Injects a ProductSearchActivity and owns the providers for the fragments its dispatcher can
     * inject besides the shared two: ProductSearchFragment and ProductSearchByImeiFragment.
     */
    private final class ProductSearchActivitySubcomponentImpl implements ProductSearchActivitySubcomponent {
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;

        private Provider<ProductSearchFragmentSubcomponent.Factory> productSearchFragmentSubcomponentFactoryProvider;

        private Provider<ProductSearchByImeiFragmentSubcomponent.Factory> productSearchByImeiFragmentSubcomponentFactoryProvider;

        /**
         * The search activity argument goes only to initialize, which does not read it; the
         * constructor exists to set the four fragment providers.
         */
        @SuppressWarnings("unchecked")
        private ProductSearchActivitySubcomponentImpl(final ProductSearchActivity productSearchActivity) {
            initialize(productSearchActivity);
        }

        /**
         * Builds a new dispatcher over this subcomponent's nine-entry map each time;
         * injectProductSearchActivity calls it once per activity.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Creates the four fragment factory providers with no caching; a get() happens only when
         * the dispatcher matches a fragment class.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ProductSearchActivity productSearchActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                    return new ProductSearchActivityNoInternetFragmentSubcomponentFactory();
                }
            };
            this.tncFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                    return new ProductSearchActivityTNCFragmentSubcomponentFactory();
                }
            };
            this.productSearchFragmentSubcomponentFactoryProvider = new Provider<ProductSearchFragmentSubcomponent.Factory>() {
                @Override
                public ProductSearchFragmentSubcomponent.Factory get() {
                    return new ProductSearchActivityProductSearchFragmentSubcomponentFactory();
                }
            };
            this.productSearchByImeiFragmentSubcomponentFactoryProvider = new Provider<ProductSearchByImeiFragmentSubcomponent.Factory>() {
                @Override
                public ProductSearchByImeiFragmentSubcomponent.Factory get() {
                    return new ProductSearchActivityProductSearchByImeiFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Same five activity entries as every subcomponent, plus NoInternetFragment, TNCFragment,
         * ProductSearchFragment and ProductSearchByImeiFragment. A BrandFragment injected through
         * this dispatcher would find no factory.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put((Class) BrandActivity.class, (Provider) DaggerDiscoveryComponent.this.brandActivitySubcomponentFactoryProvider).put((Class) ProductDetailActivity.class, (Provider) DaggerDiscoveryComponent.this.productDetailActivitySubcomponentFactoryProvider).put((Class) ProductDiscoveryActivity.class, (Provider) DaggerDiscoveryComponent.this.productDiscoveryActivitySubcomponentFactoryProvider).put((Class) ProductSearchActivity.class, (Provider) DaggerDiscoveryComponent.this.productSearchActivitySubcomponentFactoryProvider).put((Class) UploadBillActivity.class, (Provider) DaggerDiscoveryComponent.this.uploadBillActivitySubcomponentFactoryProvider).put((Class) NoInternetFragment.class, (Provider) this.noInternetFragmentSubcomponentFactoryProvider).put((Class) TNCFragment.class, (Provider) this.tncFragmentSubcomponentFactoryProvider).put((Class) ProductSearchFragment.class, (Provider) this.productSearchFragmentSubcomponentFactoryProvider).put((Class) ProductSearchByImeiFragment.class, (Provider) this.productSearchByImeiFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Same six-step sequence as the other activity injectors; the dispatcher comes first, and
         * a null from any core getter stops the sequence with NullPointerException.
         */
        private ProductSearchActivity injectProductSearchActivity(ProductSearchActivity productSearchActivity) {
            ModuleRootActivity_MembersInjector.injectAndroidInjector(productSearchActivity, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(productSearchActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(productSearchActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(productSearchActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(productSearchActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
            // This is the component-wide DortavelViewModelFactory, the same instance every other
            // activity and fragment from this component receives.
            VMBaseActivity_MembersInjector.injectFactory(productSearchActivity, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
            return productSearchActivity;
        }

        /**
         * Entry point reached from the dispatcher's factory chain; the activity is updated in
         * place.
         */
        @Override
        public void inject(ProductSearchActivity productSearchActivity) {
            injectProductSearchActivity(productSearchActivity);
        }

        /**
         * Produces a NoInternetFragment subcomponent bound to this search activity's subcomponent;
         * a null fragment throws NullPointerException.
         */
        private final class ProductSearchActivityNoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new DaggerDiscoveryComponent.ProductSearchActivitySubcomponentImpl.ProductSearchActivityNoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * Empty injection: no field of the fragment changes. Its presence keeps the dispatcher's
         * lookup for NoInternetFragment from failing.
         */
        private final class ProductSearchActivityNoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private ProductSearchActivityNoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            private NoInternetFragment injectNoInternetFragment(NoInternetFragment noInternetFragment) {
                return noInternetFragment;
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
                injectNoInternetFragment(noInternetFragment);
            }
        }

        /**
         * Creates a new subcomponent for each ProductSearchByImeiFragment injected, after a null
         * check.
         */
        private final class ProductSearchActivityProductSearchByImeiFragmentSubcomponentFactory implements ProductSearchByImeiFragmentSubcomponent.Factory {
            @Override
            public ProductSearchByImeiFragmentSubcomponent create(ProductSearchByImeiFragment productSearchByImeiFragment) {
                Preconditions.checkNotNull(productSearchByImeiFragment);
                return new DaggerDiscoveryComponent.ProductSearchActivitySubcomponentImpl.ProductSearchActivityProductSearchByImeiFragmentSubcomponentImpl(productSearchByImeiFragment);
            }
        }

        /**
         * Stateless subcomponent; everything it sets comes from the outer component at inject
         * time.
         */
        private final class ProductSearchActivityProductSearchByImeiFragmentSubcomponentImpl implements ProductSearchByImeiFragmentSubcomponent {
            private ProductSearchActivityProductSearchByImeiFragmentSubcomponentImpl(ProductSearchByImeiFragment productSearchByImeiFragment) {
            }

            /**
             * Five BaseFragment fields from the core component and the shared factory; the by-IMEI
             * fragment and the search activity end up with the same DortavelViewModelFactory.
             */
            private ProductSearchByImeiFragment injectProductSearchByImeiFragment(ProductSearchByImeiFragment productSearchByImeiFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(productSearchByImeiFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(productSearchByImeiFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(productSearchByImeiFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(productSearchByImeiFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(productSearchByImeiFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return productSearchByImeiFragment;
            }

            @Override
            public void inject(ProductSearchByImeiFragment productSearchByImeiFragment) {
                injectProductSearchByImeiFragment(productSearchByImeiFragment);
            }
        }

        /**
         * Factory for ProductSearchFragment; it has no fields, so the provider's fresh instance
         * per get() costs only an allocation.
         */
        private final class ProductSearchActivityProductSearchFragmentSubcomponentFactory implements ProductSearchFragmentSubcomponent.Factory {
            @Override
            public ProductSearchFragmentSubcomponent create(ProductSearchFragment productSearchFragment) {
                Preconditions.checkNotNull(productSearchFragment);
                return new DaggerDiscoveryComponent.ProductSearchActivitySubcomponentImpl.ProductSearchActivityProductSearchFragmentSubcomponentImpl(productSearchFragment);
            }
        }

        /**
         * Constructor argument ignored; the fragment is taken again by inject.
         */
        private final class ProductSearchActivityProductSearchFragmentSubcomponentImpl implements ProductSearchFragmentSubcomponent {
            private ProductSearchActivityProductSearchFragmentSubcomponentImpl(ProductSearchFragment productSearchFragment) {
            }

            /**
             * Same field set and order as the other search fragment. A failing core getter throws
             * here and leaves the fields set before it in place.
             */
            private ProductSearchFragment injectProductSearchFragment(ProductSearchFragment productSearchFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(productSearchFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(productSearchFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(productSearchFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(productSearchFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(productSearchFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return productSearchFragment;
            }

            @Override
            public void inject(ProductSearchFragment productSearchFragment) {
                injectProductSearchFragment(productSearchFragment);
            }
        }

        /**
         * Builds the TNC fragment subcomponent for fragments reached through the search activity's
         * dispatcher.
         */
        private final class ProductSearchActivityTNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tNCFragment) {
                Preconditions.checkNotNull(tNCFragment);
                return new DaggerDiscoveryComponent.ProductSearchActivitySubcomponentImpl.ProductSearchActivityTNCFragmentSubcomponentImpl(tNCFragment);
            }
        }

        /**
         * Identical behavior to the TNC subcomponents under the other activities, but bound to
         * this search subcomponent.
         */
        private final class ProductSearchActivityTNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private ProductSearchActivityTNCFragmentSubcomponentImpl(TNCFragment tncFragment) {
            }

            /**
             * Reads core services freshly for this fragment and sets the shared view-model factory
             * in fourth place.
             */
            private TNCFragment injectTNCFragment(TNCFragment tncFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(tncFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return tncFragment;
            }

            @Override
            public void inject(TNCFragment tncFragment) {
                injectTNCFragment(tncFragment);
            }
        }
    }

    /**
     * Injects a ProductDiscoveryActivity and owns providers for BrandFragment and
     * BrandCategoryFragment besides the shared two. BrandActivity's subcomponent resolves the same
     * two fragment classes with its own factory classes, and both set the same fields.
     */
    private final class ProductDiscoveryActivitySubcomponentImpl implements ProductDiscoveryActivitySubcomponent {
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;

        private Provider<BrandFragmentSubcomponent.Factory> brandFragmentSubcomponentFactoryProvider;

        private Provider<BrandCategoryFragmentSubcomponent.Factory> brandCategoryFragmentSubcomponentFactoryProvider;

        /**
         * Calls initialize so the fragment providers exist before the dispatcher map is built; the
         * activity argument is otherwise unused.
         */
        @SuppressWarnings("unchecked")
        private ProductDiscoveryActivitySubcomponentImpl(final ProductDiscoveryActivity productDiscoveryActivity) {
            initialize(productDiscoveryActivity);
        }

        /**
         * One dispatcher per call, over a map built anew; only injectProductDiscoveryActivity
         * calls it.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Sets four providers, each creating a new factory per get(); the factories are inner
         * classes so their subcomponents reach the outer fields.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ProductDiscoveryActivity productDiscoveryActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                    return new ProductDiscoveryActivityNoInternetFragmentSubcomponentFactory();
                }
            };
            this.tncFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                    return new ProductDiscoveryActivityTNCFragmentSubcomponentFactory();
                }
            };
            this.brandFragmentSubcomponentFactoryProvider = new Provider<BrandFragmentSubcomponent.Factory>() {
                @Override
                public BrandFragmentSubcomponent.Factory get() {
                    return new ProductDiscoveryActivityBrandFragmentSubcomponentFactory();
                }
            };
            this.brandCategoryFragmentSubcomponentFactoryProvider = new Provider<BrandCategoryFragmentSubcomponent.Factory>() {
                @Override
                public BrandCategoryFragmentSubcomponent.Factory get() {
                    return new ProductDiscoveryActivityBrandCategoryFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Five activity entries plus NoInternetFragment, TNCFragment, BrandFragment and
         * BrandCategoryFragment. Example: a BrandCategoryFragment injected through this map gets
         * ProductDiscoveryActivityBrandCategoryFragmentSubcomponentFactory, then a new
         * subcomponent that fills its five fields.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put((Class) BrandActivity.class, (Provider) DaggerDiscoveryComponent.this.brandActivitySubcomponentFactoryProvider).put((Class) ProductDetailActivity.class, (Provider) DaggerDiscoveryComponent.this.productDetailActivitySubcomponentFactoryProvider).put((Class) ProductDiscoveryActivity.class, (Provider) DaggerDiscoveryComponent.this.productDiscoveryActivitySubcomponentFactoryProvider).put((Class) ProductSearchActivity.class, (Provider) DaggerDiscoveryComponent.this.productSearchActivitySubcomponentFactoryProvider).put((Class) UploadBillActivity.class, (Provider) DaggerDiscoveryComponent.this.uploadBillActivitySubcomponentFactoryProvider).put((Class) NoInternetFragment.class, (Provider) this.noInternetFragmentSubcomponentFactoryProvider).put((Class) TNCFragment.class, (Provider) this.tncFragmentSubcomponentFactoryProvider).put((Class) BrandFragment.class, (Provider) this.brandFragmentSubcomponentFactoryProvider).put((Class) BrandCategoryFragment.class, (Provider) this.brandCategoryFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Six fields, dispatcher first, then core services, then the shared factory; the
         * activity's dispatcher is this subcomponent's nine-entry one.
         */
        private ProductDiscoveryActivity injectProductDiscoveryActivity(ProductDiscoveryActivity productDiscoveryActivity) {
            ModuleRootActivity_MembersInjector.injectAndroidInjector(productDiscoveryActivity, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(productDiscoveryActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(productDiscoveryActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(productDiscoveryActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(productDiscoveryActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
            VMBaseActivity_MembersInjector.injectFactory(productDiscoveryActivity, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
            return productDiscoveryActivity;
        }

        /**
         * Public entry; delegates and discards the returned activity.
         */
        @Override
        public void inject(ProductDiscoveryActivity productDiscoveryActivity) {
            injectProductDiscoveryActivity(productDiscoveryActivity);
        }

        /**
         * Returns a new empty-injection subcomponent for NoInternetFragment after a null check.
         */
        private final class ProductDiscoveryActivityNoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new DaggerDiscoveryComponent.ProductDiscoveryActivitySubcomponentImpl.ProductDiscoveryActivityNoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * Injection leaves the fragment untouched; the entry exists so the class is resolvable
         * from this activity's dispatcher.
         */
        private final class ProductDiscoveryActivityNoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private ProductDiscoveryActivityNoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            private NoInternetFragment injectNoInternetFragment(NoInternetFragment noInternetFragment) {
                return noInternetFragment;
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
                injectNoInternetFragment(noInternetFragment);
            }
        }

        /**
         * Null-checks and builds the TNC subcomponent under the discovery activity.
         */
        private final class ProductDiscoveryActivityTNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tNCFragment) {
                Preconditions.checkNotNull(tNCFragment);
                return new DaggerDiscoveryComponent.ProductDiscoveryActivitySubcomponentImpl.ProductDiscoveryActivityTNCFragmentSubcomponentImpl(tNCFragment);
            }
        }

        /**
         * Holds nothing; each injection draws from the outer component.
         */
        private final class ProductDiscoveryActivityTNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private ProductDiscoveryActivityTNCFragmentSubcomponentImpl(TNCFragment tncFragment) {
            }

            /**
             * Fetches each core service again for this fragment, null-checking each, and sets the
             * shared factory before app utilities.
             */
            private TNCFragment injectTNCFragment(TNCFragment tncFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(tncFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return tncFragment;
            }

            @Override
            public void inject(TNCFragment tncFragment) {
                injectTNCFragment(tncFragment);
            }
        }

        /**
         * Creates a BrandFragment subcomponent under the discovery activity; a null fragment
         * throws NullPointerException here.
         */
        private final class ProductDiscoveryActivityBrandFragmentSubcomponentFactory implements BrandFragmentSubcomponent.Factory {
            @Override
            public BrandFragmentSubcomponent create(BrandFragment brandFragment) {
                Preconditions.checkNotNull(brandFragment);
                return new DaggerDiscoveryComponent.ProductDiscoveryActivitySubcomponentImpl.ProductDiscoveryActivityBrandFragmentSubcomponentImpl(brandFragment);
            }
        }

        /**
         * No state; the fragment argument to the constructor is ignored.
         */
        private final class ProductDiscoveryActivityBrandFragmentSubcomponentImpl implements BrandFragmentSubcomponent {
            private ProductDiscoveryActivityBrandFragmentSubcomponentImpl(BrandFragment brandFragment) {
            }

            /**
             * Five fields in the usual fragment order: activity helper, resource provider,
             * preference utilities, view-model factory, app utilities.
             */
            private BrandFragment injectBrandFragment(BrandFragment brandFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                // One DortavelViewModelFactory per component, so this fragment and its host
                // activity use the same instance.
                BaseFragment_MembersInjector.injectFactory(brandFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return brandFragment;
            }

            @Override
            public void inject(BrandFragment brandFragment) {
                injectBrandFragment(brandFragment);
            }
        }

        /**
         * Factory for BrandCategoryFragment under the discovery activity; a new instance comes
         * from the provider on each get().
         */
        private final class ProductDiscoveryActivityBrandCategoryFragmentSubcomponentFactory implements BrandCategoryFragmentSubcomponent.Factory {
            @Override
            public BrandCategoryFragmentSubcomponent create(BrandCategoryFragment brandCategoryFragment) {
                Preconditions.checkNotNull(brandCategoryFragment);
                return new DaggerDiscoveryComponent.ProductDiscoveryActivitySubcomponentImpl.ProductDiscoveryActivityBrandCategoryFragmentSubcomponentImpl(brandCategoryFragment);
            }
        }

        /**
         * Stateless subcomponent mirroring the brand category one under BrandActivity.
         */
        private final class ProductDiscoveryActivityBrandCategoryFragmentSubcomponentImpl implements BrandCategoryFragmentSubcomponent {
            private ProductDiscoveryActivityBrandCategoryFragmentSubcomponentImpl(BrandCategoryFragment brandCategoryFragment) {
            }

            /**
             * Sets the same five fields as every other fragment injector except
             * NoInternetFragment's, reading core services at this moment.
             */
            private BrandCategoryFragment injectBrandCategoryFragment(BrandCategoryFragment brandCategoryFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(brandCategoryFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return brandCategoryFragment;
            }

            @Override
            public void inject(BrandCategoryFragment brandCategoryFragment) {
                injectBrandCategoryFragment(brandCategoryFragment);
            }
        }
    }

    /**
     * Injects a ProductDetailActivity and owns providers for ProductDetailFragment and
     * ProductNotFoundFragment in addition to the two shared fragment types.
     */
    private final class ProductDetailActivitySubcomponentImpl implements ProductDetailActivitySubcomponent {
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;

        private Provider<ProductDetailFragmentSubcomponent.Factory> productDetailFragmentSubcomponentFactoryProvider;

        private Provider<ProductNotFoundFragmentSubcomponent.Factory> productNotFoundFragmentSubcomponentFactoryProvider;

        /**
         * Delegates to initialize so the fragment providers are ready before any dispatcher map is
         * built.
         */
        @SuppressWarnings("unchecked")
        private ProductDetailActivitySubcomponentImpl(final ProductDetailActivity productDetailActivity) {
            initialize(productDetailActivity);
        }

        /**
         * Fresh dispatcher per call over the nine-entry map below.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Assigns the four fragment providers; each get() creates a new factory, so nothing is
         * shared between two injections of the same fragment class.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ProductDetailActivity productDetailActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                    return new ProductDetailActivityNoInternetFragmentSubcomponentFactory();
                }
            };
            this.tncFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                    return new ProductDetailActivityTNCFragmentSubcomponentFactory();
                }
            };
            this.productDetailFragmentSubcomponentFactoryProvider = new Provider<ProductDetailFragmentSubcomponent.Factory>() {
                @Override
                public ProductDetailFragmentSubcomponent.Factory get() {
                    return new ProductDetailActivityProductDetailFragmentSubcomponentFactory();
                }
            };
            this.productNotFoundFragmentSubcomponentFactoryProvider = new Provider<ProductNotFoundFragmentSubcomponent.Factory>() {
                @Override
                public ProductNotFoundFragmentSubcomponent.Factory get() {
                    return new ProductDetailActivityProductNotFoundFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Five activity entries plus NoInternetFragment, TNCFragment, ProductDetailFragment and
         * ProductNotFoundFragment. ProductNotFoundFragment is reachable only through this map,
         * since no other subcomponent lists it.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put((Class) BrandActivity.class, (Provider) DaggerDiscoveryComponent.this.brandActivitySubcomponentFactoryProvider).put((Class) ProductDetailActivity.class, (Provider) DaggerDiscoveryComponent.this.productDetailActivitySubcomponentFactoryProvider).put((Class) ProductDiscoveryActivity.class, (Provider) DaggerDiscoveryComponent.this.productDiscoveryActivitySubcomponentFactoryProvider).put((Class) ProductSearchActivity.class, (Provider) DaggerDiscoveryComponent.this.productSearchActivitySubcomponentFactoryProvider).put((Class) UploadBillActivity.class, (Provider) DaggerDiscoveryComponent.this.uploadBillActivitySubcomponentFactoryProvider).put((Class) NoInternetFragment.class, (Provider) this.noInternetFragmentSubcomponentFactoryProvider).put((Class) TNCFragment.class, (Provider) this.tncFragmentSubcomponentFactoryProvider).put((Class) ProductDetailFragment.class, (Provider) this.productDetailFragmentSubcomponentFactoryProvider).put((Class) ProductNotFoundFragment.class, (Provider) this.productNotFoundFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Same six-step activity injection; the view-model factory set last is the component-wide
         * instance.
         */
        private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity productDetailActivity) {
            ModuleRootActivity_MembersInjector.injectAndroidInjector(productDetailActivity, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(productDetailActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(productDetailActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(productDetailActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(productDetailActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
            VMBaseActivity_MembersInjector.injectFactory(productDetailActivity, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
            return productDetailActivity;
        }

        /**
         * Entry point invoked by the dispatcher for ProductDetailActivity; changes the activity in
         * place.
         */
        @Override
        public void inject(ProductDetailActivity productDetailActivity) {
            injectProductDetailActivity(productDetailActivity);
        }

        /**
         * Builds the NoInternetFragment subcomponent under product detail; null is rejected.
         */
        private final class ProductDetailActivityNoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new DaggerDiscoveryComponent.ProductDetailActivitySubcomponentImpl.ProductDetailActivityNoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * Its inject sets no fields. The dispatcher still needs this entry to resolve the class.
         */
        private final class ProductDetailActivityNoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private ProductDetailActivityNoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            private NoInternetFragment injectNoInternetFragment(NoInternetFragment noInternetFragment) {
                return noInternetFragment;
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
                injectNoInternetFragment(noInternetFragment);
            }
        }

        /**
         * Creates the TNC fragment subcomponent reachable from the product detail activity's
         * dispatcher.
         */
        private final class ProductDetailActivityTNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tNCFragment) {
                Preconditions.checkNotNull(tNCFragment);
                return new DaggerDiscoveryComponent.ProductDetailActivitySubcomponentImpl.ProductDetailActivityTNCFragmentSubcomponentImpl(tNCFragment);
            }
        }

        /**
         * Stateless; all values come from the outer instance.
         */
        private final class ProductDetailActivityTNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private ProductDetailActivityTNCFragmentSubcomponentImpl(TNCFragment tncFragment) {
            }

            /**
             * Same five fields and order as the other TNC injectors; keep them in step when
             * BaseFragment fields change.
             */
            private TNCFragment injectTNCFragment(TNCFragment tncFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(tncFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return tncFragment;
            }

            @Override
            public void inject(TNCFragment tncFragment) {
                injectTNCFragment(tncFragment);
            }
        }

        /**
         * Null-checks and creates the ProductDetailFragment subcomponent.
         */
        private final class ProductDetailActivityProductDetailFragmentSubcomponentFactory implements ProductDetailFragmentSubcomponent.Factory {
            @Override
            public ProductDetailFragmentSubcomponent create(ProductDetailFragment productDetailFragment) {
                Preconditions.checkNotNull(productDetailFragment);
                return new DaggerDiscoveryComponent.ProductDetailActivitySubcomponentImpl.ProductDetailActivityProductDetailFragmentSubcomponentImpl(productDetailFragment);
            }
        }

        /**
         * Constructor keeps nothing; inject receives the fragment again.
         */
        private final class ProductDetailActivityProductDetailFragmentSubcomponentImpl implements ProductDetailFragmentSubcomponent {
            private ProductDetailActivityProductDetailFragmentSubcomponentImpl(ProductDetailFragment productDetailFragment) {
            }

            /**
             * Fills five fields; the view-model factory is the same instance the product detail
             * activity received.
             */
            private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(productDetailFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(productDetailFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(productDetailFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(productDetailFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(productDetailFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return productDetailFragment;
            }

            @Override
            public void inject(ProductDetailFragment productDetailFragment) {
                injectProductDetailFragment(productDetailFragment);
            }
        }

        /**
         * Creates the ProductNotFoundFragment subcomponent, the only factory in this class for
         * that fragment type.
         */
        private final class ProductDetailActivityProductNotFoundFragmentSubcomponentFactory implements ProductNotFoundFragmentSubcomponent.Factory {
            @Override
            public ProductNotFoundFragmentSubcomponent create(ProductNotFoundFragment productNotFoundFragment) {
                Preconditions.checkNotNull(productNotFoundFragment);
                return new DaggerDiscoveryComponent.ProductDetailActivitySubcomponentImpl.ProductDetailActivityProductNotFoundFragmentSubcomponentImpl(productNotFoundFragment);
            }
        }

        /**
         * Stateless subcomponent; the fragment is passed again to inject.
         */
        private final class ProductDetailActivityProductNotFoundFragmentSubcomponentImpl implements ProductNotFoundFragmentSubcomponent {
            private ProductDetailActivityProductNotFoundFragmentSubcomponentImpl(ProductNotFoundFragment productNotFoundFragment) {
            }

            /**
             * Same five-field injection; a null from any core getter throws NullPointerException
             * and leaves earlier fields set.
             */
            private ProductNotFoundFragment injectProductNotFoundFragment(ProductNotFoundFragment productNotFoundFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(productNotFoundFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(productNotFoundFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(productNotFoundFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(productNotFoundFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(productNotFoundFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return productNotFoundFragment;
            }

            @Override
            public void inject(ProductNotFoundFragment productNotFoundFragment) {
                injectProductNotFoundFragment(productNotFoundFragment);
            }
        }
    }

    /**
     * Injects a BrandActivity and owns providers for BrandFragment and BrandCategoryFragment plus
     * the shared two. The fragment injection matches the discovery activity's, through separate
     * factory classes bound to this subcomponent.
     */
    private final class BrandActivitySubcomponentImpl implements BrandActivitySubcomponent {
        private Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory> noInternetFragmentSubcomponentFactoryProvider;

        private Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory> tncFragmentSubcomponentFactoryProvider;

        private Provider<BrandFragmentSubcomponent.Factory> brandFragmentSubcomponentFactoryProvider;

        private Provider<BrandCategoryFragmentSubcomponent.Factory> brandCategoryFragmentSubcomponentFactoryProvider;

        /**
         * Runs initialize for the four fragment providers; the brand activity argument is not
         * read.
         */
        @SuppressWarnings("unchecked")
        private BrandActivitySubcomponentImpl(final BrandActivity brandActivity) {
            initialize(brandActivity);
        }

        /**
         * New dispatcher per call over this subcomponent's map; injectBrandActivity calls it once.
         */
        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Four providers, each creating a fresh factory per get(); the factories are inner classes
         * of this subcomponent.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BrandActivity brandActivity) {
            this.noInternetFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory get() {
                    return new BrandActivityNoInternetFragmentSubcomponentFactory();
                }
            };
            this.tncFragmentSubcomponentFactoryProvider = new Provider<BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory>() {
                @Override
                public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory get() {
                    return new BrandActivityTNCFragmentSubcomponentFactory();
                }
            };
            this.brandFragmentSubcomponentFactoryProvider = new Provider<BrandFragmentSubcomponent.Factory>() {
                @Override
                public BrandFragmentSubcomponent.Factory get() {
                    return new BrandActivityBrandFragmentSubcomponentFactory();
                }
            };
            this.brandCategoryFragmentSubcomponentFactoryProvider = new Provider<BrandCategoryFragmentSubcomponent.Factory>() {
                @Override
                public BrandCategoryFragmentSubcomponent.Factory get() {
                    return new BrandActivityBrandCategoryFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Same nine keys as the discovery subcomponent's map, but the four fragment values are
         * this subcomponent's providers. A BrandFragment injected under a BrandActivity therefore
         * goes through BrandActivityBrandFragmentSubcomponentFactory.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put((Class) BrandActivity.class, (Provider) DaggerDiscoveryComponent.this.brandActivitySubcomponentFactoryProvider).put((Class) ProductDetailActivity.class, (Provider) DaggerDiscoveryComponent.this.productDetailActivitySubcomponentFactoryProvider).put((Class) ProductDiscoveryActivity.class, (Provider) DaggerDiscoveryComponent.this.productDiscoveryActivitySubcomponentFactoryProvider).put((Class) ProductSearchActivity.class, (Provider) DaggerDiscoveryComponent.this.productSearchActivitySubcomponentFactoryProvider).put((Class) UploadBillActivity.class, (Provider) DaggerDiscoveryComponent.this.uploadBillActivitySubcomponentFactoryProvider).put((Class) NoInternetFragment.class, (Provider) this.noInternetFragmentSubcomponentFactoryProvider).put((Class) TNCFragment.class, (Provider) this.tncFragmentSubcomponentFactoryProvider).put((Class) BrandFragment.class, (Provider) this.brandFragmentSubcomponentFactoryProvider).put((Class) BrandCategoryFragment.class, (Provider) this.brandCategoryFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Dispatcher first, then the four core services, then the shared view-model factory; a
         * failing core getter ends injection with NullPointerException.
         */
        private BrandActivity injectBrandActivity(BrandActivity brandActivity) {
            ModuleRootActivity_MembersInjector.injectAndroidInjector(brandActivity, androidInjector());
            BaseActivity_MembersInjector.injectMResourceProvider(brandActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
            BaseActivity_MembersInjector.injectMActivityHelper(brandActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
            BaseActivity_MembersInjector.injectMPreferenceUtils(brandActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
            BaseActivity_MembersInjector.injectAppUtils(brandActivity, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
            VMBaseActivity_MembersInjector.injectFactory(brandActivity, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
            return brandActivity;
        }

        /**
         * Entry point from the dispatcher; the brand activity is updated in place.
         */
        @Override
        public void inject(BrandActivity brandActivity) {
            injectBrandActivity(brandActivity);
        }

        /**
         * Returns a new NoInternetFragment subcomponent after a null check.
         */
        private final class BrandActivityNoInternetFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent create(NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new DaggerDiscoveryComponent.BrandActivitySubcomponentImpl.BrandActivityNoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        /**
         * Inject changes nothing on the fragment; the map entry keeps its lookup from failing.
         */
        private final class BrandActivityNoInternetFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideNoInternetFragment$core_release.NoInternetFragmentSubcomponent {
            private BrandActivityNoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            private NoInternetFragment injectNoInternetFragment(NoInternetFragment noInternetFragment) {
                return noInternetFragment;
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
                injectNoInternetFragment(noInternetFragment);
            }
        }

        /**
         * Builds the TNC fragment subcomponent for fragments injected under a brand activity.
         */
        private final class BrandActivityTNCFragmentSubcomponentFactory implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent.Factory {
            @Override
            public BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent create(TNCFragment tNCFragment) {
                Preconditions.checkNotNull(tNCFragment);
                return new DaggerDiscoveryComponent.BrandActivitySubcomponentImpl.BrandActivityTNCFragmentSubcomponentImpl(tNCFragment);
            }
        }

        /**
         * Holds no fields; reads everything from the outer component when inject runs.
         */
        private final class BrandActivityTNCFragmentSubcomponentImpl implements BaseActivityFragmentBuilder_ProvideTNCFragment$core_release.TNCFragmentSubcomponent {
            private BrandActivityTNCFragmentSubcomponentImpl(TNCFragment tncFragment) {
            }

            /**
             * Five fields in fragment order, with each core value fetched and null-checked for
             * this fragment.
             */
            private TNCFragment injectTNCFragment(TNCFragment tncFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(tncFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(tncFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return tncFragment;
            }

            @Override
            public void inject(TNCFragment tncFragment) {
                injectTNCFragment(tncFragment);
            }
        }

        /**
         * Creates a BrandFragment subcomponent under the brand activity; null throws
         * NullPointerException.
         */
        private final class BrandActivityBrandFragmentSubcomponentFactory implements BrandFragmentSubcomponent.Factory {
            @Override
            public BrandFragmentSubcomponent create(BrandFragment brandFragment) {
                Preconditions.checkNotNull(brandFragment);
                return new DaggerDiscoveryComponent.BrandActivitySubcomponentImpl.BrandActivityBrandFragmentSubcomponentImpl(brandFragment);
            }
        }

        /**
         * Stateless; constructor argument unused.
         */
        private final class BrandActivityBrandFragmentSubcomponentImpl implements BrandFragmentSubcomponent {
            private BrandActivityBrandFragmentSubcomponentImpl(BrandFragment brandFragment) {
            }

            /**
             * Same fields and order as the discovery activity's BrandFragment injector, so both
             * hosts leave a BrandFragment in the same state.
             */
            private BrandFragment injectBrandFragment(BrandFragment brandFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(brandFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(brandFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return brandFragment;
            }

            @Override
            public void inject(BrandFragment brandFragment) {
                injectBrandFragment(brandFragment);
            }
        }

        /**
         * Factory for BrandCategoryFragment under the brand activity, built fresh by its provider
         * on each get().
         */
        private final class BrandActivityBrandCategoryFragmentSubcomponentFactory implements BrandCategoryFragmentSubcomponent.Factory {
            @Override
            public BrandCategoryFragmentSubcomponent create(BrandCategoryFragment brandCategoryFragment) {
                Preconditions.checkNotNull(brandCategoryFragment);
                return new DaggerDiscoveryComponent.BrandActivitySubcomponentImpl.BrandActivityBrandCategoryFragmentSubcomponentImpl(brandCategoryFragment);
            }
        }

        /**
         * No state; every field it sets comes from the outer instance.
         */
        private final class BrandActivityBrandCategoryFragmentSubcomponentImpl implements BrandCategoryFragmentSubcomponent {
            private BrandActivityBrandCategoryFragmentSubcomponentImpl(BrandCategoryFragment brandCategoryFragment) {
            }

            /**
             * Fills the five BaseFragment fields; the view-model factory is the same
             * double-checked instance every activity and fragment from this component receives.
             */
            private BrandCategoryFragment injectBrandCategoryFragment(BrandCategoryFragment brandCategoryFragment) {
                BaseFragment_MembersInjector.injectMActivityHelper(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getActivityHelper()));
                BaseFragment_MembersInjector.injectMResourceProvider(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getResourceProvider()));
                BaseFragment_MembersInjector.injectMPreferenceUtils(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getPreferenceUtils()));
                BaseFragment_MembersInjector.injectFactory(brandCategoryFragment, (ViewModelProvider.Factory) DaggerDiscoveryComponent.this.dortavelViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectAppUtils(brandCategoryFragment, Preconditions.checkNotNullFromComponent(DaggerDiscoveryComponent.this.coreComponent.getAppUtils()));
                return brandCategoryFragment;
            }

            @Override
            public void inject(BrandCategoryFragment brandCategoryFragment) {
                injectBrandCategoryFragment(brandCategoryFragment);
            }
        }
    }
}
