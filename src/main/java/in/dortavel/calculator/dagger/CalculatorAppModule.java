/*
 * Dagger module listed on the component; it declares no bindings.
 */
package in.dortavel.calculator.dagger;

import dagger.Module;

@Module
public abstract class CalculatorAppModule {
}
