package `in`.dortavel.core.common

import android.view.ViewGroup
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.common.api.ActionResponse
import `in`.solralio.api.kotlin.exception.APIException

/**
 * Overrides of showSnackbar inherit view's null default and cannot declare their own. Java callers
 * must pass all three arguments.
 */
interface ActivityListener {

  /**
   * Resolve action.
   *
   * @param actionResponse the action response
   */
  fun resolveAction(actionResponse: ActionResponse)

  /**
   * Show error.
   *
   * @param e the e
   */
  fun showError(e: APIException)

  /**
   * Resolve action.
   *
   * @param url   the url
   * @param title the title
   */
  fun resolveAction(url: String, title: String?)

  /**
   * Show loading.
   *
   * @param isShow the require to show
   */
  fun showLoading(isShow: Boolean)

  /**
   * On language change.
   *
   * @param code the language code
   */
  fun onLanguageChange(code: String)

  /**
   * Launch home screen.
   */
  fun launchHomeScreen()

  /**
   * Shows custom toast
   */
  fun showSnackbar(msg: String?, style: Style, view: ViewGroup? = null)
}
