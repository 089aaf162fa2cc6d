package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the CityActivityInjector
 * component.
 */
public class ModuleProvider05 implements Provider<Object> {
    public final ModuleActivityComponentImpl.CityActivityInjector component;

    public ModuleProvider05(ModuleActivityComponentImpl.CityActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NoInternetFragmentInjectorFactory();
    }
}
