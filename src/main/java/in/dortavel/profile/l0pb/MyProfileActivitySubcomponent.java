/*
 * Dagger subcomponent that injects MyProfileActivity, combining the empty activity module with
 * EditProfileFragmentModule; its Factory takes the activity instance and returns the subcomponent
 * whose inject fills that activity.
 */
package in.dortavel.profile.l0pb;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.profile.ui.EditProfileFragmentModule;
import in.dortavel.profile.ui.MyProfileActivity;

@Subcomponent(
    modules = {
        ActivitySubcomponentModule.class,
        EditProfileFragmentModule.class
    }
)
public interface MyProfileActivitySubcomponent extends AndroidInjector<MyProfileActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MyProfileActivity> {
  }
}
