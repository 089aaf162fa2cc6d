/*
 * Base view model holding an optional ActivityListener, which stays null until a caller sets it.
 */
package `in`.dortavel.exchange.home.di

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.BaseViewModel

open class HomeBaseViewModel  : BaseViewModel() {
   var activityListener: ActivityListener? = null
}
