package `in`.dortavel.discovery.base

import `in`.dortavel.core.common.BaseViewModel
import javax.inject.Inject

/**
 * The discovery screens' view-model base (BrandViewModel, BrandCategoryViewModel); its injected
 * fields are BaseViewModel's (DiscoveryBaseViewModel_MembersInjector).
 */
open class DiscoveryBaseViewModel @Inject constructor() : BaseViewModel()
