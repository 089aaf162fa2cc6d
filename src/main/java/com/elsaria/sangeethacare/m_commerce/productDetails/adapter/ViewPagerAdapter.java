/*
 * Pages a list of image URLs in a ViewPager, one banner_view_ecomm page per URL, loaded with
 * Picasso. Tapping any page opens ProductFullViewActivity with the whole URL list. instantiateItem
 * returns the inflated page itself as the page key. That is why isViewFromObject compares by
 * identity and destroyItem casts the key back to a View to remove it.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductFullViewActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Its size is the page count; position n shows the URL at index n.
     */
    private ArrayList<String> bannerDetails;
    private Context context;

    public ViewPagerAdapter(Context context, ArrayList<String> banner) {
        this.context = context;
        this.bannerDetails = banner;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerDetails.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.banner_view_ecomm, null);
        ImageView circleImageView = v.findViewById(R.id.banner);
        Picasso.get().load(bannerDetails.get(position)).into(circleImageView);
        ((ViewPager) container).addView(v, 0);
        // The whole list, not just the tapped URL, is passed as a Serializable ArrayList extra
        // under the key images.
        circleImageView.setOnClickListener(v1 -> context.startActivity(new Intent(context, ProductFullViewActivity.class)
                .putExtra("images", bannerDetails)));

        return v;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
