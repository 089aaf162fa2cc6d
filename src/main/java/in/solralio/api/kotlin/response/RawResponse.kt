package `in`.solralio.api.kotlin.response

/** A response kept unparsed: the body's JSON text, filled in by the converter. */
class RawResponse : APIResponse() {

    var jsonData: String? = null
}
