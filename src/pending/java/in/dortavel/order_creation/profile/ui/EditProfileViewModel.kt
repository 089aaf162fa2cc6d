/*
 * Empty view model bound to the edit-profile fragment through injection.
 */
package `in`.dortavel.order_creation.profile.ui

import `in`.dortavel.order_creation.base.OrderBaseViewModel

import javax.inject.Inject

class EditProfileViewModel @Inject constructor() : OrderBaseViewModel() {}
