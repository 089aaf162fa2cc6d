/*
 * Callback that receives a RecentActivityResponse once one is available.
 */
package app.home.recentactivity;

import in.dortavel.exchange.home.api.RecentActivityResponse;

import org.jetbrains.annotations.NotNull;

public interface RecentActivityListener {
  void onRecentActivity(@NotNull RecentActivityResponse activity);
}
