/*
 * Creates view models from a map of providers keyed by view model class. create first looks up the
 * exact class. It then falls back to the first entry, in the map's iteration order, whose key is a
 * subclass of the requested class. An unknown class raises IllegalArgumentException, and any
 * exception from the provider is rethrown wrapped in a RuntimeException.
 */
package rsda.rsda.rsda.rsde.rsda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Override
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // First, try direct lookup
        var creator = creators[modelClass]

        // If not found, fallback to subclass checking
        if (creator == null) {
            for ((key, value) in creators) {
                // True when the key is the requested class or one of its subtypes, so asking for a
                // base class returns the provider of one of its subclasses.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
