/*
 * Dagger module that declares an Android injector for each quote screen fragment: the main quote
 * fragment and the offers, promo code and smooth-experience dialogs. Every generated injector
 * subcomponent installs FragmentBuilderModule, so each fragment receives that module's bindings
 * when dagger.android injects it. The methods are abstract, and Dagger's annotation processor
 * builds the subcomponents from their return types.
 */
package `in`.dortavel.order_creation.quote.data

import dagger.Module
import dagger.android.ContributesAndroidInjector
import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule
import `in`.dortavel.order_creation.quote.ui.QuoteFragment
import `in`.dortavel.order_creation.quote.ui.QuoteOffersDialogFragment
import `in`.dortavel.order_creation.quote.ui.QuotePromoCodeDialogFragment
import `in`.dortavel.order_creation.quote.ui.SmoothExperienceDialogFragment

@Module
abstract class QuoteActivityFragmentBuilder : BaseActivityFragmentBuilder() {
    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideQuoteFragment(): QuoteFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideQuoteOffersDialogFragment(): QuoteOffersDialogFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideQuotePromoCodeDialogFragment(): QuotePromoCodeDialogFragment

    @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
    internal abstract fun provideSmoothExperienceDialogFragment(): SmoothExperienceDialogFragment
}
