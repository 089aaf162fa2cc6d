/*
 * Keeps the HomeActivityInjector given at construction and uses it, through the raw Provider
 * interface, to make each factory.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new HomeFragmentInjectorFactory from the HomeActivityInjector component.
 */
public class HomeHomeFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public HomeHomeFragmentFactoryProvider(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The qualified new binds the factory to this component.
        return component.new HomeFragmentInjectorFactory();
    }
}
