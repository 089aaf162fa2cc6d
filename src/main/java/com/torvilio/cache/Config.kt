/*
 * Memory limits in kilobytes: the heap maximum, and a quarter of it as the default.
 */
package com.torvilio.cache

class Config {
    companion object {
        val maxMemory: Long = Runtime.getRuntime().maxMemory() / 1024
        val defaultCacheSize = (maxMemory / 4).toInt()
    }
}
