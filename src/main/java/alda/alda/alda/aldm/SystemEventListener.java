/*
 * Callback pair for reporting progress messages and then completion.
 */
package alda.alda.alda.aldm;

import org.jetbrains.annotations.NotNull;

public interface SystemEventListener {
    void onEvent(@NotNull String message);

    void onDone();
}
