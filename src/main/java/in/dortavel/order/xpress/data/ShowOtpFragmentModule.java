/*
 * Dagger module listed in ShowOtpSubcomponent that declares nothing beyond
 * BaseActivityFragmentBuilder.
 */
package in.dortavel.order.xpress.data;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class ShowOtpFragmentModule extends BaseActivityFragmentBuilder {

}
