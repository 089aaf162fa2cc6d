/*
 * Produces DortavelViewModelFactory instances for Dagger from a provider of the map linking each
 * ViewModel class to the Provider that creates it. newInstance lets the same construction be done
 * with an already resolved map.
 */
package in.dortavel.core.common.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DortavelViewModelFactory_Factory implements Factory<DortavelViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DortavelViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static DortavelViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new DortavelViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * The map is handed to the constructor as is; its keys decide which ViewModel classes the
   * factory can create.
   */
  public static DortavelViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new DortavelViewModelFactory(creators);
  }

  @Override
  public DortavelViewModelFactory get() {
    // Builds a new DortavelViewModelFactory on each call, using the creator map the provider
    // returns at that moment.
    return newInstance(creatorsProvider.get());
  }
}
