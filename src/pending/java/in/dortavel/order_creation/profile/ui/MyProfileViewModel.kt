/*
 * Empty injectable view model that adds nothing to OrderBaseViewModel.
 */
package `in`.dortavel.order_creation.profile.ui

import `in`.dortavel.order_creation.base.OrderBaseViewModel

import javax.inject.Inject

class MyProfileViewModel @Inject constructor() : OrderBaseViewModel() {}
