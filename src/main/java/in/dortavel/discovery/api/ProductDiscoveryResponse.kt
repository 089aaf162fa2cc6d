/*
 * Common parent for discovery list items, each of which must supply a viewType.
 */
package `in`.dortavel.discovery.api

import `in`.dortavel.core.common.api.BaseResponse

abstract class ProductDiscoveryResponse : BaseResponse() {
    abstract var viewType: Int?
}
