/*
 * A callback for a link with its landing URL, or with no arguments.
 */
package diagno.sdk.core.feature.report.listener;

import org.jetbrains.annotations.NotNull;

public interface LinkListener {
    void execute(@NotNull String link, @NotNull String landingUrl);

    void execute();
}
