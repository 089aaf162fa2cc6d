/*
 * Dagger subcomponent that injects ProfileActivity, combining the empty activity module with
 * MyProfileFragmentModule; its Factory takes the activity instance and returns the subcomponent
 * whose inject fills it.
 */
package in.dortavel.profile.l0pb;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.profile.ui.MyProfileFragmentModule;
import in.dortavel.profile.ui.ProfileActivity;

@Subcomponent(
    modules = {
        ActivitySubcomponentModule.class,
        MyProfileFragmentModule.class
    }
)
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileActivity> {
  }
}
