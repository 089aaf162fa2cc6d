/*
 * Shows the brand list handed over in the intent as a three-column grid, with a back button that
 * closes the screen. The list arrives whole, so no request is made here. A missing extra or null
 * data leaves the grid without an adapter, so it stays empty.
 */
package com.elsaria.sangeethacare.m_commerce.home.ui.allBrands;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.adapter.BrandsAdapter;
import com.elsaria.sangeethacare.m_commerce.model.brands.BrandsResponse;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

/**
 * Every brand of the home feed (extra "DATA", the feed's BrandsResponse) in a grid; a brand opens
 * its phone listing, as on home.
 */
public class ViewAllBrandsActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language LanguageUtil reports before any layout is
        // inflated, so this screen's resources follow that language.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_brands);
        findViewById(R.id.all_brands_back).setOnClickListener(v -> onBackPressed());
        // getSerializableExtra returns null when DATA is missing, and the check below handles that
        // case.
        BrandsResponse brands = (BrandsResponse) getIntent().getSerializableExtra("DATA");
        RecyclerView list = findViewById(R.id.all_brands_rv);
        // Three columns: for example, ten brands fill three full rows and one more tile.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        if (brands != null && brands.getData() != null) {
            list.setAdapter(new BrandsAdapter(brands.getData(), "All Brands", this));
        }
    }
}
