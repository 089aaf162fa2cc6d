/*
 * Empty module listed by ProfileComponent; it contributes no bindings.
 */
package in.dortavel.profile.l0pb;

import dagger.Module;

@Module
public abstract class ProfileModule {
}
