/*
 * Declares one int constant, VALUE, equal to zero.
 */
package diagnose.sdk.core.analytics.events;

public interface ReportLimits {
    int VALUE = 0;
}
