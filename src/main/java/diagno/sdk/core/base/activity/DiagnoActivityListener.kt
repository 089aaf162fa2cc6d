package diagno.sdk.core.base.activity

/**
 * What the diagnostics screens' view models ask of their activity while a call runs: show or hide
 * the loader, and show an error message.
 */
interface DiagnoActivityListener {
    fun showLoading(show: Boolean)

    fun showError(errorMessage: String?)
}
