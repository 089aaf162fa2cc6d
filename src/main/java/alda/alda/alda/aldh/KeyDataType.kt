package alda.alda.alda.aldh

/**
 * Which device id the encrypted results are keyed by: the SDK's UDID, the product id (PID) or the
 * device-info id (DI). tag() is the tag the quote request is chosen by
 * (DiagnoIntegartionLauncher.requestQuoteByType: "UDID", "PID", "DI").
 */
enum class KeyDataType {
    UDID,
    PID,
    DI;

    fun tag(): String = name
}
