/*
 * Open base view model for quote detail code; it adds nothing to BaseViewModel.
 */
package `in`.dortavel.quote_detail.base

import `in`.dortavel.core.common.BaseViewModel

open class QuoteBaseViewModel : BaseViewModel() {
}
