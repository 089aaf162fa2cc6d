package in.dortavel.cec.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * This class support dependency injection for {@link CecOtpVerfyFragment } using dagger2.
 * This is the SubComponent of {@link CecOtpVerfyFragment } Fragment.
 */
@Subcomponent(modules = {FragmentBuilderModule.class})
public interface CecOtpVerfyFragmentSubcomponent extends AndroidInjector<CecOtpVerfyFragment> {
    // Dagger creates this subcomponent through this factory, using the CecOtpVerfyFragment
    // instance as the injection target.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CecOtpVerfyFragment> {
    }

}
