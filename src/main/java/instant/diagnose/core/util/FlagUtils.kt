package instant.diagnose.core.util

/** Reads an optional on/off setting: an unset flag gives the default. */
object FlagUtils {
    @JvmStatic
    fun isFlagEnabled(flag: Boolean?, default: Boolean): Boolean = flag ?: default
}
