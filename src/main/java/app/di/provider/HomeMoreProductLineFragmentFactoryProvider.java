/*
 * Puts factory creation for one fixed HomeActivityInjector behind Provider<Object>, so callers
 * must cast whatever get returns.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new MoreProductLineFragmentInjectorFactory from the HomeActivityInjector
 * component.
 */
public class HomeMoreProductLineFragmentFactoryProvider implements Provider<Object> {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public HomeMoreProductLineFragmentFactoryProvider(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation makes this injector the factory's enclosing instance.
        return component.new MoreProductLineFragmentInjectorFactory();
    }
}
