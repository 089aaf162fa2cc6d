/*
 * Abstract hooks for handling a back press and a dialog dismissal.
 */
package app.home.listener;

public abstract class DialogDismissHandler {
    public abstract boolean onBackPressed();

    public abstract void onDismiss();
}
