/*
 * Implemented by whatever supplies the ModuleActivityInjector that ModuleRootActivity uses to
 * inject itself.
 */
package `in`.dortavel.core.common.dagger

interface ModuleActivityComponent {
    val moduleInjector: ModuleActivityInjector
}
