/*
 * Supplies banner pages to a ViewPager and turns a banner tap into navigation. Each page loads its
 * image with Picasso, and its click handler reads the banner's flags to open product details, a
 * promoter web page, or a filtered phone listing. For a listing, generatePriceFilter first stores
 * the price range in a field, then generateKeyValuePair rebuilds the attribute map and calls
 * generateAttributeFilter, which serialises the map to JSON and starts the listing activity with
 * both filters. The two filter fields are shared across taps and are overwritten each time.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.bankMoratarium.bankWebActivity;
import com.elsaria.sangeethacare.m_commerce.model.banner.AttributesItem;
import com.elsaria.sangeethacare.m_commerce.model.banner.DataItem;
import com.elsaria.sangeethacare.m_commerce.model.banner.PriceFilter;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.elsaria.sangeethacare.m_commerce.viewAllPhone.ViewAllPhonesActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdapter extends PagerAdapter {

    /**
     * JSON array of attribute filters sent to the listing screen; reset to empty at the start of
     * each listing tap.
     */
    private String attributeFilter="";
    /**
     * JSON object with min and max sent to the listing screen, or empty when the banner has no
     * complete range.
     */
    private String priceFilter="";
    private Context context;
    private List<DataItem> data;
    /**
     * This map is cleared on each tap, so it holds only the tapped banner's attribute ids, and a
     * repeated id replaces its earlier value list.
     */
    private HashMap<String,List<String>> hashMap=new HashMap<>();

    public BannerAdapter(Context context, List<DataItem> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Each map entry becomes one object: attributes {"5": ["a","b"]} give an array holding one
     * object with attributeId "5" and value ["a","b"]. An entry whose value list is empty gets no
     * value key, since the put happens inside the inner loop. The activity starts after the loop,
     * so it always sees the finished string.
     */
    private void generateAttributeFilter(HashMap<String,List<String>> hashMap,String catId, String pageName, String isApiCall) {
        if (hashMap!=null){
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String,List<String>> entry:hashMap.entrySet()){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("attributeId",entry.getKey());
                    System.out.println(entry.getKey() + ": " + entry.getValue().toString());
                    JSONArray jsonArray1 = new JSONArray();
                    for ( int i=0;i<entry.getValue().size();i++){
                        jsonArray1.put(entry.getValue().get(i));
                        jsonObject.put("value",jsonArray1);
                    }
                    jsonArray.put(jsonObject);
                    // This is rewritten on each pass, so after the loop it holds the full array.
                    // With an empty map it stays as the empty string set before the call.
                    attributeFilter = jsonArray.toString();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The price filter is read from the field here, so generatePriceFilter has to run
            // before this method for the tapped banner's range to be used.
            context.startActivity(new Intent(context, ViewAllPhonesActivity.class)
                    .putExtra("name",  "Phones")
                    .putExtra("category_id",catId)
                    .putExtra("page_name",  "banner")
                    .putExtra("attribute_filter",attributeFilter)
                    .putExtra("price_filter", priceFilter)
                    .putExtra("storedeals", "")
                    .putExtra("from", "banner")
                    .putExtra("isAPiCall",isApiCall)
                    .putExtra("uniqueName",pageName));
        }
    }

    /**
     * Turns the banner's attribute list into a map keyed by attribute id; a later item with the
     * same id replaces an earlier one, so only its values are sent.
     */
    private void generateKeyValuePair(List<AttributesItem> attributesItems, String catId, String pageName, String isApiCall) {
        hashMap.clear();
        // Cleared so an earlier banner's filter cannot leak into this tap when the attribute list
        // is empty.
        attributeFilter = "";
        for (int i = 0; i < attributesItems.size(); i++) {
            hashMap.put(attributesItems.get(i).getAttributeId(),attributesItems.get(i).getValue());
        }
        generateAttributeFilter(hashMap, catId, pageName, isApiCall);
    }

    /**
     * Both min and max must be non-empty; for example min "1000" and max "5000" give
     * {"min":"1000","max":"5000"}, while a missing max gives the empty string.
     */
    private void generatePriceFilter(PriceFilter priceFilterData) {
        if (!TextUtils.isEmpty(priceFilterData.getMin()) && !TextUtils.isEmpty(priceFilterData.getMax())){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("min",priceFilterData.getMin());
                jsonObject.put("max",priceFilterData.getMax());
                priceFilter = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            priceFilter = "";
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page object handed back by instantiateItem is the inflated view itself, so identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added once the pager drops it.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        // Inflated without a parent; the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.banner_view1, null);
        AppCompatImageView view1 = view.findViewById(R.id.banner);
        // NO_CACHE makes Picasso skip its memory cache for this request, so the image is fetched
        // again each time the page is created.
        Picasso.get().load(data.get(position).getImage()).memoryPolicy(MemoryPolicy.NO_CACHE).into(view1);
        // Index 0 puts the new page first among the container's children.
        container.addView(view,0);
        // Only four cases act: redirect "1" with category page "0" opens product details, redirect
        // "1" with category page "1" opens a filtered listing, redirect "0" with an empty unique
        // page opens the promoter URL when promoter page is "1", and redirect "0" with a non-empty
        // unique page and API call "1" opens a filtered listing. Any other combination does
        // nothing.
        view1.setOnClickListener(v -> {
            if (data.get(position).getIsRedirect().equals("1")){
                if (data.get(position).getIsCategoryListPage().equals("0")){
                    // Product details is opened for a single product by code, with the other
                    // extras left empty.
                    context.startActivity(new Intent(context, ProductDetailsActivity.class)
                            .putExtra("product_code",data.get(position).getProductCode())
                            .putExtra("name","")
                            .putExtra("category_id","")
                            .putExtra("orderId","")
                            .putExtra("orderStatus","")
                            .putExtra("storedeals","")
                            .putExtra("search","")
                            .putExtra("page_name", "")
                            .putExtra("isAPiCall","0")
                            .putExtra("uniqueName","")
                            .putExtra("viewAll","single")
                            );
                }else if (data.get(position).getIsCategoryListPage().equals("1")){
                    // The price filter is built first because generateKeyValuePair ends by
                    // starting the activity that reads it.
                    generatePriceFilter(data.get(position).getPriceFilter());
                    String categoryId = data.get(position).getCategoryId();
                    String uniqueName = data.get(position).getUniquePage();
                    String isApiCall = data.get(position).getIsApiCall();
                    generateKeyValuePair(data.get(position).getAttributes(), categoryId, uniqueName, isApiCall);
                }
            }else if (data.get(position).getIsRedirect().equals("0") && data.get(position).getUniquePage().equalsIgnoreCase("")){
                if (data.get(position).getPromoterPage().equalsIgnoreCase("1")){
                    String promoterUrl = data.get(position).getPromoterUrl();
                    // The promoter URL is passed to the web activity, with an empty product code.
                    context.startActivity(new Intent(context, bankWebActivity.class)
                            .putExtra("url", promoterUrl)
                            .putExtra("produtCode", ""));

                }
            }else if (data.get(position).getIsRedirect().equals("0") && !data.get(position).getUniquePage().equalsIgnoreCase("") && data.get(position).getIsApiCall().equalsIgnoreCase("1")){
                // Same listing path as the category-page case, but reached through a named unique
                // page that asks for an API call.
                generatePriceFilter(data.get(position).getPriceFilter());
                String categoryId = data.get(position).getCategoryId();
                String uniqueName = data.get(position).getUniquePage();
                String isApiCall = data.get(position).getIsApiCall();
                generateKeyValuePair(data.get(position).getAttributes(), categoryId, uniqueName, isApiCall);
            }
        });
        return view;

    }
}
