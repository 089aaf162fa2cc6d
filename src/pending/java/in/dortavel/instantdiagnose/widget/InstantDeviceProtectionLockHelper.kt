/*
 * Answers device-protection questions through platform system services and writes the answers into
 * DiagnoseTest entries. runTests walks the list and maps each test key to one check. For each
 * known key it sets a readable label and the boolean result on that test, and it skips tests whose
 * key is null or unknown. Each check looks up its system service when called and stores it in a
 * field, so calls can come in any order.
 */
package `in`.dortavel.instantdiagnose.widget

import diagnose.core.test.model.DiagnoseTest
import android.accounts.AccountManager
import android.app.KeyguardManager
import android.content.Context
import android.os.UserManager
import android.telephony.TelephonyManager
import androidx.annotation.Keep

@Keep
class InstantDeviceProtectionLockHelper(callBack: Context) {
    private val context: Context = callBack
    private var userManager: UserManager? = null
    private var telephonyManager: TelephonyManager? = null
    private var keyguardManager: KeyguardManager? = null

    fun checkAccountSetup(): Boolean {
        var output: Boolean = false
        val accounts = AccountManager.get(context).accounts

        if (accounts != null && accounts.isNotEmpty()) {
            for (account in accounts) {
                // Only an account of type com.google counts, and the loop stops at the first
                // match.
                if (account.type == "com.google") {
                    output = true
                    break
                }
            }
        }
        return output
    }

    fun checkFactorResetProtectionStatus(): Boolean {
        // True only on API 22 or later with a secure lock screen and such an account. The version
        // test runs first, so the other two checks are skipped on older devices.
        return android.os.Build.VERSION.SDK_INT >= 22 && isDeviceSecure() && checkAccountSetup()
    }

    fun isDeviceSecure(): Boolean {
        keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager!!.isKeyguardSecure
    }

    fun mobileDeviceManagmentStatus(): Boolean {
        userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        return android.os.Build.VERSION.SDK_INT >= 21 && userManager!!.hasUserRestriction("WORK_PROFILE_RESTRICTION")
    }

    fun operatorLocked(): Boolean {
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // True only for the network-locked SIM state; every other SIM state gives false.
        return telephonyManager!!.simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED
    }

    fun runTests(testArray: ArrayList<DiagnoseTest>): Boolean {


        for (test in testArray) {

            val key = test.key() ?: continue

            val value: Boolean = when (key) {
                "frps" -> {
                    test.setLabel("Factory Reset Protection Status")
                    checkFactorResetProtectionStatus()

                }
                "mdms" -> {
                    test.setLabel("Mobile Device Managment Status")
                    mobileDeviceManagmentStatus()

                }
                "sl" -> {
                    test.setLabel("Screen Locked")
                    isDeviceSecure()

                }
                "ol" -> {
                    test.setLabel("Operator Locked")
                    operatorLocked()

                }
                else -> {

                    // An unknown key skips setResult, so that test is left unchanged.
                    continue
                }

            }

            test.setResult(value)
        }
        // True only when the list is empty. Per-test outcomes are reported through setResult on
        // each test.
        return testArray.size == 0
    }
}
