package `in`.dortavel.core.jscommunication

/** The page's answer to a message the app sent. */
fun interface DortavelCallback {

    fun call(payload: Map<*, *>?)
}
