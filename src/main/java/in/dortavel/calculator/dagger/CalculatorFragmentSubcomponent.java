package in.dortavel.calculator.dagger;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.calculator.fragment.CalculatorFragment;
import in.dortavel.core.common.dagger.FragmentBuilderModule;

/**
 * Injector for one CalculatorFragment, with bindings from FragmentBuilderModule. It is created
 * through Factory.
 */
@Subcomponent(
        modules = FragmentBuilderModule.class
)
public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalculatorFragment> {
    }
}
