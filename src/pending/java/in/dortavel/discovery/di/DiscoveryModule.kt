/*
 * Holds no bindings itself; including it pulls in every DiscoveryViewModel binding.
 */
package `in`.dortavel.discovery.di

import dagger.Module

@Module(
    includes = [
        DiscoveryViewModel::class
    ]
)
class DiscoveryModule {
}
