package `in`.solralio.api.kotlin.response

/** Base of every response model; valid unless a model says otherwise. */
open class APIResponse : IResponse {

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
