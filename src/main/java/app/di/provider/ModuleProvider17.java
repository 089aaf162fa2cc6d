package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new TncFragmentInjectorFactory from the ProductLineActivityInjector.
 */
public class ModuleProvider17 implements Provider<Object> {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ModuleProvider17(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TncFragmentInjectorFactory();
    }
}
