/*
 * Shows store-deal banners in a RecyclerView and opens a different screen depending on which
 * banner image is tapped. onBindViewHolder lays out each row as one or two images and wires each
 * image to doAction with its index. doAction chooses between product details, a filtered phone
 * list and a terms screen with the model text. For the filtered list, generatePriceFilter must run
 * before generateKeyValuePair, because the launch inside generateAttributeFilter reads the
 * priceFilter field that the first call leaves behind.
 */
package com.elsaria.sangeethacare.m_commerce.storeDeals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.StoreDealsListItemBinding;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.AttributesItem;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.ImageDataItem;
import com.elsaria.sangeethacare.m_commerce.model.storeDeals.PriceFilter;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreDealsAdapter extends RecyclerView.Adapter<StoreDealsAdapter.MyViewHolder> {

    private List<DataItem> data;
    private Context context;
    /**
     * JSON array text of attribute filters for the most recent tap; rebuilt from scratch each time
     * a category banner is tapped.
     */
    private String attributeFilter = "";
    /**
     * JSON object text with min and max, or empty; written by generatePriceFilter and read when
     * the phone list is launched.
     */
    private String priceFilter = "";
    /**
     * Reused across taps and cleared each time, so attributes from an earlier banner never leak
     * into the next one.
     */
    private HashMap<String, List<String>> hashMap = new HashMap<>();


    StoreDealsAdapter(List<DataItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StoreDealsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_deals_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.storeDealsListItemBinding.setDataItem(data.get(position));

        // "1" shows a single full-width banner from the first image entry; "0" shows two images
        // side by side and needs at least two image entries.
        if (data.get(position).getIsSingleRow().equals("1")) {
            holder.storeDealsListItemBinding.linear2.setVisibility(View.GONE);
            holder.storeDealsListItemBinding.image.setVisibility(View.VISIBLE);

            Picasso.get().load(data.get(position).getImageData().get(0).getImage()).into(holder.storeDealsListItemBinding.image);

            // The lambda keeps the position from this bind, and doAction uses it to look up the
            // row's data when the image is tapped.
            holder.storeDealsListItemBinding.image.setOnClickListener(view -> doAction(0, position));
        } else if (data.get(position).getIsSingleRow().equals("0")) {
            holder.storeDealsListItemBinding.linear2.setVisibility(View.VISIBLE);
            holder.storeDealsListItemBinding.image.setVisibility(View.GONE);

            Picasso.get().load(data.get(position).getImageData().get(0).getImage()).into(holder.storeDealsListItemBinding.image2);
            Picasso.get().load(data.get(position).getImageData().get(1).getImage()).into(holder.storeDealsListItemBinding.image3);

            holder.storeDealsListItemBinding.image2.setOnClickListener(view -> doAction(0, position));
            holder.storeDealsListItemBinding.image3.setOnClickListener(view -> doAction(1, position));
        }
    }

    /**
     * value is the index into the row's image data: 0 for the single or left image, 1 for the
     * right image. A redirecting image opens product details when it is not a category list page,
     * otherwise a filtered phone list; a non-redirecting image opens the terms screen.
     */
    private void doAction(int value, int position) {
        if (data.get(position).getImageData().get(value).getIsRedirect().equals("1")) {
            if (data.get(position).getImageData().get(value).getIsCategoryListPage().equals("0")) {
                context.startActivity(new Intent(context, ProductDetailsActivity.class)
                        .putExtra("product_code", data.get(position).getImageData().get(value).getProductCode())
                        .putExtra("name", "")
                        .putExtra("category_id", "")
                        .putExtra("orderId", "")
                        .putExtra("orderStatus", "")
                        .putExtra("storedeals", "storedeals")
                        .putExtra("search", "")
                        .putExtra("page_name", "")
                        .putExtra("isAPiCall", "0")
                        .putExtra("uniqueName", "")
                        .putExtra("viewAll", "storeDeals"));
            } else {
                // Must come before generateKeyValuePair, which ends by starting the activity with
                // the current priceFilter value.
                generatePriceFilter(data.get(position).getImageData().get(value).getPriceFilter());
                generateKeyValuePair(data.get(position).getImageData().get(value).getAttributes(), data.get(position).getImageData().get(value).getCategoryId());
            }
        } else {
            moveToNext(data.get(position).getImageData().get(value).getModelText(), data.get(position).getImageData().get(value).getImage());
        }
    }

    /**
     * Turns attribute id to values pairs into a JSON array and opens the phone list for the
     * category. For example, {"7": ["4GB", "6GB"]} becomes
     * [{"attributeId":"7","value":["4GB","6GB"]}].
     */
    private void generateAttributeFilter(HashMap<String, List<String>> hashMap, String categoryId) {
        if (hashMap != null) {
            // Reset first so that an empty map launches with an empty attribute filter rather than
            // the previous one.
            attributeFilter = "";
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String, List<String>> entry : hashMap.entrySet()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("attributeId", entry.getKey());
                    System.out.println(entry.getKey() + ": " + entry.getValue().toString());

                    JSONArray jsonArray1 = new JSONArray();
                    for (int i = 0; i < entry.getValue().size(); i++) {
                        jsonArray1.put(entry.getValue().get(i));
                        // Set inside the loop, so an attribute with an empty value list gets no
                        // "value" key at all.
                        jsonObject.put("value", jsonArray1);
                    }
                    jsonArray.put(jsonObject);
                    // Rewritten after each entry; after the loop it holds every entry that was
                    // added without a JSONException.
                    attributeFilter = jsonArray.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Starts even when no attributes were given, in which case attribute_filter is an
            // empty string.
            context.startActivity(new Intent(context, ViewAllPhonesActivity.class)
                    .putExtra("name", "Phones")
                    .putExtra("category_id", categoryId)
                    .putExtra("page_name", "banner")
                    .putExtra("attribute_filter", attributeFilter)
                    .putExtra("price_filter", priceFilter)
                    .putExtra("brand_id", "0")
                    .putExtra("from", "storedeals")
                    .putExtra("brand_selected", "0")
                    .putExtra("storedeals", "storedeals")
                    .putExtra("isAPiCall", "0")
                    .putExtra("uniqueName", ""));
        }
    }

    /**
     * Builds the map from the banner's attribute list. A repeated attribute id keeps only its last
     * values, and HashMap iteration means the JSON order can differ from the list order.
     */
    private void generateKeyValuePair(List<AttributesItem> attributes, String categoryId) {
        hashMap.clear();
        for (int i = 0; i < attributes.size(); i++) {
            hashMap.put(attributes.get(i).getAttributeId(), attributes.get(i).getValue());
        }
        generateAttributeFilter(hashMap, categoryId);
    }

    /**
     * Example: min "1000" and max "5000" give {"min":"1000","max":"5000"}. If either one is empty,
     * the filter is cleared.
     */
    private void generatePriceFilter(PriceFilter priceFilter) {
        if (!TextUtils.isEmpty(priceFilter.getMin()) && !TextUtils.isEmpty(priceFilter.getMax())) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("min", priceFilter.getMin());
                jsonObject.put("max", priceFilter.getMax());
                this.priceFilter = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Cleared so that a price range from an earlier banner is not sent with this one.
            this.priceFilter = "";
        }
    }

    /**
     * Hands the image's model text and image URL to the terms screen.
     */
    private void moveToNext(String modelText, String image) {
        context.startActivity(new Intent(context, TermsConditionActivity.class)
                .putExtra("message", modelText)
                .putExtra("image", image));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the row's views directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private StoreDealsListItemBinding storeDealsListItemBinding;

        MyViewHolder(@NonNull StoreDealsListItemBinding storeDealsListItemBinding) {
            super(storeDealsListItemBinding.getRoot());
            this.storeDealsListItemBinding = storeDealsListItemBinding;
        }
    }
}
