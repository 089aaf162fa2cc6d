package in.dortavel.cec.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * This class support dependency injection for {@link CecQROtpVerfyFragment } using dagger2.
 * This is the SubComponent of {@link CecQROtpVerfyFragment } Fragment.
 */

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface CecQROtpVerfyFragmentSubcomponent extends AndroidInjector<CecQROtpVerfyFragment> {
    // Dagger creates this subcomponent through this factory, using the CecQROtpVerfyFragment
    // instance as the injection target.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CecQROtpVerfyFragment> {
    }
}
