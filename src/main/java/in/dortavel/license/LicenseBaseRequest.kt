package `in`.dortavel.license

/** Parent of the licence-token request bodies. */
abstract class LicenseBaseRequest
