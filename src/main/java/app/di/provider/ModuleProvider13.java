package app.di.provider;

import javax.inject.Provider;

/**
 * Each get returns a new DiagnoReportListFragmentInjectorFactory from the
 * ProductLineActivityInjector.
 */
public class ModuleProvider13 implements Provider {
    public final ModuleActivityComponentImpl.ProductLineActivityInjector component;

    public ModuleProvider13(ModuleActivityComponentImpl.ProductLineActivityInjector component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DiagnoReportListFragmentInjectorFactory();
    }
}
