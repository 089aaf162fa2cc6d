package com.pelnenix.sdk;

/**
 * Declares no methods and is visible only inside com.pelnenix.sdk.
 */
interface PGWebViewClient {
}
