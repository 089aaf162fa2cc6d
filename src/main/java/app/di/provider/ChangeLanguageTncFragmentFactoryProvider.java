/*
 * Implements the raw Provider type around one fixed ChangeLanguageActivityInjector, so callers
 * receive an untyped Object that they must cast.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new TncFragmentInjectorFactory from the ChangeLanguageActivityInjector.
 */
public class ChangeLanguageTncFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.ChangeLanguageActivityInjector component;

    public ChangeLanguageTncFragmentFactoryProvider(ModuleActivityComponentImpl.ChangeLanguageActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation binds the new factory to this injector.
        return component.new TncFragmentInjectorFactory();
    }
}
