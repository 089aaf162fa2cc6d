package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new HomeFragmentInjectorFactory from the ProductLineActivityInjector.
 */
public class ModuleProvider12 implements Provider {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ModuleProvider12(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HomeFragmentInjectorFactory();
    }
}
