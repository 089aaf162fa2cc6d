/*
 * Injector for CecCActivity that installs CecSupportModule and the fragment builder module; its
 * Factory creates one for each activity instance.
 */
package in.dortavel.cec.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.cec.ui.CecCActivity;
import in.dortavel.cec.ui.CecFragmentBuilderModule;

@Subcomponent(modules = {CecSupportModule.class, CecFragmentBuilderModule.class})
public interface CecActivitySubcomponent extends AndroidInjector<CecCActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CecCActivity> {}
}
