/*
 * Adds no bindings of its own and only pulls in CecSupportModule.
 */
package in.dortavel.cec.di;

@dagger.Module(
        includes = {
                CecSupportModule.class
        }
)
public final class CecAppModule {
}
