/*
 * Empty Dagger module included by ActivityModule; it contributes no bindings.
 */
package in.dortavel.order_creation.di;

import dagger.Module;

@Module
public abstract class ActivityBindingsModule {

}
