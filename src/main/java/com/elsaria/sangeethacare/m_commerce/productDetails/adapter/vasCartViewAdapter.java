/*
 * Lists the value-added packages already in the cart, with plan details and a rupee amount per
 * row. A delete icon appears only for packages whose isPreLock is not "1". Tapping it hands that
 * package to the VasCartItemClick given at construction. The adapter never changes its own list,
 * so a removal shows only after the caller updates the list and notifies the adapter.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class vasCartViewAdapter extends RecyclerView.Adapter<vasCartViewAdapter.ViewHolder> {

    /**
     * The packages shown by this adapter instance.
     */
    private List<VasPackageItem> vasList;
    private int lastSelectedPosition = -1;
    private Context mContext;
    VasCartItemClick cartItemClick;

    public vasCartViewAdapter(Context cxt, List<VasPackageItem> list, VasCartItemClick vasCartItemClick) {
        this.mContext = cxt;
        this.cartItemClick = vasCartItemClick;
        vasList = list;
    }

    @Override
    public int getItemCount() {
        return vasList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final VasPackageItem singleVasItem = vasList.get(position);

        viewHolder.planDetailsText.setText(singleVasItem.getPlan_details());
        viewHolder.amountText.setText(String.format("₹ %s", singleVasItem.getAmount()));

        // Packages whose isPreLock equals "1" (ignoring case) cannot be deleted here, so their
        // icon is hidden; isPreLock must be non-null. The type label is hidden in both branches.
        if (singleVasItem.getIsPreLock().equalsIgnoreCase("1")) {
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.typeText.setVisibility(View.GONE);
        } else {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.typeText.setVisibility(View.GONE);
        }

        // The listener captures the item rather than the position, so it reports the package bound
        // at the row's latest bind, even after the row is reused.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cartItemClick.deleteVasItem(singleVasItem);
            }
        });
    }


    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Rows are inflated with the constructor's context; parent supplies only layout params,
        // and attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.vas_cartitem_view, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView amountText, planDetailsText;
        AppCompatTextView typeText;
        AppCompatImageView deleteButton;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            amountText = itemLayoutView.findViewById(R.id.vasItemAmount);
            planDetailsText = itemLayoutView.findViewById(R.id.vasItemPlanDetails);
            typeText = itemLayoutView.findViewById(R.id.vasItemType);
            deleteButton = itemLayoutView.findViewById(R.id.vasItemDelete);
        }

    }
}
