/*
 * Shows offer banners in a ViewPager, one page for each entry of the supplied list. For each
 * position it inflates banner_view1, has Picasso load that entry's banner image into the banner
 * view and adds the page to the pager. The returned page view is itself the key the pager keeps,
 * so destroyItem can remove it directly and isViewFromObject matches it by identity.
 */
package com.elsaria.sangeethacare.SangeethaOffers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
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

    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list
     * change what getCount reports.
     */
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
        // A null list fails here with an exception.
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so any layout_ attributes on the root of banner_view1 are
        // dropped and addView later supplies default layout params.
        @SuppressLint("InflateParams") View itemView = inflater.inflate(R.layout.banner_view1, null);
        AppCompatImageView banner = itemView.findViewById(R.id.banner);
        // The image loads asynchronously, so a page can appear empty until the download finishes.
        Picasso.get().load(data.get(position).getOffer_banner()).into(banner);

        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
