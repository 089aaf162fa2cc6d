/*
 * Declares no bindings of its own; it inherits BaseActivityFragmentBuilder's declarations.
 */
package in.dortavel.calculator.dagger;

import dagger.Module;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@Module
public abstract class CalculatorActivityModule extends BaseActivityFragmentBuilder {
}
