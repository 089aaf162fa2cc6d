/*
 * Keeps a final ProductLineActivityInjector and, as a raw Provider, returns factories typed as
 * Object that callers must cast.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new HomeFragmentInjectorFactory from the ProductLineActivityInjector.
 */
public class ProductLineHomeFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ProductLineHomeFragmentFactoryProvider(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The qualified new binds the factory to this injector.
        return component.new HomeFragmentInjectorFactory();
    }
}
