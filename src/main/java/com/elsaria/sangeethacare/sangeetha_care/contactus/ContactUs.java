/*
 * Shows three contact pages in a tabbed pager, with the activity's context switched to the stored
 * language before anything loads. onCreate builds the three fragments in a fixed order and passes
 * them to SectionsPagerAdapter. It then links the tab strip to the pager, so each tab's label
 * comes from the adapter's title for that position.
 */
package com.elsaria.sangeethacare.sangeetha_care.contactus;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.utils.LanguageUtil;
import com.elsaria.sangeethacare.utils.MyContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class ContactUs extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped here, before any resource is resolved, so every string and
        // layout this activity loads uses the language LanguageUtil returns.
        super.attachBaseContext(MyContextWrapper.wrap(newBase,
                LanguageUtil.getLanguageType(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager
                .LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_contact_us);
        ContactUs1 contactUs1 = new ContactUs1();
        ContactUs2 contactUs2 = new ContactUs2();
        ContactUs3 contactUs3 = new ContactUs3();
        // List order sets page order: index 0 shows ContactUs1 and index 2 shows ContactUs3. It
        // must line up with the title order in SectionsPagerAdapter.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(contactUs1);
        fragments.add(contactUs2);
        fragments.add(contactUs3);
        SectionsPagerAdapter sectionsPagerAdapter =
                new SectionsPagerAdapter(this, getSupportFragmentManager(), fragments);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page and labels it from getPageTitle, so
        // it has to follow setAdapter.
        tabs.setupWithViewPager(viewPager);
        tabs.setSelectedTabIndicator(R.drawable.cat_tabs_selected_indicator_rounded_line);
    }
}
