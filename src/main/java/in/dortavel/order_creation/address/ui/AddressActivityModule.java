/*
 * Module with no bindings of its own; everything comes from BaseActivityFragmentBuilder.
 */
package in.dortavel.order_creation.address.ui;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class AddressActivityModule extends BaseActivityFragmentBuilder {
}
