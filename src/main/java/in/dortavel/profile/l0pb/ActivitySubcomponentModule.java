/*
 * Declares no bindings; both activity subcomponents and ProfileComponentModule include it.
 */
package in.dortavel.profile.l0pb;

import dagger.Module;

@Module
public abstract class ActivitySubcomponentModule {
}
