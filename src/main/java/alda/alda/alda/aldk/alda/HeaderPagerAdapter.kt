/*
 * Keeps a private list of header items that setItems replaces and clear empties, each followed by
 * a full redraw. onCreateViewHolder makes a bare square ImageView for each row, and
 * onBindViewHolder picks that view's icon and tint from the item's state. Items are held by
 * reference, so a changed state shows only after the adapter is told to redraw.
 */
package alda.alda.alda.aldk.alda

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The automatic tests' header strip: one icon per test, the active icon while it runs (state 3),
 * tinted green once passed (1) and red once failed (2).
 */
class HeaderPagerAdapter : RecyclerView.Adapter<HeaderPagerAdapter.HeaderHolder>() {

    class HeaderItem(var state: Int, var iconResourceId: Int, var iconResourceIdActive: Int)

    class HeaderHolder(val icon: ImageView) : RecyclerView.ViewHolder(icon)

    private val items = ArrayList<HeaderItem>()

    fun setItems(headerItems: List<HeaderItem>) {
        items.clear()
        items.addAll(headerItems)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): HeaderItem? = items.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        // 48 dp turned into pixels; for example, density 2.0 gives a 96-pixel square.
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val icon = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        return HeaderHolder(icon)
    }

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        val item = items[position]
        // The active icon is used only while the test runs and only if one is set; an id of zero
        // means no icon.
        val iconId = if (item.state == 3 && item.iconResourceIdActive != 0) item.iconResourceIdActive else item.iconResourceId
        if (iconId != 0) holder.icon.setImageResource(iconId) else holder.icon.setImageDrawable(null)
        when (item.state) {
            1 -> holder.icon.setColorFilter(Color.rgb(0x2E, 0x7D, 0x32))
            2 -> holder.icon.setColorFilter(Color.rgb(0xC6, 0x28, 0x28))
            else -> holder.icon.clearColorFilter()
        }
    }

    override fun getItemCount(): Int = items.size
}
