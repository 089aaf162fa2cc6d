package in.dortavel.cec.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * This class support dependency injection for {@link CecScanFragment } using dagger2.
 * This is the SubComponent of {@link CecScanFragment } Fragment.
 */
@Subcomponent(modules = {FragmentBuilderModule.class})
public interface CecScanFragmentSubcomponent extends AndroidInjector<CecScanFragment> {
    // Dagger creates this subcomponent through this factory, using the CecScanFragment instance as
    // the injection target.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CecScanFragment> {
    }
}
