/*
 * Shows search-result stores in rows built from the single_store_search layout, with the raw name
 * and address. A distance is shown with " KM" after it only when it is non-empty. A tap on a row's
 * map container passes that row's ListStoreModel to the StoreListClick callback. The adapter keeps
 * the caller's list reference, so it reflects that list's contents.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.ListStoreModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.StoreListClick;

import java.util.ArrayList;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreListViewHolder> {

    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument; a null argument would make
     * getItemCount throw.
     */
    private ArrayList<ListStoreModel> mStoreList = new ArrayList<>();
    private StoreListClick storeListClick ;

    public StoreListAdapter(Context mContext, ArrayList<ListStoreModel> searchStores, StoreListClick storeClick) {

        this.mContext = mContext;
        this.mStoreList = searchStores;
        this.storeListClick = storeClick;
    }

    public class StoreListViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtStoreName,storeDistance;
        Context context;
        AppCompatTextView StoreAddress;
        RelativeLayout frameLayoutMapContainer;

        public StoreListViewHolder(View itemView) {
            super(itemView);

            storeDistance=(AppCompatTextView)itemView.findViewById(R.id.storeDistance);
            txtStoreName=(AppCompatTextView)itemView.findViewById(R.id.txtStoreName);
            frameLayoutMapContainer=(RelativeLayout)itemView.findViewById(R.id.frameLayoutMapContainer);
            StoreAddress=(AppCompatTextView)itemView.findViewById(R.id.StoreAddress);
            context = itemView.getContext();
        }

    }

    @Override
    public StoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.single_store_search,parent,false);
        return new StoreListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreListViewHolder holder, int position) {
         final ListStoreModel item = mStoreList.get(position);
         holder.StoreAddress.setText(item.getmAddress());
         holder.txtStoreName.setText(item.getmName());
         // The distance must not be null, because equalsIgnoreCase is called on it and would
         // throw.
         String distance = item.getmDistance();
        holder.frameLayoutMapContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeListClick.getId(item);
            }
        });

        // Both branches set visibility because row views are recycled: a row hidden for an empty
        // distance must be shown again when reused. For example, "2.5" displays as "2.5 KM", while
        // "" hides the field.
        if (!distance.equalsIgnoreCase("")) {
            holder.storeDistance.setVisibility(View.VISIBLE);
            holder.storeDistance.setText(distance + " KM");
        } else {
            holder.storeDistance.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mStoreList.size();
    }
}
