package `in`.dortavel.core.jscommunication

/** Handles one event raised by the page, with the event's payload (empty if it had none). */
abstract class DortavelHandler {

    abstract fun doPerform(payload: Map<Any, Any>)
}
