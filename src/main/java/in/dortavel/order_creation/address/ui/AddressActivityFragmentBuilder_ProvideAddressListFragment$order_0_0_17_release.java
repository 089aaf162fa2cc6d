/*
 * Declares the Dagger subcomponent that performs injection for AddressListFragment, with
 * FragmentBuilderModule installed. The enclosing module cannot be instantiated and exists only to
 * list that subcomponent.
 */
package in.dortavel.order_creation.address.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import in.dortavel.core.common.dagger.FragmentBuilderModule;

@dagger.Module(subcomponents = AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release.AddressListFragmentSubcomponent.class)
public abstract class AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release {
  private AddressActivityFragmentBuilder_ProvideAddressListFragment$order_0_0_17_release() {}

  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface AddressListFragmentSubcomponent extends AndroidInjector<AddressListFragment> {
    /**
     * The AndroidInjector builder takes the fragment as its seed instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddressListFragment> {}
  }
}
