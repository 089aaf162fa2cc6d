/*
 * Open, empty BaseViewModel that the profile view models extend.
 */
package `in`.dortavel.profile.base

import `in`.dortavel.core.common.BaseViewModel

open class ProfileBaseViewModel : BaseViewModel ()
