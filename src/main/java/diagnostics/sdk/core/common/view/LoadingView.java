/*
 * Screen hooks for toggling a loading state and showing an error message that may be null.
 */
package diagnostics.sdk.core.common.view;

import org.jetbrains.annotations.Nullable;

public interface LoadingView {
    void showLoading(boolean isLoading);
    void showError(@Nullable String message);

}
