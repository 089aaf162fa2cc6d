/*
 * Returns a new ReportFragmentInjectorFactory tied to the given subcomponent on every get();
 * ReportSubcomponent maps this provider to the ShareReportDialog class.
 */
package diagnostics.sdk.core.di.component;

import javax.inject.Provider;

public class ReportFragmentInjectorFactoryProvider implements Provider<Object>{
    public final AppComponentImpl.ReportSubcomponent subcomponent;

    @Override
    public Object get() {
        return subcomponent.new ReportFragmentInjectorFactory() ;
    }

    public ReportFragmentInjectorFactoryProvider(AppComponentImpl.ReportSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }
}
