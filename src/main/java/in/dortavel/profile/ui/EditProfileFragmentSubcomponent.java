/*
 * Dagger subcomponent that injects an EditProfileFragment with FragmentBuilderModule's bindings;
 * its Factory builds one subcomponent per fragment instance.
 */
package in.dortavel.profile.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@Subcomponent(modules = FragmentBuilderModule.class)
public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {
    }
}
