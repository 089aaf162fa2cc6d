/*
 * Feeds BannerDetail items to an auto image slider, one page per banner. Each bind loads the
 * banner image with Picasso and then sets a click action chosen by the hosting Context. Inside
 * HomeActivity the banner goes to that activity's onBannerClicked. Elsewhere, the banner's web
 * action is passed to StoreLocatorActivity under the "url" extra.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.sangeetha_care.landing.BannerDetail;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreLocatorActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SliderAdapterExample extends
        SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private Context context;
    /**
     * Set on each bind when the context is a HomeActivity, and read later by the click lambda.
     */
    private HomeActivity landingScreenActivity;
    private List<BannerDetail> bannerDetails;

    public SliderAdapterExample(Context context, List<BannerDetail> bannerDetails) {
        this.context = context;
        this.bannerDetails = bannerDetails;
    }

    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return bannerDetails.size();
    }

    /**
     * Looks up a drawable resource id by name in this app's package; getIdentifier returns 0 when
     * no drawable has that name.
     */
    public int getImage(String imageName) {
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        // The instanceof check only chooses the click path, since both branches load the image in
        // the same way.
        if (context instanceof HomeActivity) {
            landingScreenActivity = (HomeActivity) context;
            Picasso.get().load(bannerDetails.get(position).getBannerImage()).into(viewHolder.bannerImageView);

            viewHolder.rootView.setOnClickListener(view -> landingScreenActivity.onBannerClicked(bannerDetails.get(position)));
        } else {
            Picasso.get().load(bannerDetails.get(position).getBannerImage()).into(viewHolder.bannerImageView);

            viewHolder.rootView.setOnClickListener(view -> {

                // Only the web action is forwarded; the URL and APK actions on the banner are not
                // read here.
                Intent intent = new Intent(context, StoreLocatorActivity.class);
                intent.putExtra("url",bannerDetails.get(position).getWebAction() );
                context.startActivity(intent);

            });
        }
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_view, null);
        return new SliderAdapterVH(inflate);
    }

    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * adapter.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        AppCompatImageView bannerImageView;
        View rootView;

        SliderAdapterVH(View itemView) {
            super(itemView);
            bannerImageView = itemView.findViewById(R.id.banner);
            this.rootView = itemView;
        }
    }
}
