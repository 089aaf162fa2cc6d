package `in`.dortavel.discovery.di

import `in`.dortavel.core.common.BaseViewModel
import javax.inject.Inject

/**
 * The search screen's activity view model (ProductSearchActivity); the search itself is in
 * ProductSearchViewModel and ProductSearchByImeiViewModel.
 */
class ProductSearchActivityViewModel @Inject constructor() : BaseViewModel()
