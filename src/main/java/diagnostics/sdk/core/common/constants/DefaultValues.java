package diagnostics.sdk.core.common.constants;

/**
 * Separate from ConfigDefaults.DEFAULT_VALUE; changing one leaves the other as is.
 */
public interface DefaultValues {
    // Define a default value for integers
    int DEFAULT_VALUE = 0;

}
