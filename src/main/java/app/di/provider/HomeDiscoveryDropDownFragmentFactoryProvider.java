/*
 * Adapts one HomeActivityInjector, kept in a final field, to Provider<Object>, so the factories
 * come out typed only as Object.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new DiscoveryDropDownFragmentInjectorFactory from the HomeActivityInjector
 * component.
 */
public class HomeDiscoveryDropDownFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public HomeDiscoveryDropDownFragmentFactoryProvider(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The factory is created as an inner instance of this injector.
        return component.new DiscoveryDropDownFragmentInjectorFactory();
    }
}
