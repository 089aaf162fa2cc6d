/*
 * Empty, injectable view model for the edit profile fragment.
 */
package `in`.dortavel.profile.ui

import `in`.dortavel.profile.base.ProfileBaseViewModel

import javax.inject.Inject

class EditProfileViewModel @Inject constructor(): ProfileBaseViewModel()
