/*
 * Adapts UploadCallbacks.onStart to a Runnable; run and notifyStart both invoke it.
 */
package `in`.dortavel.discovery.image_upload

internal class ListenerStartRunnable(private val callbacks: UploadCallbacks) : Runnable {

    public fun notifyStart() {

        callbacks.onStart()

    }

    override fun run() {
        notifyStart()
    }
}
