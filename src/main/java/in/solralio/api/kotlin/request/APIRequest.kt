/*
 * Base request holding default token, scenario and version; isValid stays abstract.
 */
package `in`.solralio.api.kotlin.request

abstract class APIRequest : IRequest {

    override var authToken: String? = null

    override var scenario: String? = null

    override var version: Int = 0


}
