package `in`.dortavel.instantdiagnose.callback

/**
 * Subclasses must supply both button handlers; onDismiss needs no override.
 */
abstract class InstantAlertTestDialogFragmentListener {
    // Called when the positive button is clicked
    abstract fun onPositiveButtonClick():Boolean

    // Called when the negative button is clicked
    abstract fun onNegativeButtonClick()

    // Called at dismiss of dialog
    internal fun onDismiss() {}
}
