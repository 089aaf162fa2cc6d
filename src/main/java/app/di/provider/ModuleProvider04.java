package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new CityFragmentInjectorFactory from the CityActivityInjector component.
 */
public class ModuleProvider04 implements Provider {
    public final ModuleActivityComponentImpl.CityActivityInjector component;

    public ModuleProvider04(ModuleActivityComponentImpl.CityActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CityFragmentInjectorFactory();
    }
}
