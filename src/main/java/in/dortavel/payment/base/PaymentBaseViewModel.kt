/*
 * Open base view model for payment screens that adds nothing to BaseViewModel.
 */
package `in`.dortavel.payment.base

import `in`.dortavel.core.common.BaseViewModel

open class PaymentBaseViewModel : BaseViewModel()
