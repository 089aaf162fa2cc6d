/*
 * Base for Callable downloads that also expose direct download by URL.
 */
package com.torvilio.async

import java.util.concurrent.Callable

abstract class DownloadTask<T> : Callable<T> {
   abstract fun download(url: String): T
}
