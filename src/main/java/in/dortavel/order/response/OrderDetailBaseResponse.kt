/*
 * Open base class for order detail responses, with a list view type that subclasses can override.
 */
package `in`.dortavel.order.response

import `in`.dortavel.core.common.api.BaseResponse

open class OrderDetailBaseResponse : BaseResponse() {

    open var viewType: Int = VIEW_TYPE_NORMAL
}
