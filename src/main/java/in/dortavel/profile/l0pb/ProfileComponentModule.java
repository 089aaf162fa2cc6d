/*
 * Declares no bindings of its own; it only pulls in ActivitySubcomponentModule.
 */
package in.dortavel.profile.l0pb;

import dagger.Module;

@Module(includes = {ActivitySubcomponentModule.class})
public final class ProfileComponentModule {
}
