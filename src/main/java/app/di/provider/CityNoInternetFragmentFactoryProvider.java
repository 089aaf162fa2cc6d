/*
 * Wraps one CityActivityInjector, fixed at construction, behind a Provider<Object>, so the caller
 * receives each factory untyped.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the CityActivityInjector
 * component.
 */
public class CityNoInternetFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.CityActivityInjector component;

    public CityNoInternetFragmentFactoryProvider(ModuleActivityComponentImpl.CityActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Being an inner class, the factory is tied to this component instance.
        return component.new NoInternetFragmentInjectorFactory();
    }
}
