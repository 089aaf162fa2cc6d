/*
 * Dagger module installed in the questionnaire activity's subcomponent that generates a child
 * injector for CalculatorFragment, and that child injector also installs FragmentBuilderModule.
 */
package `in`.dortavel.calculator.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.calculator.fragment.CalculatorFragment
import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule

@Module
internal abstract class CalculatorFragmentBuilder : BaseActivityFragmentBuilder() {

    @ContributesAndroidInjector(modules = arrayOf(FragmentBuilderModule::class))
    internal abstract fun provideCalculatorFragment(): CalculatorFragment

}
