package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new HomeFragmentInjectorFactory from the HomeActivityInjector component.
 */
public class ModuleProvider06 implements Provider {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public ModuleProvider06(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HomeFragmentInjectorFactory();
    }
}
