/*
 * Holds the CityActivityInjector it was built with and hands out factories tied to it through the
 * raw Provider type.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new TncFragmentInjectorFactory from the CityActivityInjector component.
 */
public class CityTncFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.CityActivityInjector component;

    public CityTncFragmentFactoryProvider(ModuleActivityComponentImpl.CityActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The qualified new makes the injector this factory's enclosing instance.
        return component.new TncFragmentInjectorFactory();
    }
}
