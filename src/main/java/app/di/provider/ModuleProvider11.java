package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new TncFragmentInjectorFactory from the HomeActivityInjector component.
 */
public class ModuleProvider11 implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public ModuleProvider11(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TncFragmentInjectorFactory();
    }
}
