/*
 * Empty Dagger module that ActivityComponent installs; it contributes no bindings.
 */
package in.dortavel.order_creation.di;

import dagger.Module;

@Module
public abstract class BaseModule {
}
