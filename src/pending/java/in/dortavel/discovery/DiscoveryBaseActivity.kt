/*
 * Base activity for discovery screens that hands the root activity the discovery Dagger graph. It
 * also exposes an injected ActivityHelper.
 */
package `in`.dortavel.discovery

import `in`.dortavel.core.coreComponent
import `in`.dortavel.core.common.dagger.ModuleActivityComponent
import `in`.dortavel.core.common.dagger.ModuleRootActivity
import `in`.dortavel.core.util.ActivityHelper
import `in`.dortavel.discovery.di.DaggerDiscoveryComponent

import javax.inject.Inject

abstract class DiscoveryBaseActivity : ModuleRootActivity() {

    @Inject
    lateinit var mActivityHelper: ActivityHelper

    /**
     * Method to return module specific dagger component.
     */
    override fun getModuleComponent(): ModuleActivityComponent {
        // Each call builds a new component from the CoreComponent returned by coreComponent(this);
        // nothing here caches it.
        return DaggerDiscoveryComponent.builder().coreComponent(coreComponent(this)).build()
    }

}
