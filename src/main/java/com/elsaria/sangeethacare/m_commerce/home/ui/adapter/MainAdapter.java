/*
 * Renders the home screen as a vertical list of sections, one for each key of a LinkedHashMap of
 * brand items. Each section holds a horizontal ProductPageAdapter row and a View all button. A
 * section's position indexes the key list and also the four parallel lists passed in (values, page
 * names, brand maps and brand-selection maps). Those lists must therefore follow the map's key
 * order and be at least as long as it. View all opens ViewAllPhonesActivity with extras drawn from
 * those lists.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.m_commerce.model.home.BrandDataItem;
import com.elsaria.sangeethacare.m_commerce.utils.WishListInterface;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private List<String> indexes;
    private LinkedHashMap<String, ArrayList<BrandDataItem>> arrayListHashMap;
    private HomeActivity context;
    private WishListInterface wishListInterface;
    private ArrayList<String> valueList;
    private ArrayList<HashMap<String, String>> brandList;
    private ArrayList<HashMap<String, String>> brandSelList;
    private ArrayList<String> pageNameList;

    public MainAdapter(Activity context, LinkedHashMap<String, ArrayList<BrandDataItem>> data, ArrayList<String> valueList, ArrayList<String> pageNameList, WishListInterface wishListInterface, ArrayList<HashMap<String, String>> brandlist, ArrayList<HashMap<String, String>> brandSelList) {
        arrayListHashMap = data;
        // Keys are copied once, in the map's insertion order. Keys added to the map afterwards are
        // not counted by getItemCount or shown until a new adapter is built.
        indexes = new ArrayList<>(arrayListHashMap.keySet());
        this.valueList = valueList;
        this.brandList = brandlist;
        this.brandSelList=brandSelList;
        this.pageNameList = pageNameList;
        this.wishListInterface = wishListInterface;
        // The context must be a HomeActivity; any other Activity makes this cast throw
        // ClassCastException.
        this.context = (HomeActivity) context;
    }

    @Override
    public int getItemCount() {
        return indexes.size();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        ArrayList<BrandDataItem> list = arrayListHashMap.get(indexes.get(position));


        // Every view is made visible inside the loop because a recycled holder may have been
        // hidden by the empty-section branch below.
        if (list.size() > 0) {
            // Each pass replaces the row adapter and click listener set by the previous pass, so
            // after the loop both carry the category id of the list's last item. For items with
            // ids 5, 5, 9 the View all extra is 9.
            for (int i = 0; i < list.size(); i++) {
                holder.section.setVisibility(View.VISIBLE);
                holder.cardView.setVisibility(View.VISIBLE);
                holder.productList.setVisibility(View.VISIBLE);
                holder.viewAll.setVisibility(View.VISIBLE);
                // The row shows the whole section list, with isApiCall "0", an empty unique page
                // name and view source "Single" fixed for home rows.
                ProductPageAdapter pagerAdapter = new ProductPageAdapter(context, arrayListHashMap.get(indexes.get(position)), wishListInterface, valueList.get(position), list.get(i).getCategoryId(), "0", "", pageNameList.get(position), "Single");
                holder.productList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.productList.setAdapter(pagerAdapter);

                final String value = indexes.get(position);
                holder.section.setText(value);
                // Copied into an effectively final local so the lambda can capture this pass's
                // index.
                int finalI = i;
                holder.viewAll.setOnClickListener(v -> {
                    String phoneBrand = valueList.get(position);
                    // When the value at this position is empty, the section key is passed on as
                    // the name instead.
                    if (phoneBrand.equalsIgnoreCase("")) {
                        phoneBrand = value;
                    }
                    String brandId = brandList.get(position).get("brand_id");
                    String brandSelected=brandSelList.get(position).get("brandSelected");

                    context.startActivity(new Intent(context, ViewAllPhonesActivity.class).
                            putExtra("name", phoneBrand).putExtra("storedeals", "").putExtra("from", "main").
                            putExtra("category_id", list.get(finalI).getCategoryId()).
                            putExtra("page_name", pageNameList.get(position)).putExtra("brand_id",brandId)
                            .putExtra("brand_selected", brandSelected)
                            .putExtra("isAPiCall","0").putExtra("uniqueName",""));
                });
            }
        } else {
            // Empty sections collapse entirely, so they take no space in the list.
            holder.cardView.setVisibility(View.GONE);
            holder.section.setVisibility(View.GONE);
            holder.productList.setVisibility(View.GONE);
            holder.viewAll.setVisibility(View.GONE);
        }

    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView productList;
        private AppCompatButton viewAll;
        private TextView section;
        private CardView cardView;

        ViewHolder(View itemView) {
            super(itemView);
            section = itemView.findViewById(R.id.section);
            viewAll = itemView.findViewById(R.id.viewAll);
            productList = itemView.findViewById(R.id.product_pager);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
