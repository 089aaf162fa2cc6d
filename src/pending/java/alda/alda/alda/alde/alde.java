package alda.alda.alda.alde;

/**
 * Hears the system dialogs being closed by a system key (SystemDialogWatcher): alda the home
 * key, aldb the recent apps key.
 */
public interface alde {
    void alda();

    void aldb();
}
