/*
 * Declares the Dagger subcomponent that performs injection for AddressSearchFragment, with
 * FragmentBuilderModule as its module. The enclosing abstract module has a private constructor and
 * exists only to list it.
 */
package in.dortavel.order_creation.address.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@dagger.Module(subcomponents = AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release.AddressSearchFragmentSubcomponent.class)
public abstract class AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release {
  private AddressActivityFragmentBuilder_ProvideAddressSearchFragment$order_0_0_17_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface AddressSearchFragmentSubcomponent extends AndroidInjector<AddressSearchFragment> {
    /**
     * The builder receives the fragment instance as its seed.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressSearchFragment> {}
  }
}
