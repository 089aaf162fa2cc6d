/*
 * Empty, injectable view model adding nothing to ProfileBaseViewModel.
 */
package `in`.dortavel.profile.ui

import `in`.dortavel.profile.base.ProfileBaseViewModel

import javax.inject.Inject

class MyProfileViewModel @Inject constructor(): ProfileBaseViewModel()
