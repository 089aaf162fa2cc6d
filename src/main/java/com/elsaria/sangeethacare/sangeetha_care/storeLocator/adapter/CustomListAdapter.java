/*
 * Shows a list of stores as rows built from the store_list layout, with "Store Name : " and "Store
 * Address : " placed before each value. A tap on a row's card or on its route button passes that
 * row's ListStoreModel to the StoreListClick callback given to the constructor. The adapter keeps
 * the caller's list reference, so the row count and contents follow that list.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.ListStoreModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.StoreListClick;

import java.util.List;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.StoreListViewHolder> {

    private List<String> dataListAllItems;
    private Context mContext;
    private int itemLayout;
    private List<ListStoreModel> dataList;
    StoreListClick storeListClick;


    /**
     * The list must not be null, because getItemCount calls size() on it directly.
     */
    public CustomListAdapter(Context context,List<ListStoreModel> storeDataLst, StoreListClick storeListClick) {
        this.dataList=storeDataLst;
        this.mContext = context;
         this.storeListClick = storeListClick;

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class StoreListViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtStoreName,txtStoreAddress;
        CardView cardListStores ;
        AppCompatButton btnRoute;
        Context context;

        public StoreListViewHolder(View itemView) {
            super(itemView);

            txtStoreName=(AppCompatTextView)itemView.findViewById(R.id.txtStoreName);
            cardListStores=(CardView)itemView.findViewById(R.id.cardListStores);
            txtStoreAddress=(AppCompatTextView)itemView.findViewById(R.id.txtStoreAddress);
            btnRoute=(AppCompatButton) itemView.findViewById(R.id.btnRoute);
            context = itemView.getContext();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final StoreListViewHolder holder, final int position) {


        // The item is captured as final so each click listener reports the store bound at this
        // position.
        final ListStoreModel item = dataList.get(position);
        holder.txtStoreAddress.setText("Store Address : " + item.getmAddress());
        final String name = item.getmName();

        holder.cardListStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeListClick.getId(item);
            }
        });

        // The route button only fires the card's click, so both report the same store; changing
        // the card listener changes what the button does too.
        holder.btnRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // same action as tapping the card
                holder.cardListStores.performClick();
            }
        });

        holder.txtStoreName.setText("Store Name : "+name);

    }

    @NonNull
    @Override
    public StoreListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the view to RecyclerView, while the
        // parent still supplies the layout params.
        View view= LayoutInflater.from(mContext).inflate(R.layout.store_list,parent,false);
        return new StoreListViewHolder(view);
    }
}
