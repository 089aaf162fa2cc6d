/*
 * Checks the device for signs of root access and returns the first sign found as a string.
 * rootStatuses runs three probes in order: running which su from three locations, looking for su
 * binaries and Superuser.apk at fixed paths, and checking Build.TAGS for test-keys. It returns
 * "NA" when none of them finds anything. Each probe returns an empty string when it finds nothing.
 */
package `in`.dortavel.calculator

import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class RootDetector {
    companion object {
        private val logTag = "DortavelCalculator"

        // Reports "test-keys" when the build tags contain it
        private fun checkRootMethod1(): String {
            val buildTags: String? = Build.TAGS
            return if (buildTags != null && buildTags.contains("test-keys")) "test-keys" else ""
        }

        /**
         * Joins the entries with "|": ["/system/bin/which", "su"] becomes "/system/bin/which|su".
         * A null or empty array gives an empty string.
         */
        private fun join(locationArray: Array<String>?): String {
            if (locationArray == null || locationArray.size == 0) return ""
            val radix = locationArray.size
            val builder = StringBuilder()
            builder.append(locationArray[0])
            var i = 1
            while (i < radix) {
                builder.append("|").append(locationArray[i])
                i++
            }
            return builder.toString()
        }

        /**
         * Returns the first listed path that exists, or an empty string if none does.
         */
        private fun existCheck(): String {
            var filePath = ""
            val location = arrayOf("/system/app/Superuser.apk", "/sbin/su",
                    "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                    "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                    "/data/local/su")
            for (flag in location) {
                if (File(flag).exists()) {
                    filePath = flag
                    break
                }
            }
            return filePath
        }

        /**
         * Runs each which command in turn; one that prints at least one line is a hit, and its
         * command array joined with "|" is returned. Exec or read failures, such as a missing
         * which binary, are swallowed and the next entry is tried. Each process is destroyed in
         * finally.
         */
        private fun exist(): String {
            val locations: Array<Array<String>> = arrayOf(
                    arrayOf("/system/xbin/which", "su"),
                    arrayOf("/system/bin/which", "su"),
                    arrayOf("which", "su"))
            var foundStatus = ""
            for (location in locations) {
                var process: Process? = null
                try {
                    process = Runtime.getRuntime().exec(location)
                    val `in` = BufferedReader(InputStreamReader(process.inputStream))
                    if (`in`.readLine() != null) {
                        foundStatus = join(location)
                    }
                } catch (e: Throwable) {
                } finally {
                    process?.destroy()
                }
                if (!foundStatus.isEmpty()) {
                    break
                }
            }
            return foundStatus
        }

        /**
         * Empty messages are skipped; others are logged at verbose level under logTag.
         */
        fun logVerbose(message: String) {
            if (TextUtils.isEmpty(message)) {
                return
            }
            Log.v(logTag, message)
        }

        // First hit wins: "which su", then known su paths, then test-keys; "NA" if none
        val rootStatuses: String
            get() {
                val existWhich = exist()
                if (!TextUtils.isEmpty(existWhich)) {
                    return existWhich
                }
                val existBinary = existCheck()
                if (!TextUtils.isEmpty(existBinary)) {
                    return existBinary
                }
                val su = checkRootMethod1()
                return if (TextUtils.isEmpty(su)) "NA" else su
            }
    }
}
