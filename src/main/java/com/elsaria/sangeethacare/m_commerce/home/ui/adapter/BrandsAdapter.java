/*
 * Binds brand entries into RecyclerView rows and opens the phone listing filtered by the tapped
 * brand. The activity label given to the constructor decides whether the whole list or only its
 * first three brands are shown.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.HomeScreenBrandsListItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.brands.DataItem;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;

import java.util.List;

public class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.MyViewHolder> {

    /**
     * Compared only, case-insensitively, with "Main Activity" to choose the shortened list.
     */
    private String activity;
    private Context context;
    private List<DataItem> brands;

    public BrandsAdapter(List<DataItem> brands,String activity, Context context) {
        this.brands = brands;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getItemCount() {
       // On the main screen the count is capped at three: 10 brands show 3 rows, 2 brands show 2.
       if (activity.equalsIgnoreCase("Main Activity")){
           return Math.min(brands.size(), 3);
       }
       else {
           return brands.size();
       }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.homeScreenBrandsListItemBinding.setDataItem(brands.get(position));
        // Unlike the accessories rows, this sets brand_selected to "1" and passes the brand's id
        // as brand_id, so the listing opens already filtered to that brand.
        holder.homeScreenBrandsListItemBinding.categoryView.setOnClickListener(view -> context.startActivity(new Intent(context, ViewAllPhonesActivity.class).putExtra("name", brands.get(position).getName())
                .putExtra("category_id", brands.get(position).getCategoryId())
                .putExtra("page_name", "category_list")
                .putExtra("storedeals", "")
                .putExtra("brand_selected", "1")
                .putExtra("from", "brands")
                .putExtra("brand_id", brands.get(position).getId())
                .putExtra("isAPiCall","0")
                .putExtra("uniqueName","")));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        HomeScreenBrandsListItemBinding homeScreenBrandsListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_screen_brands_list_item, parent, false);
        return new MyViewHolder(homeScreenBrandsListItemBinding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private HomeScreenBrandsListItemBinding homeScreenBrandsListItemBinding;

        MyViewHolder(@NonNull HomeScreenBrandsListItemBinding homeScreenBrandsListItemBinding) {
            super(homeScreenBrandsListItemBinding.getRoot());
            this.homeScreenBrandsListItemBinding = homeScreenBrandsListItemBinding;
        }

    }
}
