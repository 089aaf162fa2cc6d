/*
 * Serves as a javax.inject Provider bound to one ChangeLanguageActivityInjector, so every factory
 * it makes belongs to that same injector.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the
 * ChangeLanguageActivityInjector.
 */
public class ChangeLanguageNoInternetFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.ChangeLanguageActivityInjector component;

    public ChangeLanguageNoInternetFragmentFactoryProvider(ModuleActivityComponentImpl.ChangeLanguageActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation ties the factory to this injector instance.
        return component.new NoInternetFragmentInjectorFactory();
    }
}
