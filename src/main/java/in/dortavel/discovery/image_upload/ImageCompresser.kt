/*
 * Runs ImageUtil.compressImage on the given path in the background, then hands its returned string
 * to the listener on the main thread.
 */
package `in`.dortavel.discovery.image_upload

import android.os.AsyncTask

import `in`.dortavel.core.util.ImageUtil

class ImageCompresser(private val path: String, private val listener: OnCompleteListener?) : AsyncTask<Void,
        Void, String>() {

    override fun doInBackground(vararg voids: Void?) = ImageUtil.compressImage(path)

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        listener?.onComplete(result)
    }
}
