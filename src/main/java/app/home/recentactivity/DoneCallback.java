/*
 * Callback with one method that signals some work has finished.
 */
package app.home.recentactivity;

public interface DoneCallback {
  void onDone();
}
