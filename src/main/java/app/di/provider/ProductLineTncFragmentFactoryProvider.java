/*
 * Puts one fixed ProductLineActivityInjector behind Provider<Object>, so callers receive its
 * factories as plain Objects.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new TncFragmentInjectorFactory from the ProductLineActivityInjector.
 */
public class ProductLineTncFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ProductLineTncFragmentFactoryProvider(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The qualified new makes this injector the factory's enclosing instance.
        return component.new TncFragmentInjectorFactory();
    }
}
