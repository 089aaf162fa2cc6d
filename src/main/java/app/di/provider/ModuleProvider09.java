package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the HomeActivityInjector
 * component.
 */
public class ModuleProvider09 implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public ModuleProvider09(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NoInternetFragmentInjectorFactory();
    }
}
