/*
 * Immutable holder for a single string value set at construction.
 */
package diagnostics.sdk.core.common.util;

public final class ValueHolder {
    public final String value;

    public ValueHolder(String value, boolean isLogMode) {
        super();
        this.value = value;
    }
}
