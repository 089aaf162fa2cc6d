/*
 * Builds an error screen view by inflating a fixed layout and filling in its title, message,
 * optional image and retry button. These values come from chained setters, each of which returns
 * the same instance. Setters must be called before build, which reads the values current at that
 * moment. Fields that were never set fall back to the defaults below.
 */
package `in`.dortavel.core.util.widget.error

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import `in`.dortavel.core.R

class ErrorBuilderView {
    private var title: String = "Error"
    private var description: String = "Error Description!"
    private var listener: OnRetryListener? = null
    /**
     * The value -1 means no image was chosen, so build leaves the layout's own image in place.
     */
    private var resId = -1

    interface OnRetryListener {
        fun onRetryClicked()
    }

    fun build(context: Context): View {
        // The layout is inflated with no parent, so the caller must attach the returned view
        // itself.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.csh_core_fragment_no_internet, null)
        (view.findViewById<View>(R.id.tv_ooops) as TextView).text = title
        (view.findViewById<View>(R.id.error_msg) as TextView).text = description
        val imgView = view.findViewById<View>(R.id.img_no_internet) as ImageView
        if (resId != -1) {
            imgView.setImageResource(resId)
        }
        (view.findViewById<View>(R.id.retry) as Button).setOnClickListener {
            // Without a listener, a retry click does nothing.
            if (listener != null) {
                listener?.onRetryClicked()
            }
        }
        return view
    }

    fun setDescription(description: String): ErrorBuilderView {
        this.description = description
        return this
    }

    fun setErrorImage(resId: Int): ErrorBuilderView {
        this.resId = resId
        return this
    }

    fun setOnRetryListener(listener: OnRetryListener): ErrorBuilderView {
        this.listener = listener
        return this
    }

    fun setTitle(title: String): ErrorBuilderView {
        this.title = title
        return this
    }
}
