/*
 * Serves the contact pager a caller-supplied list of fragments and labels each page from a fixed
 * array of three string resources, resolved through the held context. Page count follows the list
 * while titles follow the array, so the two must match by position.
 */
package com.elsaria.sangeethacare.sangeetha_care.contactus;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elsaria.sangeethacare.R;

import java.util.List;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles are indexed by page position; the fragment list must hold no more than three entries,
     * or getPageTitle reads past this array.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.head_office, R.string.help_lines, R.string.contact_us};
    private final Context mContext;
    private List<Fragment> mFragmentList;
    SectionsPagerAdapter(Context context, FragmentManager fm,
                         List<Fragment> fragment) {
        super(fm);
        mContext = context;
        mFragmentList = fragment;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is resolved on every call, so it follows the held context's language, which is
        // the activity's wrapped context.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }
}
