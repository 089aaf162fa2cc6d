/*
 * Drives the inner expandable list of the category menu from two inputs: a list of sub-menu names
 * and a map from each name to its NavItems. A group is found by its position in subMenuNames, and
 * its children by that name in items, so the list's order sets the display order. Tapping a child
 * starts ViewAllPhonesActivity with extras describing that item: its name, its category id, and
 * its own id sent as brand_id, plus fixed flags.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.navigationItem.NavItem;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The second level of the category menu: each sub-menu name is a group and its items are the
 * children. Tapping an item opens the listing of its category, as a brand tile of the home feed
 * does.
 */
public class SecondLevelAdapter extends BaseExpandableListAdapter {

    /**
     * Used both to inflate rows and to start the listing screen when a child is tapped.
     */
    private Context context;
    private List<String> subMenuNames;
    /**
     * Keyed by the names in subMenuNames, and every name there needs an entry. Otherwise getChild
     * and getChildrenCount throw NullPointerException through requireNonNull.
     */
    private Map<String, List<NavItem>> items;

    public SecondLevelAdapter(Context context, List<String> subMenuNames, Map<String, List<NavItem>> items) {
        this.context = context;
        this.subMenuNames = subMenuNames;
        this.items = items;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subMenuNames.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return subMenuNames.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids. Because hasStableIds returns false, the list does not rely on
        // these ids across data changes.
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent; later calls reuse the row through convertView and only
            // reset its text.
            convertView = LayoutInflater.from(context).inflate(R.layout.navbar_second_item, null);
        }
        TextView item = convertView.findViewById(R.id.submenu);
        item.setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses two lookups: group position to sub-menu name, then name to item list. For example,
        // group 1 and child 2 give the third NavItem of the second sub-menu.
        return Objects.requireNonNull(items.get(subMenuNames.get(groupPosition))).get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return Objects.requireNonNull(items.get(subMenuNames.get(groupPosition))).size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The item is looked up on every bind. That way the click lambda below captures this row's
        // item, not the one a recycled view showed before.
        NavItem navItem = (NavItem) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.navbar_child_item, null);
        }
        TextView item = convertView.findViewById(R.id.submenu);
        item.setText(navItem.getName());
        // A new listener is set on each bind and replaces the recycled view's old one. The
        // category id goes in category_id and the item's id in brand_id; page_name category_list,
        // from menu, brand_selected 1 and isAPiCall 0 are fixed.
        convertView.setOnClickListener(v -> context.startActivity(new Intent(context, ViewAllPhonesActivity.class)
                .putExtra("name", navItem.getName())
                .putExtra("category_id", navItem.getCategoryId())
                .putExtra("page_name", "category_list")
                .putExtra("storedeals", "")
                .putExtra("brand_selected", "1")
                .putExtra("from", "menu")
                .putExtra("brand_id", navItem.getId())
                .putExtra("isAPiCall", "0")
                .putExtra("uniqueName", "")));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not reported as stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver taps on items as child clicks.
        return true;
    }
}
