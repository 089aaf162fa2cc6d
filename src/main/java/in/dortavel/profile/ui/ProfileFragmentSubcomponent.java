/*
 * Dagger subcomponent that injects a ProfileFragment using FragmentBuilderModule; its nested
 * Factory creates one per fragment.
 */
package in.dortavel.profile.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(modules = FragmentBuilderModule.class)
public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
}
