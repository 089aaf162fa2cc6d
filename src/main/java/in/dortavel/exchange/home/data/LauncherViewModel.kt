/*
 * Declares an injectable view model that adds nothing to BaseViewModel.
 */
package `in`.dortavel.exchange.home.data

import `in`.dortavel.core.common.BaseViewModel

import javax.inject.Inject

class LauncherViewModel @Inject constructor() : BaseViewModel()
