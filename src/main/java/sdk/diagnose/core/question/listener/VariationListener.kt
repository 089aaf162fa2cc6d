package sdk.diagnose.core.question.listener

/**
 * Told when an option of a manual question is tapped: the option's key and the position of its
 * question in the list.
 */
interface VariationListener {
    fun onVariationSelected(key: String?, testPos: Int)
}
