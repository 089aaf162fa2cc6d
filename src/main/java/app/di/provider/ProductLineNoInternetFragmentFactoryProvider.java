/*
 * Binds a Provider<Object> to the single ProductLineActivityInjector given at construction, so
 * each factory it returns comes untyped and tied to that injector.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the ProductLineActivityInjector.
 */
public class ProductLineNoInternetFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ProductLineNoInternetFragmentFactoryProvider(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is created as an inner instance of this component.
        return component.new NoInternetFragmentInjectorFactory();
    }
}
