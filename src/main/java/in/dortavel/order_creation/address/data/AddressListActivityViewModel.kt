/*
 * The injectable view model for the address list screen adds nothing to OrderBaseViewModel.
 */
package `in`.dortavel.order_creation.address.data

import `in`.dortavel.order_creation.base.OrderBaseViewModel

import javax.inject.Inject

class AddressListActivityViewModel  @Inject constructor() : OrderBaseViewModel()
