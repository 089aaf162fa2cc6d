// Stand-in for the EnchantedViewPager library (com.tiagosantos:enchantedviewpager), which no
// registry here serves: the adapter base of the offer-card pager.
package com.tiagosantos.enchantedviewpager;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over a list. With the carrousel on it offers many pages, and subclasses show item
 * position % list size, so paging goes round the list.
 */
public abstract class EnchantedViewPagerAdapter extends PagerAdapter {

    /** How many pages a carrousel offers. */
    static final int CARROUSEL_PAGES = 1000;

    private final List<?> items;
    private boolean carrousel;

    public EnchantedViewPagerAdapter(List<?> items) {
        this.items = items;
    }

    public void enableCarrousel() {
        carrousel = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = items == null ? 0 : items.size();
        return carrousel && size > 0 ? CARROUSEL_PAGES : size;
    }
}
