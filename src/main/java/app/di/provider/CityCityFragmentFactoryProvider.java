/*
 * Binds lookups to the one CityActivityInjector passed in; that injector never changes between
 * calls.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new CityFragmentInjectorFactory from the CityActivityInjector component.
 */
public class CityCityFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.CityActivityInjector component;

    public CityCityFragmentFactoryProvider(ModuleActivityComponentImpl.CityActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Because the factory is created as an inner instance, it keeps a reference to this
        // component.
        return component.new CityFragmentInjectorFactory();
    }
}
