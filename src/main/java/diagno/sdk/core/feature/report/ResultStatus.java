/*
 * A mutable success flag, plus a message that starts as an empty string.
 */
package diagno.sdk.core.feature.report;

import org.jetbrains.annotations.NotNull;

public final class ResultStatus {

    public boolean success;
    @NotNull
    public String message;

    public ResultStatus(boolean success) {
        this.success = success;
        this.message = "";
    }
}
