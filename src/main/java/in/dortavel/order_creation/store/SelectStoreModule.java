/*
 * Empty Dagger module that inherits whatever BaseActivityFragmentBuilder declares.
 */
package in.dortavel.order_creation.store;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class SelectStoreModule extends BaseActivityFragmentBuilder {

}
