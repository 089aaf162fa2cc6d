package sdk.internal.core.api.response

/**
 * The base of the diagnose engine's responses that are parsed from the service's JSON text by
 * their own constructors (DiagnoseListResponse): it keeps the text they were built from ("" for
 * one restored from a parcel).
 */
open class BaseDiagnoseResponse(val rawResponse: String)
