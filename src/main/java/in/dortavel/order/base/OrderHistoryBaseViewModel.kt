/*
 * Data-binding adapters for order screens. They set visibility, an edit-text error, an image URL
 * and list data. Each adapter returns early on null, so a binding that starts empty changes
 * nothing.
 */
package `in`.dortavel.order.base

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order.R
import kotlin.jvm.JvmStatic

open class OrderHistoryBaseViewModel : BaseViewModel() {
    companion object {
        /**
         * This takes a View visibility constant. Its name matches the image overload below, but
         * the two are told apart by view type.
         */
        @BindingAdapter("visibility")
        @JvmStatic
        fun loadImage(view : View, integer : Int?) {
            if (integer == null) {
                return
            }
            view.visibility = integer;
        }

        @BindingAdapter("error")
        @JvmStatic
        fun <T> setError(text : EditText, o : T?) {
            if (o == null) {
                return
            }

            var errorMsg : CharSequence

            // An Int is treated as a string resource ID. Any other value is treated as text.
            if (o is Int) {
                errorMsg = text.context.getString(o);
            } else {
                // Only a text error is skipped when blank
                if ((o as String).isBlank()) {
                    return
                }
                errorMsg = o;
            }

            text.error = errorMsg
        }


        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, s: String?) {
            if (s == null) {
                return
            }

            ImageCaching(view.context)
                .load(s)
                .placeholder(R.drawable.ic_dortavel_placeholder)
                .into(view)
        }

        @BindingAdapter("data")
        @JvmStatic
        fun <T> setRecyclerViewProperties(view: RecyclerView, data: T) {
            val adapter = view.adapter

            // The data reaches only adapters that implement BindableAdapter. The cast to T is
            // unchecked, so data of the wrong type fails inside setData.
            if (adapter is CoreBindingAdapterUtil.BindableAdapter<*>) {
                (adapter as CoreBindingAdapterUtil.BindableAdapter<T>).setData(data)
            }
        }
    }
}
