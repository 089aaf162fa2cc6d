/*
 * Dagger module pulled in by CalculatorModule; it declares no bindings.
 */
package in.dortavel.calculator.dagger;

import dagger.Module;

@Module
public abstract class CalculatorIncludedModule {
}
