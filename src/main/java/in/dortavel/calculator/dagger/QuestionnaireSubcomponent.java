/*
 * Per-activity injector for QuestionnaireActivity, built from CalculatorModule and
 * CalculatorActivityModule. DaggerCalculatorComponent creates one through its Factory each time an
 * activity is injected.
 */
package in.dortavel.calculator.dagger;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.calculator.QuestionnaireActivity;

@Subcomponent(
        modules = {
                CalculatorModule.class,
                CalculatorActivityModule.class
        }
)
public interface QuestionnaireSubcomponent extends AndroidInjector<QuestionnaireActivity> {

    // The create method is inherited from AndroidInjector.Factory and takes the activity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionnaireActivity> {
    }
}
