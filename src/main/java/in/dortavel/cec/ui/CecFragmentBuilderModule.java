/*
 * Empty Dagger module whose bindings, if any, come from BaseActivityFragmentBuilder.
 */
package in.dortavel.cec.ui;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class CecFragmentBuilderModule extends BaseActivityFragmentBuilder {
}
