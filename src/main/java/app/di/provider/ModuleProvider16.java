package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new DiscoveryDropDownFragmentInjectorFactory from the
 * ProductLineActivityInjector component.
 */
public class ModuleProvider16 implements Provider<Object> {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ModuleProvider16(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DiscoveryDropDownFragmentInjectorFactory();
    }
}
