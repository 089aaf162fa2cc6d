package `in`.solralio.api.kotlin.response

/**
 * Represents the fields that must be present and should be always available as
 * parameter in the API responses.
 */

interface IResponse {

    /**
     * condition is nullable, so implementations must accept a null condition.
     */
    fun isValid(condition: String?, isStrict: Boolean): Boolean
}
