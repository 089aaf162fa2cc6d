package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new NoInternetFragmentInjectorFactory from the
 * ChangeLanguageActivityInjector.
 */
public class ModuleProvider01 implements Provider {
    public final ModuleActivityComponentImpl.ChangeLanguageActivityInjector component;

    public ModuleProvider01(ModuleActivityComponentImpl.ChangeLanguageActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NoInternetFragmentInjectorFactory();
    }
}
