/*
 * Empty module, included by CecAppModule and by CecActivitySubcomponent.
 */
package in.dortavel.cec.di;

@dagger.Module
public abstract class CecSupportModule {
}
