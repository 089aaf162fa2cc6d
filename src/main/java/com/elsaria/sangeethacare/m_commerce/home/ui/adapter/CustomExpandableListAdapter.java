/*
 * Feeds a two-level navigation menu to an ExpandableListView. Group rows come from a list of
 * header ItemMenuModels, and each header's children are looked up in a map keyed by that header.
 * Rows show a title and icon, group rows switch between expand-more and expand-less arrows, and
 * the wallet child can show a cash balance read from AppPreference. Every row is inflated anew on
 * each call.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.home.ItemMenuModel;
import com.elsaria.sangeethacare.utils.AppConstants;
import com.elsaria.sangeethacare.utils.AppPreference;

import java.util.HashMap;
import java.util.List;

public class CustomExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Overwritten by every getGroupView call, so it holds the expanded state of the last group
     * drawn, not of any particular group.
     */
    boolean headerExpanded = false;
    AppPreference appPreference;
    private Context context;
    private List<ItemMenuModel> listDataHeader; // header titles
    /**
     * Each header's children are stored under the header object itself; a header with no entry has
     * no children.
     */
    private HashMap<ItemMenuModel, List<ItemMenuModel>> listDataChild;

    public CustomExpandableListAdapter(Context context, List<ItemMenuModel> listDataHeader,
                                       HashMap<ItemMenuModel, List<ItemMenuModel>> listChildData) {
        this.context = context;
        this.appPreference = new AppPreference(context);
        this.listDataHeader = listDataHeader;
        this.listDataChild = listChildData;
    }

    @Override
    public ItemMenuModel getChild(int groupPosition, int childPosititon) {
        // There is no null check here, so callers must ask only for children of headers that
        // getChildrenCount reports as non-empty.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        String childText = getChild(groupPosition, childPosition).menuName;
        int image = getChild(groupPosition, childPosition).drawable;
        LayoutInflater layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        // A fresh row is inflated on every call, and the passed-in convertView is not reused.
        convertView = layoutInflater.inflate(R.layout.list_item, null);
        AppCompatTextView txtListChild = convertView
                .findViewById(R.id.expandedListItem);
        AppCompatTextView walletCash = convertView
                .findViewById(R.id.wallet);
        AppCompatImageView imageView = convertView.findViewById(R.id.img_list_item);
        FrameLayout frameLayout = convertView.findViewById(R.id.wallet_balance_layout);
        txtListChild.setText(childText);
        imageView.setImageResource(image);
        // The badge background is the button drawable restroked in the given colour through
        // AppConstants.setStroke.
        walletCash.setBackground(AppConstants.setStroke(this.context.getResources().getDrawable(R.drawable.button_bg),
                Color.parseColor("#CF8F71")));
        // The balance badge shows only for the child titled "wallet" (in any case) whose position
        // is MENU_WALLET, and only when the stored preference marks the user as eligible.
        if (appPreference.WalletSuperCashEligible() && (childText.equalsIgnoreCase("wallet") && getChild(groupPosition,childPosition).position==HomeActivity.MENU_WALLET)){
            frameLayout.setVisibility(View.VISIBLE);
            String finalCash = appPreference.getWalletCash();
            // The stored cash string is inserted into the rupee format string from resources.
            walletCash.setText(String.format(this.context.getString(R.string.rs_symbol),finalCash));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header missing from the map counts as having zero children, so the list shows it as a
        // leaf.
        if (this.listDataChild.get(this.listDataHeader.get(groupPosition)) == null)
            return 0;
        else
            return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    @Override
    public ItemMenuModel getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // As with children, the group position doubles as its id.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        String headerTitle = getGroup(groupPosition).menuName;
        boolean hasChildren = getGroup(groupPosition).hasChildren;
        int image = getGroup(groupPosition).drawable;
        LayoutInflater layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        convertView = layoutInflater.inflate(R.layout.list_group, null);
        ViewHolder holder = new ViewHolder();
        AppCompatTextView headerTextView = convertView
                .findViewById(R.id.lblListHeader);
        AppCompatImageView headerImage = convertView.findViewById(R.id.img_item);
        AppCompatImageView groupIndicator = convertView.findViewById(R.id.img_group_item);
        // Recorded here so getHeaderExpanded can report it to callers.
        headerExpanded = isExpanded;
        headerTextView.setText(headerTitle);
        headerImage.setImageResource(image);
        // The arrow is hidden for headers that are neither groups nor have children; the image set
        // below still runs but stays invisible.
        if (!getGroup(groupPosition).hasChildren && !getGroup(groupPosition).isGroup) {
            groupIndicator.setVisibility(View.GONE);
            groupIndicator.setImageResource(R.drawable.ic_expand_more_24dp);
        }

        // The arrow points up for an expanded group and down otherwise.
        if (isExpanded) {
            groupIndicator.setImageResource(R.drawable.ic_expand_less_black_24dp);
        } else {
            groupIndicator.setImageResource(R.drawable.ic_expand_more_24dp);

        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so child clicks reach the list's listener.
        return true;
    }

    /**
     * Reflects only the most recently drawn group, as set in getGroupView.
     */
    public boolean getHeaderExpanded() {
        return this.headerExpanded;
    }

    static class ViewHolder {
    }
}
