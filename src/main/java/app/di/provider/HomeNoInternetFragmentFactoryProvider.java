/*
 * Ties every factory it makes to the single HomeActivityInjector passed in, and exposes the
 * factories untyped through Provider<Object>.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the HomeActivityInjector
 * component.
 */
public class HomeNoInternetFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public HomeNoInternetFragmentFactoryProvider(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The component is the enclosing instance of the new factory.
        return component.new NoInternetFragmentInjectorFactory();
    }
}
