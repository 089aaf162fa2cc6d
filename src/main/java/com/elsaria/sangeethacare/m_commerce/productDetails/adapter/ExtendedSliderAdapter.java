/*
 * Feeds banner images to an auto image slider and routes taps by each banner's landing type. Every
 * banner is a string map. Its app_image is loaded into the slide with Picasso. On a tap,
 * landing_type decides whether to open ProductDetailsActivity for the banner's product_code or to
 * open its url in Chrome. The click listener reads the map at the position captured when the slide
 * was bound.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.productDetails.ProductDetailsActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class ExtendedSliderAdapter
        extends SliderViewAdapter<ExtendedSliderAdapter.SliderAdapterVH> {

    private Context context;
    /**
     * Each map needs app_image and landing_type. Depending on the landing type, it also needs
     * either product_code or url.
     */
    private ArrayList<HashMap<String, String>> bannerDetails;
    String productCode;

    public ExtendedSliderAdapter(Context context, ArrayList<HashMap<String, String>> img_arr, String code) {
        this.context = context;
        this.bannerDetails = img_arr;
        productCode = code;
    }

    @Override
    public int getCount() {
        return bannerDetails.size();
    }

    /**
     * Looks up a drawable resource id by name in this app's package. Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getImage(String string) {
        return context.getResources().getIdentifier(string,
                "drawable",
                context.getPackageName());
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {

        Picasso.get().load(bannerDetails.get(position).get("app_image")).into(viewHolder.imageView);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "details" match ignores case, but the "t-party" test is a case-sensitive
                // substring check. So "DETAILS" opens product details, "x-t-party" opens the URL,
                // and "T-PARTY" matches neither branch and the tap does nothing.
                String landing_type = bannerDetails.get(position).get("landing_type");

                if (landing_type.equalsIgnoreCase("details")) {
                    context.startActivity(new Intent(context, ProductDetailsActivity.class).putExtra("product_code", bannerDetails.get(position).get("product_code"))
                            .putExtra("name", "")
                            .putExtra("category_id", "")
                            .putExtra("orderId", "")
                            .putExtra("orderStatus", "")
                            .putExtra("storedeals", "")
                            .putExtra("search", "")
                            .putExtra("page_name", "")
                            .putExtra("isAPiCall", "0")
                            .putExtra("uniqueName", "")
                            .putExtra("viewAll", "single"));
                } else if (landing_type.contains("t-party")) {

                    // An empty url shows a toast instead. A non-empty url is opened only in the
                    // Chrome package, and only if resolveActivity finds a handler, so with Chrome
                    // absent the tap does nothing.
                    String url = bannerDetails.get(position).get("url");
                    if (!url.equalsIgnoreCase("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setPackage("com.android.chrome");
                        // NEW_TASK lets the browser activity start even when context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(context, "Valid URL not exists !", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_view, null);
        return new SliderAdapterVH(inflate);
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        AppCompatImageView imageView;
        View rootView;

        SliderAdapterVH(View itemView) {
            super(itemView);
            // Keeps the banner image view and the whole item view; the item view receives the
            // click listener.
            imageView = itemView.findViewById(R.id.banner);
            rootView = itemView;
        }
    }

}
