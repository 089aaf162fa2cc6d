/*
 * Declares no bindings itself and only includes CalculatorIncludedModule.
 */
package in.dortavel.calculator.dagger;

import dagger.Module;

@Module(includes = {
        CalculatorIncludedModule.class
})
public final class CalculatorModule {
}
