/*
 * Dagger subcomponent that injects SelectStoreActivity, combining the shared ActivityModule with
 * SelectStoreModule through an AndroidInjector factory.
 */
package in.dortavel.order_creation.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.order_creation.store.SelectStoreActivity;
import in.dortavel.order_creation.store.SelectStoreModule;

@Subcomponent(modules = {ActivityModule.class, SelectStoreModule.class})
public interface SelectStoreActivitySubcomponent extends AndroidInjector<SelectStoreActivity> {

    @Subcomponent.Factory
    interface SelectStoreActivityFactory extends AndroidInjector.Factory<SelectStoreActivity> {

    }

}
