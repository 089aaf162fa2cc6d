package in.dortavel.discovery.product.data;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

/**
 * ProductFragmentBuildersModule.
 *
 */
@Module
public abstract class ProductFragmentBuildersModule extends BaseActivityFragmentBuilder {
}
