/*
 * Lets a caller holding only a raw Provider obtain factories from the one HomeActivityInjector
 * given to the constructor.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new DiagnoReportListFragmentInjectorFactory from the HomeActivityInjector
 * component.
 */
public class HomeDiagnoReportListFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.HomeActivityInjector component;

    public HomeDiagnoReportListFragmentFactoryProvider(ModuleActivityComponentImpl.HomeActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation gives the factory this injector as its enclosing instance.
        return component.new DiagnoReportListFragmentInjectorFactory();
    }
}
