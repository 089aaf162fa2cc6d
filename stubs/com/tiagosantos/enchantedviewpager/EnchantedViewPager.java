// Stand-in for the EnchantedViewPager library (com.tiagosantos:enchantedviewpager), which no
// registry here serves: the home feed's offer-card pager. A plain ViewPager; the library's
// scaling of the side cards (by the "ENCHANTED_VIEWPAGER_POSITION" view tags) is left out.
package com.tiagosantos.enchantedviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The offer-card pager: pages like a ViewPager. */
public class EnchantedViewPager extends ViewPager {

    public EnchantedViewPager(Context context) {
        super(context);
    }

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
