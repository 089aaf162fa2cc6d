/*
 * An empty view model that gives the pickup type screen a BaseViewModel.
 */
package `in`.dortavel.order_creation.pickup_type

import `in`.dortavel.core.common.BaseViewModel
import javax.inject.Inject

class PickupTypeViewModel @Inject constructor() : BaseViewModel() {
}
