/*
 * Exposes factory creation for one ProductLineActivityInjector, set in the constructor and never
 * replaced, as a Provider<Object>.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new MoreProductLineFragmentInjectorFactory from the
 * ProductLineActivityInjector.
 */
public class ProductLineMoreProductLineFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ProductLineMoreProductLineFragmentFactoryProvider(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation gives the factory this component as its enclosing instance.
        return component.new MoreProductLineFragmentInjectorFactory();
    }
}
