/*
 * Empty Dagger module included by OrderModule and several subcomponents; it adds no bindings.
 */
package in.dortavel.order.di;

import dagger.Module;

@Module
public abstract class OrderBindingModule {
}
