/*
 * Empty Dagger module; any bindings it offers are inherited from BaseActivityFragmentBuilder.
 */
package in.dortavel.order_creation.pickup_schedule.ui;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class SelectAddressModule extends BaseActivityFragmentBuilder {

}
