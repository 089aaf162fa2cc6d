/*
 * Self-typed base for payment responses, where T is the subclass itself.
 */
package `in`.dortavel.payment.paymentSelect.response

import `in`.dortavel.core.common.api.BaseResponse

abstract class PaymentBaseResponse<T: PaymentBaseResponse<T>> : BaseResponse()
