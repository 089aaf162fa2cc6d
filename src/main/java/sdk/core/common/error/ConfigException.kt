package sdk.core.common.error

/**
 * Thrown when a config request is asked for before the diagnostics SDK has its context
 * (AppContextHolder.context), i.e. before DiagnoManager has been initialised.
 */
class ConfigException(message: String) : RuntimeException(message)
