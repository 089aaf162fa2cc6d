/*
 * Lists store addresses for a single-choice pick. lastSelectedPosition remembers the tapped row,
 * and each bind ticks only that row's checkbox. A tap on the row or its checkbox records the
 * position, passes the store to the BookingStoreItemClick callback, and rebinds every row so the
 * previous tick clears.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.BookingStoreItemClick;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchItemModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class StoreSearchAdapter extends RecyclerView.Adapter<StoreSearchAdapter.StoreListViewHolder> {
    private ArrayList<SearchItemModel> mStoreList=new ArrayList<>();
    private Context mContext;
    /**
     * -1 matches no position, so no box is ticked until the first tap.
     */
    private int lastSelectedPosition=-1;
    private BookingStoreItemClick storeListClick;

    public StoreSearchAdapter(Context context, ArrayList<SearchItemModel> searchStores, BookingStoreItemClick storeClick){
        mContext=context;
        // The caller's list is kept by reference, not copied, so changes made through it show
        // after the next notify call.
        mStoreList=searchStores;
        storeListClick=storeClick;
    }

    @Override
    public int getItemCount() {
        return mStoreList.size();
    }

    @Override
    public void onBindViewHolder(StoreListViewHolder holder, int position) {
       holder.storeCheckBox.setVisibility(View.VISIBLE);
       SearchItemModel current=mStoreList.get(position);
       holder.addressText.setText(current.getStoreAddress());
       // The checked state is set on every bind, since a recycled holder keeps its old checked
       // state.
       holder.storeCheckBox.setChecked(position==lastSelectedPosition);

    }

    @NotNull
    @Override
    public StoreListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int  viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.single_booking_store_view,parent,false);
        return new StoreListViewHolder(view);
    }

    /**
     * The class is not static, so its listener can reach the adapter's lastSelectedPosition,
     * mStoreList and notifyDataSetChanged.
     */
    class StoreListViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView addressText;
        AppCompatCheckBox storeCheckBox;
        LinearLayout itemLayout;
        Context context;

    StoreListViewHolder(View itemView){
        super(itemView);
        addressText=itemView.findViewById(R.id.txtSangeethaAddress);
        storeCheckBox=itemView.findViewById(R.id.checkStore);
        itemLayout=itemView.findViewById(R.id.layoutItemView);
        context=itemView.getContext();
        View.OnClickListener listener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position=getAdapterPosition();
                // Skips taps that arrive while the row has no adapter position, such as during its
                // removal.
                if(position==RecyclerView.NO_POSITION) return;
                lastSelectedPosition=position;
                storeListClick.getBookingStore(mStoreList.get(position));
                notifyDataSetChanged();

            }
        };
        itemView.setOnClickListener(listener);
        // A tap on the checkbox toggles the box itself first. The rebind that follows resets it to
        // match lastSelectedPosition, so tapping an already selected box leaves it ticked.
        storeCheckBox.setOnClickListener(listener);
    }
    }
}
