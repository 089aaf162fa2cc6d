/*
 * Dagger module adding no bindings beyond those BaseActivityFragmentBuilder declares.
 */
package in.dortavel.profile.ui;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class EditProfileFragmentModule extends BaseActivityFragmentBuilder {
}
