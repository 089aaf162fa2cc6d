package alda.alda.alda.alde;

/**
 * Hears the system-dialog watcher: onHomeKey for the home key, onRecentAppsKey for the recent-apps
 * key.
 */
public interface SystemDialogListener {
    void onHomeKey();

    void onRecentAppsKey();
}
