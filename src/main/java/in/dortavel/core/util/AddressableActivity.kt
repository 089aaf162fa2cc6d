/*
 * Contract for screens that are reachable by their fully qualified class name.
 */
package `in`.dortavel.core.util

interface AddressableActivity {
    val className: String
}
