/*
 * Binds one image-upload slot in a RecyclerView: it shows a title picked by the item's index,
 * loads the item's file into the add view, and shows the remove control only after that load
 * succeeds. A tap on the add view hands the listener an UploadCallbacks object bound to this
 * holder. When the listener reports a result, the picked file is loaded, and only a successful
 * load writes the file, path and label back into the bound item. A tap on remove passes both image
 * views and the item to the listener. The item set by bind is the state shared between binding and
 * these click callbacks.
 */
package `in`.dortavel.discovery.image_upload

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.cache.RoundedCornersTransformation
import `in`.dortavel.discovery.R
import java.io.File

class ImageUploadViewHolder(view: View, private val listener: UploadImageHandler?) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private val progressBar = view.findViewById(R.id.progress_bar) as ProgressBar
    private val statusText: TextView = view.findViewById(R.id.image_status)
    private val removeImageView = view.findViewById(R.id.removeImage) as ImageView
    val addImageView = view.findViewById(R.id.add_image) as ImageView
    /**
     * Null until bind runs; the success path in onResult uses item!!, so a non-null item must be
     * bound before a picked image finishes loading.
     */
    private var item: UploadItem? = null

    companion object {
        // Title shown for each item, picked by the item's index
        private val titleResIds = intArrayOf(
                R.string.csh_title_Front,
                R.string.csh_title_Back,
                R.string.csh_title_Left,
                R.string.csh_title_Right,
                R.string.csh_title_Top,
                R.string.csh_title_Bottom
        )
    }

    init {
        addImageView.setOnClickListener(this)
        removeImageView.setOnClickListener(this)
    }

    fun bind(item: UploadItem?) {
        this.item = item
        if (item == null) return
        // item.index must lie in 0..5, one of the six titles; for example index 1 picks the Back
        // title.
        statusText.setText(titleResIds[item.index])
        val file = item.file
        // With no file, nothing is loaded and the add view and remove view keep their current
        // state.
        if (file != null) {
            ImageCaching(removeImageView.context)
                    .load(file)
                    .placeholder(R.drawable.csh_buyback_upload_device)
                    .transform(RoundedCornersTransformation(10, 0))
                    .into(addImageView, object : com.squareup.picasso.Callback {
                        override fun onSuccess() {
                                    removeImageView.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception) {
                                    removeImageView.visibility = View.GONE

                        }
                    })
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_image -> {
                // The callback created here closes over this holder's views and item, so results
                // reported through it update this slot.
                listener?.setCallback(object : UploadCallbacks {
                    override fun onStart() {
                        progressBar.visibility = View.VISIBLE
                    }

                    override fun onResult(path: String, label: String) {
                        val file = File(path)
                        ImageCaching(removeImageView.context)
                                .load(file)
                                .placeholder(R.drawable.csh_buyback_upload_device)
                                .transform(RoundedCornersTransformation(10, 0))
                                .into(addImageView, object : com.squareup.picasso.Callback {
                                    // The item changes only once the image has loaded; a failed
                                    // load leaves file, label and path untouched.
                                    override fun onSuccess() {
                                        removeImageView.visibility = View.VISIBLE
                                        item!!.file = file
                                        item!!.onError(path)
                                        item!!.label = label
                                    }

                                    override fun onError(e: Exception) {
                                        removeImageView.visibility = View.GONE
                                    }
                                })
                    }

                    override fun onCancel() {
                        progressBar.visibility = View.GONE
                    }
                })
            }

            R.id.removeImage -> {
                // Removal is handed to the listener with both views and the current item, which
                // can still be null if bind got null.
                listener?.bindImage(removeImageView, addImageView, item)
            }
        }
    }
}
