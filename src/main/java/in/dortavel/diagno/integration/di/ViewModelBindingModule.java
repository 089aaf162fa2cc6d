/*
 * Empty Dagger module that declares no bindings, so including it adds nothing.
 */
package in.dortavel.diagno.integration.di;

import dagger.Module;

@Module
public abstract class ViewModelBindingModule {
}
