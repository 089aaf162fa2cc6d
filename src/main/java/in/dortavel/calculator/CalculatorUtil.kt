/*
 * Checks the device for signs of root and reports what it finds as a short string, and also offers
 * a verbose logging helper. deviceRootedString runs three checks in order: it runs which for su,
 * then looks for known su binaries and Superuser.apk, then checks the build tags for test-keys. It
 * returns the first non-empty result. Each check returns an empty string when it finds nothing,
 * and NA is returned only when all three come up empty.
 */
package `in`.dortavel.calculator

import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class CalculatorUtil {

    companion object {

        private var TAG: String = "DortavelCalculator"

        private const val NOT_APPLICABLE: String = "NA"

        private fun checkRootMethod1(): String {
            val buildTags: String? = Build.TAGS
            // A null Build.TAGS counts as not found and gives an empty string.
            return if (buildTags != null && buildTags.contains("test-keys")) "test-keys" else ""
        }

        private fun checkRootMethod2(): String {
            val paths: Array<String> = arrayOf(
                "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su"
            )
            for (path in paths) {
                kotlin.run {
                    // Returns the first path that exists, for example "/sbin/su", so later paths
                    // are not checked.
                    if (File(path).exists()) return path
                }
            }
            return ""
        }

        private fun checkRootMethod3(): String {
            var process: Process? = null
            var str: String = ""
            val executeFiles: Array<Array<String>> = arrayOf(
                arrayOf("/system/xbin/which", "su"),
                arrayOf("/system/bin/which", "su"), arrayOf("which", "su")
            )

            for (fileArray: Array<String> in executeFiles) {
                try {
                    // If exec throws, for example because the which binary is missing, the catch
                    // destroys the process and the loop moves on to the next command.
                    process = Runtime.getRuntime().exec(fileArray)
                    val bufferedReader
                            : BufferedReader = BufferedReader(InputStreamReader(process!!.inputStream))
                    // Any line of output means which found su; the result names the command, for
                    // example "/system/xbin/which|su".
                    if (bufferedReader.readLine() != null) {
                        str = getPipeSeparated(fileArray)

                        if (process != null)
                            run {
                                process.destroy()
                                return str
                            }
                    }
                } catch (e: Throwable) {
                    if (process != null)
                        process.destroy()
                } finally {
                    if (process != null)
                        process.destroy()
                }
            }

            return str
        }

        /**
         * Joins the elements with "|", for example ["which", "su"] becomes "which|su"; a null or
         * empty array gives "".
         */
        private fun getPipeSeparated(dataArray: Array<String>?): String {
            if (dataArray == null || dataArray.size == 0)
                return ""
            val builder : StringBuilder = StringBuilder()
            builder.append(dataArray[0])
            for (i: Int in 1..<dataArray.size) {
                builder.append("|").append(dataArray[i])
            }
            return builder.toString()
        }

        fun deviceRootedString(): String {
            var str: String = checkRootMethod3()
            if (!TextUtils.isEmpty(str)) {
                return str
            }
            str = checkRootMethod2()
            if (!TextUtils.isEmpty(str)) {
                return str
            }
            str = checkRootMethod1()
            return if (TextUtils.isEmpty(str)) NOT_APPLICABLE else str
        }

        fun log(message: String) {
            if (!TextUtils.isEmpty(message))
                // Empty messages are skipped, and the rest are logged at verbose level under the
                // fixed TAG.
                Log.v(TAG, message)
        }
    }

}
