/*
 * Holds one ProductLineActivityInjector for good and, through the raw Provider type, lets callers
 * obtain the factories it encloses as plain Objects.
 */
package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new DiagnoReportListFragmentInjectorFactory from the
 * ProductLineActivityInjector.
 */
public class ProductLineDiagnoReportListFragmentFactoryProvider implements Provider {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ProductLineDiagnoReportListFragmentFactoryProvider(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Inner-class creation makes this component the factory's enclosing instance.
        return component.new DiagnoReportListFragmentInjectorFactory();
    }
}
