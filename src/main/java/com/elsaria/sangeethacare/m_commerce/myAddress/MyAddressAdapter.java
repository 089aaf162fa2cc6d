/*
 * RecyclerView adapter for saved addresses that tracks one checked position and reports the item
 * at that position to the host through AddressModifyInterface on every bind. Tapping a row moves
 * the check and rebinds all rows, so the host's picked address follows the tap. The host's mode
 * string decides which controls each row shows: cart mode shows the check box and the change
 * control, and any other mode shows delete and edit.
 */
package com.elsaria.sangeethacare.m_commerce.myAddress;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.AddressListItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.address.DataItem;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.MyViewHolder> {

    private List<DataItem> data;
    private String activityName;
    /**
     * The checked row starts at the first item. With an empty list no row binds, so the host never
     * receives a pick.
     */
    private int index = 0;
    private AddressModifyInterface addressModifyInterface;

    /**
     * Keeps the list reference as given. The data argument must be non-null because getItemCount
     * reads its size, and activityName must be non-null because every bind compares it.
     */
    MyAddressAdapter(List<DataItem> data,String activityName, AddressModifyInterface addressModifyInterface) {
        this.data = data;
        this.addressModifyInterface = addressModifyInterface;
        this.activityName = activityName;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        holder.addressListItemBinding.setAddressItem(data.get(position));
        holder.addressListItemBinding.setAddressModify(addressModifyInterface);
        // Reports data.get(index), not the row being bound, so every bind re-sends the checked
        // item. For example, with four rows bound and index 2, the host receives item 2 four
        // times.
        addressModifyInterface.deliverThisAddress(data.get(index));
        // The lambda captures this bind's position. notifyDataSetChanged then rebinds every row,
        // which clears the old check and tells the host the new pick.
        holder.addressListItemBinding.linear.setOnClickListener(view -> {index = position;
        notifyDataSetChanged();});
        if (index == position) {
            holder.addressListItemBinding.chkAddress.setChecked(true);
        } else
            holder.addressListItemBinding.chkAddress.setChecked(false);
        if (activityName.equals("cart")){
            holder.addressListItemBinding.delivery.setVisibility(View.GONE);
            holder.addressListItemBinding.change.setVisibility(View.VISIBLE);
            holder.addressListItemBinding.delete.setVisibility(View.GONE);
            holder.addressListItemBinding.edit.setVisibility(View.GONE);
            holder.addressListItemBinding.chkAddress.setVisibility(View.VISIBLE);
        }else{
            holder.addressListItemBinding.delivery.setVisibility(View.GONE);
            holder.addressListItemBinding.change.setVisibility(View.GONE);
            holder.addressListItemBinding.delete.setVisibility(View.VISIBLE);
            holder.addressListItemBinding.edit.setVisibility(View.VISIBLE);
            holder.addressListItemBinding.chkAddress.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddressListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.address_list_item,
                parent,
                false
        );
        return new MyViewHolder(binding);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private AddressListItemBinding addressListItemBinding;

        MyViewHolder(@NonNull AddressListItemBinding addressListItemBinding) {
            super(addressListItemBinding.getRoot());
            this.addressListItemBinding = addressListItemBinding;
        }
    }
}
