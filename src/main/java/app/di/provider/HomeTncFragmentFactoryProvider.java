/*
 * Gives factory creation for one HomeActivityInjector a Provider<Object> face; the injector never
 * changes once it is set.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new TncFragmentInjectorFactory from the HomeActivityInjector component.
 */
public class HomeTncFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public HomeTncFragmentFactoryProvider(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Qualified creation binds the factory to this injector.
        return component.new TncFragmentInjectorFactory();
    }
}
