/*
 * Supplies data-binding adapters, as static companion methods, for the layout attributes imageUrl,
 * error, data and visibility, and each one leaves the view untouched when its bound value is null.
 * The three data adapters pass the value on only when the view's adapter implements
 * BindableAdapter, so list, spinner and pager adapters receive bound data by implementing that
 * interface and other adapters are ignored.
 */
package `in`.dortavel.core.common.binding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.annotation.Keep
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import `in`.dortavel.core.R
import `in`.dortavel.core.util.cache.ImageCaching
import kotlin.jvm.JvmStatic

@Keep
class CoreBindingAdapterUtil {
    @Keep
    companion object {
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, imageUrl: String?) {
            // A null URL keeps the current image; otherwise ImageCaching loads the URL, showing
            // the core placeholder until it arrives.
            if (null == imageUrl) return
            ImageCaching(view.context).load(imageUrl).placeholder(R.drawable.ic_dortavel_placeholder)
                .into(view)
        }

        @BindingAdapter("error")
        @JvmStatic
        fun <T> EditText.setError(res: T?) {
            if (null == res) {
                return
            }
            // An Int is resolved as a string resource id; otherwise the value is used as a String,
            // and a blank one leaves the current error as it is.
            when (res) {
                is Int -> setError(context.getString(res))
                else -> {
                    if ((res as String).isNotBlank()) this.setError(res as CharSequence)
                }
            }
        }

        @BindingAdapter("data")
        @JvmStatic
        fun <T> RecyclerView.setRecyclerViewProperties(data: T?) {
            if (adapter is BindableAdapter<*>) {
                @Suppress("UNCHECKED_CAST")
                (adapter as BindableAdapter<T>).setData(data)
            }
        }

        @BindingAdapter("data")
        @JvmStatic
        fun <T> Spinner.setSpinnerProperties(data: T?) {
            if (adapter is BindableAdapter<*>) {
                @Suppress("UNCHECKED_CAST")
                (adapter as BindableAdapter<T>).setData(data)
            }
        }

        @BindingAdapter("data")
        @JvmStatic
        fun <T> ViewPager.setViewPagerProperties(data: T?) {
            if (adapter is BindableAdapter<*>) {
                @Suppress("UNCHECKED_CAST")
                (adapter as BindableAdapter<T>).setData(data)
            }
        }

        /**
         * Shares the name loadImage with the ImageView adapter but binds a visibility int; null
         * keeps the current visibility.
         */
        @BindingAdapter("visibility")
        @JvmStatic
        fun loadImage(view: View, visibility: Int?) {
            if (visibility == null) return
            view.visibility = visibility
        }

    }

    @Keep
    interface BindableAdapter<T> {
        fun setData(data: T?)
    }
}
