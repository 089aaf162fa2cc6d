package diagnostics.sdk.core.common.config;

/**
 * Separate from DefaultValues.DEFAULT_VALUE; changing one leaves the other as is.
 */
public interface ConfigDefaults {
    // Define a default value for integers
    int DEFAULT_VALUE = 0;

}
