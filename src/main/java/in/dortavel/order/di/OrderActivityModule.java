/*
 * Empty Dagger module listed in OrderComponent; it contributes no bindings.
 */
package in.dortavel.order.di;

import dagger.Module;

@Module
public abstract class OrderActivityModule {
}
