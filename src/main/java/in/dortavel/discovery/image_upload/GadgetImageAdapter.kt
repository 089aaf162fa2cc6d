/*
 * Backs the upload grid with six fixed UploadItem slots, binds each one through a holder that
 * reports to the given UploadImageHandler, and collects the non-empty labels of filled slots for
 * the result intent.
 */
package `in`.dortavel.discovery.image_upload

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.discovery.R

class GadgetImageAdapter(private val picker: UploadImageHandler) :
    RecyclerView.Adapter<ImageUploadViewHolder>() {

    /**
     * Six slots, indexed 0 to 5, are created up front, so the grid always shows six cells whether
     * or not they are filled.
     */
    private val slots = mutableListOf<UploadItem>().apply {
        repeat(6) { add(UploadItem(it)) }
    }

    public override fun getItemViewType(position: Int): Int = 1

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageUploadViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.csh_pd_list_item_gadget, parent, false)
        return ImageUploadViewHolder(view, picker)
    }

    public override fun onBindViewHolder(holder: ImageUploadViewHolder, position: Int) {
        val doc = slots[position]
        holder.bind(doc)
    }

    public override fun getItemCount(): Int = slots.size

    /**
     * Empty or null labels are skipped, so the array length equals the number of filled slots. The
     * null branch is reached only for an empty slot list.
     */
    fun getSelectedImagePaths(): Array<String?>? {
        if (slots.isNotEmpty()) {
            val paths: MutableList<String?> = ArrayList()

            for (documentInfo in slots) {
                if (!TextUtils.isEmpty(documentInfo.label)) {
                    paths.add(documentInfo.label)
                }
            }
            return paths.toTypedArray()
        }
        return null
    }
}
