package alda.alda.alda.alde;

/** Hears the system-dialog watcher: alda for the home key, aldb for the recent-apps key. */
public interface alde {
    void alda();

    void aldb();
}
