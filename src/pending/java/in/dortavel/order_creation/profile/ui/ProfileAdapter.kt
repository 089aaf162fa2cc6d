/*
 * Shows DrawerItem rows through DrawerViewHolder and their DrawerItemData entries through
 * DrawerOptionHolder inside an ExpandableRecyclerAdapter. Each create method inflates one fixed
 * layout, each bind passes the item to the holder's bind, and all holders share one
 * DrawerClickListener.
 */
package `in`.dortavel.order_creation.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.expandablerecyclerview.ExpandableRecyclerAdapter
import `in`.dortavel.order_creation.profile.api.DrawerItemData

class ProfileAdapter(
    context: Context,
    parentItemList: List<DrawerItem>,
    val drawerClickListener: DrawerClickListener
) : ExpandableRecyclerAdapter<DrawerItem, DrawerItemData, DrawerViewHolder<DrawerItem, DrawerItemData>, DrawerOptionHolder>(
    parentItemList
) {
    /**
     * Created once from the constructor's context and reused by both create methods.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindChildViewHolder(
        childViewHolder: DrawerOptionHolder,
        parentPosition: Int,
        childPosition: Int,
        child: DrawerItemData
    ) {
        childViewHolder.bind(child)
    }

    override fun onBindParentViewHolder(
        recipeViewHolder: DrawerViewHolder<DrawerItem, DrawerItemData>,
        parentPosition: Int,
        recipe: DrawerItem
    ) {
        recipeViewHolder.bind(recipe)
    }

    override fun onCreateChildViewHolder(
        childViewGroup: ViewGroup,
        viewType: Int
    ): DrawerOptionHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; viewType is
        // ignored, so every child row uses this layout.
        val view = mInflater.inflate(R.layout.csh_drawer_option, childViewGroup, false)
        return DrawerOptionHolder(drawerClickListener, view)
    }

    override fun onCreateParentViewHolder(
        parentViewGroup: ViewGroup,
        viewType: Int
    ): DrawerViewHolder<DrawerItem, DrawerItemData> {
        val view = mInflater.inflate(R.layout.csh_drawer_item, parentViewGroup, false)
        // Parent rows get the same listener as child rows, so one handler receives clicks from
        // both levels.
        return DrawerViewHolder(drawerClickListener, view)
    }
}
