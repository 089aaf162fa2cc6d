/*
 * Dagger module whose bindings come only from BaseActivityFragmentBuilder.
 */
package in.dortavel.order.data;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class OrderFragmentBuilderModule extends BaseActivityFragmentBuilder {
}
