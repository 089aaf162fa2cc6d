/*
 * Binds a DrawerItem to a drawer row, showing its title, an icon loaded through ImageCaching, and
 * an arrow only when the section has options. On toggle, a section without options is reported to
 * the listener as a plain item tap. bind must run before any toggle, because the toggle handler
 * dereferences the stored item.
 */
package `in`.dortavel.order_creation.profile.ui

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.expandablerecyclerview.ParentViewHolder
import `in`.dortavel.order_creation.expandablerecyclerview.model.Parent

class DrawerViewHolder<X : Parent<Y>, Y>(private val drawerClickListener: DrawerClickListener?, itemView: View) :
    ParentViewHolder<X, Y>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val icon: ImageView = itemView.findViewById(R.id.icon)
    private val arrow: ImageView = itemView.findViewById(R.id.arrow)
    private var drawerItem: DrawerItem? = null

    fun bind(drawerItem: DrawerItem) {
        this.drawerItem = drawerItem
        // INVISIBLE keeps the arrow's space in the layout, so rows with and without options have
        // the same shape.
        arrow.visibility =
            if (drawerItem.hasOption()) View.VISIBLE else View.INVISIBLE
        title.text = drawerItem.response.title

        if (!TextUtils.isEmpty(drawerItem.response.imageUrl)) {

            val context = itemView.context
            var imageUrl = ""
            // Local resource URIs are used as given. Other URLs become density-specific thumbnail
            // URLs only when an image path is present.
            if (drawerItem.response.imageUrl!!.contains("android.resource://")) {
                imageUrl = drawerItem.response.imageUrl!!
            } else if (!drawerItem.response.imagePath.isNullOrEmpty()) {
                imageUrl =
                    ImageUrlMaker.getDensitySpecificUrl(
                        context,
                        drawerItem.response.imagePath, drawerItem.response.imageUrl!!, CommonConstant.IMAGE_FOLDER_THUMB_IMG
                    )!!
            }
            // With a non-resource URL and no image path, imageUrl is still empty when it reaches
            // this load.
            ImageCaching(context).load((Uri.parse(imageUrl)))
                .placeholder(R.drawable.ic_dortavel_placeholder).into(icon)
        } else {
            // Loading nothing cancels this row's earlier load and clears the icon.
            ImageCaching(itemView.context).load("").into(icon)
        }
    }

    override fun onExpansionToggled(expanded: Boolean) {
        if (!drawerItem!!.hasOption()) {
            drawerClickListener?.onItemClick(drawerItem!!)
        }
        // The arrow image is switched on every toggle, including for sections without options.
        arrow.setImageResource(if (!expanded) R.drawable.ic_arrow_down else R.drawable.arrow_right)
    }
}
