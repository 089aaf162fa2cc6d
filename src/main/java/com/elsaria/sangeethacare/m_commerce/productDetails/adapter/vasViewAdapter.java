/*
 * Shows the available value-added packages as checkbox rows with a rupee amount. Each row's
 * checked state lives in the package's own selected flag. During binding, pre-locked packages are
 * forced checked, disabled and marked selected. Other packages toggle their flag on click and
 * report the package through VasItemClick. getVasPackageList returns the live list, so a caller
 * can read every package's selected flag.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;

import java.util.List;

public class vasViewAdapter extends RecyclerView.Adapter<vasViewAdapter.ViewHolder> {

    /**
     * The packages shown by this adapter instance.
     */
    private List<VasPackageItem> vasList;
    private int lastSelectedPosition = -1;
    private Context mContext;
    private VasItemClick vasItemClick;

    public vasViewAdapter(Context cxt, List<VasPackageItem> list, VasItemClick itemClick) {
        this.mContext = cxt;
        this.vasItemClick = itemClick;
        vasList = list;
    }

    @Override
    public int getItemCount() {
        return vasList.size();
    }

    /**
     * Returns the same list the adapter binds from, not a copy, with the selected flags as left by
     * binding and clicks.
     */
    public List<VasPackageItem> getVasPackageList() {
        return vasList;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final VasPackageItem singleVasPackageItem = vasList.get(position);

        viewHolder.planCheckBox.setText(singleVasPackageItem.getPlan_details());
        viewHolder.amountText.setText(String.format("₹ %s", singleVasPackageItem.getAmount()));
        // Writing selected = true into the model keeps it in line with the forced check mark,
        // since a disabled box can never be clicked to set it.
        if (singleVasPackageItem.getIsPreLock().equalsIgnoreCase("1")) {
            viewHolder.planCheckBox.setChecked(true);
            viewHolder.planCheckBox.setEnabled(false);
            singleVasPackageItem.setSelected(true);
        } else {
            // For unlocked packages the checked state comes from the item's selected flag.
            viewHolder.planCheckBox.setEnabled(true);
            // Setting the check from the flag on every bind keeps a recycled row from showing the
            // previous package's state.
            viewHolder.planCheckBox.setChecked(singleVasPackageItem.isSelected());
        }

        // The tag lets code that holds only the checkbox get back to its package.
        viewHolder.planCheckBox.setTag(singleVasPackageItem);

        viewHolder.planCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox flips its own checked state on click, and flipping the flag here
                // keeps the model in step. For example, an unselected package that is clicked
                // becomes selected and is passed to getVasItem with isSelected true.
                if (singleVasPackageItem.isSelected()) {
                    singleVasPackageItem.setSelected(false);
                } else {
                    singleVasPackageItem.setSelected(true);
                }
                vasItemClick.getVasItem(singleVasPackageItem);
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the constructor's context; parent supplies only layout params,
        // and attachToRoot stays false for RecyclerView.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.vas_item_view, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public VasPackageItem singleVasItem;
        AppCompatCheckBox planCheckBox;
        AppCompatTextView amountText;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            amountText = itemLayoutView.findViewById(R.id.vasAmount);
            planCheckBox = itemLayoutView.findViewById(R.id.vasItemPlans);
        }

    }
}
