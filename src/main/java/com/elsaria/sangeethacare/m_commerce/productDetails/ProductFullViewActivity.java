/*
 * Shows the image URLs from the launching intent in a swipeable pager, with an indicator that
 * follows the current page, inside a context wrapped with the app's stored language type. A
 * missing extra is turned into an empty list, so the adapter never gets null. The close button
 * only finishes the activity, which returns to whichever screen started it.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.databinding.ActivityProductFullViewBinding;
import com.elsaria.sangeethacare.m_commerce.productDetails.adapter.ViewPagerAdapter;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;

/**
 * The product's images full screen (extra "images", a list of URLs), swiped with a page
 * indicator; close returns to the product.
 */
public class ProductFullViewActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Swaps in the context MyContextWrapper builds from the stored language type. This has to
        // happen here, because Android attaches the base context before onCreate runs.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProductFullViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_product_full_view);
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        // Without the extra, the pager shows no pages instead of passing null to the adapter.
        if (images == null) {
            images = new ArrayList<>();
        }
        binding.viewPager.setAdapter(new ViewPagerAdapter(this, images));
        binding.indicator.setViewPager(binding.viewPager);
        binding.close.setOnClickListener(view -> finish());
    }
}
