/*
 * A request base whose isValid accepts every input.
 */
package `in`.dortavel.core.common.api

import `in`.solralio.api.kotlin.request.APIRequest

open class BaseRequest : APIRequest() {

    override fun isValid(s: String?): Boolean {
        return true
    }

}
