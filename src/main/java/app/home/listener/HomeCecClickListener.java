/*
 * Click handler that opens CecCActivity from the home fragment, using the fragment's host activity
 * as the intent's context.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import in.dortavel.cec.ui.CecCActivity;
import in.dortavel.exchange.home.ui.HomeFragment;

public final class HomeCecClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeCecClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        // The fragment, not the activity, launches the intent, and the clicked view itself is not
        // used.
        homeFragment.startActivity(new Intent(homeFragment.getActivity(), CecCActivity.class));
    }
}
