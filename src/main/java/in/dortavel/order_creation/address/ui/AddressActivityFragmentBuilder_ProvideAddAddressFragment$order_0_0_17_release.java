/*
 * Registers a Dagger subcomponent that injects AddAddressFragment and installs
 * FragmentBuilderModule into it. The outer module has a private constructor and holds only this
 * declaration.
 */
package in.dortavel.order_creation.address.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@dagger.Module(subcomponents = AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release.AddAddressFragmentSubcomponent.class)
public abstract class AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release {
  private AddressActivityFragmentBuilder_ProvideAddAddressFragment$order_0_0_17_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface AddAddressFragmentSubcomponent extends AndroidInjector<AddAddressFragment> {
    /**
     * The builder is seeded with the fragment instance before the subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddAddressFragment> {}
  }
}
