/*
 * Dagger module that declares the subcomponent used to inject QuestionnaireActivity. That
 * subcomponent installs CalculatorModule and CalculatorFragmentBuilder, and its Builder lets
 * dagger-android create one injector per activity instance.
 */
package in.dortavel.calculator.dagger;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.calculator.QuestionnaireActivity;

@dagger.Module(subcomponents = CalculatorActivityBuilder_BindQuestionnaireActivity$calculator_0_0_20_release.QuestionnaireActivitySubcomponent.class)
public abstract class CalculatorActivityBuilder_BindQuestionnaireActivity$calculator_0_0_20_release {
  /**
   * The private constructor means this abstract class only carries annotations and is never
   * instantiated.
   */
  private CalculatorActivityBuilder_BindQuestionnaireActivity$calculator_0_0_20_release() {}

  @Subcomponent(modules = {
    CalculatorModule.class, 
    CalculatorFragmentBuilder.class
  })
  public interface QuestionnaireActivitySubcomponent extends AndroidInjector<QuestionnaireActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuestionnaireActivity> {}
  }
}
