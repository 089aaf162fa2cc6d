/*
 * Implemented by whatever supplies the ModuleFragmentInjector that ModuleRootFragment uses to
 * inject itself.
 */
package `in`.dortavel.core.common.dagger

interface ModuleFragmentComponent {
    val moduleInjector: ModuleFragmentInjector
}
