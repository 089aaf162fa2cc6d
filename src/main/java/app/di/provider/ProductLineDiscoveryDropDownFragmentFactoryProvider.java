/*
 * Wraps the ProductLineActivityInjector it was constructed with behind Provider<Object>; what get
 * returns is typed only as Object and is bound to that injector.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new DiscoveryDropDownFragmentInjectorFactory from the
 * ProductLineActivityInjector component.
 */
public class ProductLineDiscoveryDropDownFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ProductLineDiscoveryDropDownFragmentFactoryProvider(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is created as an inner instance of this component.
        return component.new DiscoveryDropDownFragmentInjectorFactory();
    }
}
