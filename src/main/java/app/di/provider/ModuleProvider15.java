package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the ProductLineActivityInjector.
 */
public class ModuleProvider15 implements Provider<Object> {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ModuleProvider15(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NoInternetFragmentInjectorFactory();
    }
}
