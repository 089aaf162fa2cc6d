package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new DiscoveryDropDownFragmentInjectorFactory from the HomeActivityInjector
 * component.
 */
public class ModuleProvider10 implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public ModuleProvider10(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DiscoveryDropDownFragmentInjectorFactory();
    }
}
