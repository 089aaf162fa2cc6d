package `in`.dortavel.discovery.di

import `in`.dortavel.core.common.BaseViewModel
import javax.inject.Inject

/**
 * The brand screen's activity view model (csh_pd_activity_brand); the brand grid's own data is in
 * BrandViewModel.
 */
class BrandActivityViewModel @Inject constructor() : BaseViewModel()
