package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new MoreProductLineFragmentInjectorFactory from the HomeActivityInjector
 * component.
 */
public class ModuleProvider08 implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public ModuleProvider08(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MoreProductLineFragmentInjectorFactory();
    }
}
