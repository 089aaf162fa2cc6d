/*
 * Asks the listener to sign the user out; the action reads no data.
 */
package `in`.dortavel.core.common.action.controller

import `in`.dortavel.core.common.DortavelAction

/**
 * Signs the user out, after asking.
 */
class LogOutAction(
        data: Map<String, String>?,
        listener: DortavelAction.EventListener) :
        DortavelAction(data, listener) {

    override fun execute() {
        // This runs without checking for an activity or calling isValid.
        listener?.signOut(true)
    }

    override fun isValid() = true

    override fun parseData(data: Map<String, String>?) {
    }
}
