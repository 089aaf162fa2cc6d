/*
 * Dagger module whose ContributesAndroidInjector method generates a subcomponent, so
 * ProductSearchFragment gets member injection using FragmentBuilderModule bindings.
 */
package `in`.dortavel.discovery.product_search

import dagger.Module
import dagger.android.ContributesAndroidInjector

import `in`.dortavel.core.common.BaseActivityFragmentBuilder
import `in`.dortavel.core.common.dagger.FragmentBuilderModule

@Module
abstract class ProductSearchActivityFragmentBuilder : BaseActivityFragmentBuilder() {

  /**
   * Dagger generates the implementation; the method body is never called.
   */
  @ContributesAndroidInjector(modules = [FragmentBuilderModule::class])
  internal abstract fun provideProductSearchFragment(): ProductSearchFragment
}
