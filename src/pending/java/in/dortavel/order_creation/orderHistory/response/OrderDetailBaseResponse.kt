/*
 * Gives subclasses a viewType they can override, starting at VIEW_TYPE_NORMAL.
 */
package `in`.dortavel.order_creation.orderHistory.response

import `in`.dortavel.core.common.api.BaseResponse

open class OrderDetailBaseResponse : BaseResponse() {
    open var viewType: Int = BaseResponse.VIEW_TYPE_NORMAL
}
