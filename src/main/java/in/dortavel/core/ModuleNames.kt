/*
 * Holds string constants naming the app's modules, such as "quote" or "product-discovery", for use
 * by name.
 */
package `in`.dortavel.core

import androidx.annotation.Keep

@Keep
class ModuleNames {
    companion object {
        const val Calculator = "calculator"
        const val Quote = "quote"
        const val Sdk = "sdk"
        const val Profile = "profile"
        const val Home = "home"
        const val Order = "order"
        const val ProductDiscovery = "product-discovery"
    }
}
