/*
 * A callback that receives a URL to share, which may be null.
 */
package diagno.sdk.core.feature.report.listener;

import org.jetbrains.annotations.Nullable;

public interface ShareListener {
    void shareUrl(@Nullable String url);
}
