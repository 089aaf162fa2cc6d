/*
 * Each get() creates a new ReportAuxInjectorFactory as an inner instance of the stored
 * subcomponent, which puts this provider under the ReportFragment key.
 */
package diagnostics.sdk.core.di.component;

import javax.inject.Provider;

public class ReportAuxInjectorFactoryProvider implements Provider<Object>{
public final AppComponentImpl.ReportSubcomponent subcomponent;

@Override
public Object get() {
        return subcomponent.new ReportAuxInjectorFactory() ;
        }

public ReportAuxInjectorFactoryProvider(AppComponentImpl.ReportSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
        }
}
