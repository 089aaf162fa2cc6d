package diagnostics.sdk.core.common.ui

/**
 * An activity whose toolbar its fragments set: the title, and whether it shows with a back
 * button, a right-hand text and a menu.
 */
interface ToolbarHost {
    fun setTitle(title: String?)

    fun showToolbar(show: Boolean, canGoBack: Boolean, rightText: Boolean, popupMenu: Boolean)
}
