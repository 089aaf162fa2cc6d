/*
 * Shared base for this module's view models, adding nothing to BaseViewModel.
 */
package `in`.dortavel.order_creation.base

import `in`.dortavel.core.common.BaseViewModel

open class OrderBaseViewModel : BaseViewModel()
