/*
 * Binds one photo slot in a RecyclerView of device images, showing the side's title, the chosen
 * image or a placeholder, and a remove button. Tapping the image asks the ImageListener to add a
 * document. The holder passes a callback that toggles the progress bar and, on success, loads the
 * new file and writes its file, path and id into the bound DocumentInfo. Tapping remove hands both
 * views and the current DocumentInfo to the listener. bindViewHolder must set a non-null
 * DocumentInfo before an upload succeeds, since the success path unwraps it with !!.
 */
package `in`.dortavel.discovery.image_upload

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.cache.RoundedCornersTransformation
import `in`.dortavel.discovery.R

import java.io.File

class GadgetImageItemHolder(inflate: View, private val addDocumentListener: ImageListener?) : RecyclerView.ViewHolder(inflate), View.OnClickListener {
    companion object {
        const val CORNOR_RADIUS = 10

        /**
         * DocumentInfo.index picks the title by position, so 0 is Front and 5 is Bottom; any index
         * outside 0..5 throws.
         */
        private val titleIds = intArrayOf(
            R.string.csh_title_Front,
            R.string.csh_title_Back,
            R.string.csh_title_Left,
            R.string.csh_title_Right,
            R.string.csh_title_Top,
            R.string.csh_title_Bottom
        )
    }

    private val image: ImageView = itemView.findViewById(R.id.add_image)
    private val removeImage: ImageView = itemView.findViewById(R.id.removeImage)
    private val imageStatus: TextView = itemView.findViewById(R.id.image_status)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
    /**
     * Holds the item from the last bind, and clicks read this field rather than a captured value.
     * A recycled holder therefore acts on the item it currently shows.
     */
    private var documentInfo: DocumentInfo? = null

    /**
     * Both views share this holder as their click listener, so onClick tells them apart by view
     * id.
     */
    init {
        image.setOnClickListener(this)
        removeImage.setOnClickListener(this)
    }

    fun bindViewHolder(documentInfo: DocumentInfo?) {
        this.documentInfo = documentInfo
        // A null item is still stored, but the views keep whatever they showed before.
        if (documentInfo == null) return
        imageStatus.setText(titleIds[documentInfo.index])
        // When there is no bitmap, the placeholder is shown and the remove button is hidden.
        if(documentInfo.bitmap != null) {
            // The remove button appears only after the image actually loads, and a failed load
            // hides it again.
            ImageCaching(removeImage.context).load(documentInfo.bitmap)
                .placeholder(R.drawable.csh_buyback_upload_device).transform(
                    RoundedCornersTransformation(CORNOR_RADIUS, 0)
                ).into(image, object : com.squareup.picasso.Callback {
                    override fun onSuccess() {
                        removeImage.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception) {
                        removeImage.visibility = View.GONE
                    }
                })
        } else {
            image.setImageResource(R.drawable.csh_buyback_upload_device)
            removeImage.visibility = View.GONE
        }
    }

    fun getImage() = image

    @SuppressLint("CheckResult")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.add_image -> {
                // With no listener the tap does nothing. onComplete and onFail below leave the
                // slot unchanged.
                addDocumentListener?.addDocument(object : OnImageUploadListener {
                    override fun onComplete() {
                    }

                    override fun onFail() {
                    }

                    override fun showProgressBar() {
                        progressBar.visibility = View.VISIBLE
                    }

                    override fun hideProgressBar() {
                        progressBar.visibility = View.GONE
                    }

                    // imageUrl is read as a local file path. DocumentInfo is updated only after
                    // the image is displayed, so a failed load keeps the earlier file, path and
                    // id.
                    override fun onSuccess(imageUrl: String, imageId: String) {
                        val imageFile = File(imageUrl)
                        ImageCaching(removeImage.context).load(imageFile)
                            .placeholder(R.drawable.csh_buyback_upload_device).transform(
                                RoundedCornersTransformation(CORNOR_RADIUS, 0)
                            ).into(getImage(), object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    removeImage.visibility = View.VISIBLE
                                    documentInfo!!.bitmap = imageFile
                                    documentInfo!!.image = imageUrl
                                    documentInfo!!.imageId = imageId
                                }

                                override fun onError(e: Exception) {
                                    removeImage.visibility = View.GONE
                                }
                            })
                    }

                })
            }
            R.id.removeImage -> {
                // Removal is left entirely to the listener; this holder does not clear the image
                // or hide the button itself.
                addDocumentListener?.removeImage(removeImage, image, documentInfo)
            }
        }
    }
}
