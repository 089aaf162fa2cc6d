/*
 * Dagger module that adds nothing of its own beyond including OrderBindingModule.
 */
package in.dortavel.order.di;

import dagger.Module;

@Module(includes = OrderBindingModule.class)
public final class OrderModule {

}
