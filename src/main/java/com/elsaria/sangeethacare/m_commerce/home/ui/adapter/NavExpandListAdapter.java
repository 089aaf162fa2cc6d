/*
 * Backs a three-level navigation menu in an ExpandableListView. The top-level groups are the
 * header strings, and each header keys a list in listMap. Each entry of that list is one child
 * row: a map from submenu name to its NavItems. Each child row is drawn as its own
 * SecondLevelExpandableListView, driven by a SecondLevelAdapter over that map, and only one of its
 * groups stays open at a time.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.customeWidget.SecondLevelExpandableListView;
import com.elsaria.sangeethacare.m_commerce.model.navigationItem.NavItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NavExpandListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> header;
    private Map<String, List<Map<String, List<NavItem>>>> listMap;

    public NavExpandListAdapter(Context context, List<String> header, Map<String, List<Map<String, List<NavItem>>>> listMap) {
        this.context = context;
        this.header = header;
        this.listMap = listMap;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws NullPointerException when a header has no entry in listMap; getChildrenCount
        // applies the same check.
        return Objects.requireNonNull(listMap.get(header.get(groupPosition))).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is never reused here; each call builds a new nested list view for the child.
        Map<String, List<NavItem>> map = (Map<String, List<NavItem>>) getChild(groupPosition, childPosition);
        final SecondLevelExpandableListView listView = new SecondLevelExpandableListView(context);
        // An empty map yields a nested list with no adapter, which is an empty child row.
        if (map.keySet().size() > 0) {
            // Submenu groups appear in the map's key iteration order.
            List<String> subMenuNames = new ArrayList<>(map.keySet());
            final SecondLevelAdapter adapter = new SecondLevelAdapter(context, subMenuNames, map);
            listView.setAdapter(adapter);
            listView.setGroupIndicator(null);
            listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                // Remembers the open group and starts at -1, so nothing is recorded as open at
                // first. Expanding group 0 and then group 2 collapses 0 and records 2;
                // re-expanding the recorded group skips the collapse.
                int expandedGroup = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    if (groupPosition != expandedGroup)
                        listView.collapseGroup(expandedGroup);

                    expandedGroup = groupPosition;
                }
            });
        }
        return listView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return Objects.requireNonNull(listMap.get(header.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return header.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return header.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerText = (String) getGroup(groupPosition);
        // A recycled group row is reused when the list offers one. Only a new row is inflated,
        // with no parent, which is why the lint warning is suppressed.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.navbar_item, null);
        }
        TextView item = convertView.findViewById(R.id.submenu);
        item.setText(headerText);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not declared stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
