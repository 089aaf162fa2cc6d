/*
 * ViewPager adapter showing one banner page per OfferListModel, with each page's offer_banner
 * image loaded by Picasso. Pages are inflated on demand in instantiateItem and removed in
 * destroyItem, and the inflated view itself serves as the page key, which isViewFromObject matches
 * by identity.
 */
package com.elsaria.sangeethacare.postCash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.postCash.model.OfferListModel;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class OfferAdapter extends PagerAdapter {

    private Context context;
    private List<OfferListModel> data;
    private String attributeFilter = "";
    private String priceFilter = "";
    private HashMap<String, List<String>> hashMap = new HashMap<>();
    String userId;

    public OfferAdapter(Context context, List<OfferListModel> data, String userid) {
        this.context = context;
        this.data = data;
        this.userId = userid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the page count follows the caller's list; changes to
        // it need notifyDataSetChanged on this adapter.
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root layout params from the XML are dropped and the
        // ViewPager applies its own.
        View view = inflater.inflate(R.layout.banner_view1, null);
        AppCompatImageView banner = view.findViewById(R.id.banner);
        Picasso.get().load(data.get(position).getOffer_banner()).into(banner);

        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
