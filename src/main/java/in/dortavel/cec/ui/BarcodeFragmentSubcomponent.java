package in.dortavel.cec.ui;

import com.barcode.BarcodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * This class support dependency injection for {@link BarcodeFragment } using dagger2.
 * This is the SubComponent of {@link BarcodeFragment } Fragment.
 */

@Subcomponent(modules = {FragmentBuilderModule.class})
public interface BarcodeFragmentSubcomponent extends AndroidInjector<BarcodeFragment> {
    // Dagger creates this subcomponent through this factory, using the BarcodeFragment instance as
    // the injection target.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeFragment> {
    }
}
