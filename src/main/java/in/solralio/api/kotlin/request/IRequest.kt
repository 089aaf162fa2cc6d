/*
 * Contract for requests: token, version, scenario and a validity check.
 */
package `in`.solralio.api.kotlin.request

interface IRequest {

    var authToken: String?
    var version: Int
    var scenario: String?

    fun isValid(condition: String?): Boolean
}
