/*
 * Single callback reporting the adapter position of a tapped grid item.
 */
package com.elsaria.sangeethacare.sangeetha_care.landing;

public interface DashboardGridInterface {
    void onGridItemClick(int position);
}
