/*
 * Single callback reporting the position of a tapped item in a scrolling list.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing;

public interface DashboardScrollItemClickListener {
    void onScrollItemClicked(int position);
}
