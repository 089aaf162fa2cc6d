/*
 * Registers a Dagger Android injector for QuestionnaireActivity whose subcomponent installs
 * CalculatorModule and CalculatorFragmentBuilder, so the activity's fragments get injectors too.
 */
package `in`.dortavel.calculator.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.calculator.QuestionnaireActivity

@Module
internal abstract class CalculatorActivityBuilder {

    @ContributesAndroidInjector(modules = arrayOf(CalculatorModule::class, CalculatorFragmentBuilder::class))
    internal abstract fun bindQuestionnaireActivity(): QuestionnaireActivity

}
