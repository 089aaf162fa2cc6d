/*
 * Supplies the two pages of a pager: index 0 is the FAQ terms fragment and index 1 the cashback
 * terms list, each with a fixed title. As a state pager adapter it may destroy off-screen
 * fragments and recreate them through getItem.
 */
package com.elsaria.sangeethacare.sangeetha_care.termscondition;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TermsAdapter extends FragmentStatePagerAdapter {

    public TermsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new TermsFragment();
                break;
            case 1:
                fragment = new CashbackTermsFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Keeps positions to 0 and 1, the only indices that getItem and getPageTitle map.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Terms and Conditions FAQ";
            case 1:
                return "100% Cashback Terms and Conditions";
        }
        return "";
    }
}
