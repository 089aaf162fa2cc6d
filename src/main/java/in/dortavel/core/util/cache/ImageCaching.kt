package `in`.dortavel.core.util.cache

import android.content.Context
import android.net.Uri
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.io.File
import javax.inject.Inject

/**
 * Loads images (from a URL, a file, a resource) into views, with caching: a request that callers
 * shape with placeholder, transformation and into.
 */
class ImageCaching @Inject constructor(val mContext: Context) {

    private val picasso: Picasso
        get() = shared ?: synchronized(ImageCaching::class.java) {
            shared ?: Picasso.Builder(mContext.applicationContext).build().also { shared = it }
        }

    /** A null or empty URL loads nothing: the placeholder shows. */
    fun load(url: String?): RequestCreator {
        return if (url.isNullOrEmpty()) picasso.load(null as String?) else picasso.load(url)
    }

    fun load(uri: Uri?): RequestCreator {
        return picasso.load(uri)
    }

    fun load(file: File): RequestCreator {
        return picasso.load(file)
    }

    fun load(resourceId: Int): RequestCreator {
        return picasso.load(resourceId)
    }

    companion object {
        @Volatile
        private var shared: Picasso? = null
    }
}
