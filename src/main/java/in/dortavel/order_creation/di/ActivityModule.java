/*
 * Shared Dagger module that only includes ActivityBindingsModule; it declares nothing itself.
 */
package in.dortavel.order_creation.di;

import dagger.Module;

@Module(
        includes = {
                ActivityBindingsModule.class,
        }
)
public final class ActivityModule {


}
