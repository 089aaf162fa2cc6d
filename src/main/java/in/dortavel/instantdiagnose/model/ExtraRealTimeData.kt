/*
 * Builds a one-time snapshot of device state when it is constructed, holding it in fields whose
 * SerializedName keys give the short names used when Gson serializes the object. The outer init
 * reads the Wi-Fi link speed and several DeviceInfo2 measurements. It then creates the inner
 * SimInfo, whose own init fills per-slot SIM state, carrier name, dBm and ASU values, and copies
 * those results out through its getters. Bluetooth enabled state is read last. Every step runs
 * once, during construction, and any value that fails to load keeps its field default.
 */
package `in`.dortavel.instantdiagnose.model

import diagnostics.sdk.core.common.util.DeviceInfo2
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlin.text.Charsets

/**
 * Keep stops code shrinking from removing or renaming this class, so the reflective serializer
 * still finds its fields.
 */
@Keep
class ExtraRealTimeData(context: Context) {

    @SerializedName("ss")
    private var signalStrength = 0

    @SerializedName("css1")
    private var signalStrength1 = 0

    @SerializedName("css2")
    private var signalStrength2 = 0

    //Wi-Fi link speed
    @SerializedName("ws")
    private var wifiStrength = 0


    //Bluetooth Status: 1 when the adapter is enabled, else 0
    @SerializedName("bs")
    private var bluetoothStatus = 0


    /**
     * Filled from DeviceInfo2.getTotalMemory(); the unit comes from that call, not from this
     * field's name.
     */
    @SerializedName("ram")
    private var ramInKilobytes = 0.0

    @SerializedName("stor")
    private var storage = 0L

    @SerializedName("astor")
    private var availStorage = 0L

    @SerializedName("sys_mem")
    private var systemMemory = 0L

    @SerializedName("cpuTmp")
    var cpuTemp = 0f

    @SerializedName("ram_used")
    private var ramUsed = 0L

    @SerializedName("btyTmp")
    var batteryTemp: String = "0f"

    /**
     * Stays 0 only if SimInfo fails to construct; once SimInfo is built, this becomes -2
     * (STRENGTH_UNAVAILABLE) when no registered cell was matched to slot one.
     */
    @SerializedName("asu1")
    private var asuLevel = 0

    @SerializedName("asu2")
    private var asuLevel2 = 0

    @SerializedName("cpu")
    private var cpuUsage = 0

    @SerializedName("ss1")
    private var simStatus1 = 0

    @SerializedName("ss2")
    private var simStatus2 = 0

    @SerializedName("con1")
    var operatorName: String? = null

    @SerializedName("con2")
    var operatorName2: String? = null


    /**
     * Runs cat on /proc/cpuinfo and appends each chunk of up to 1024 bytes, decoded as UTF-8, to
     * the result. On an IOException it returns whatever was read before the failure, which may be
     * an empty string.
     */
    private fun getLoad(): String {
        var result = ""
        val cmd = arrayOf("/system/bin/cat", "/proc/cpuinfo")
        val buffer = ByteArray(1024)
        try {
            val process = ProcessBuilder(*cmd).start()
            val input = process.inputStream
            var read = input.read(buffer)
            while (read != -1) {
                result += String(buffer, 0, read, Charsets.UTF_8)
                read = input.read(buffer)
            }
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result
    }

    companion object {
        /**
         * Starting ASU value in SimInfo, left in place for a slot that no registered cell fills.
         */
        private const val STRENGTH_UNAVAILABLE = -2
    }

    /**
     * A single outer try wraps everything, so an exception stops all later steps. For example, if
     * the Wi-Fi service lookup throws, the CPU, storage, SIM and Bluetooth fields all keep their
     * defaults.
     */
    init {
        try {
            val wifiManager =
                (context.applicationContext.getSystemService(Context.WIFI_SERVICE)) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            wifiStrength = wifiInfo.linkSpeed
            // cpuUsage is assigned from getCpuFrequency(), so what it holds depends on that call.
            cpuUsage = DeviceInfo2.getCpuFrequency()
            ramInKilobytes = DeviceInfo2.getTotalMemory()
            storage = DeviceInfo2.getTotalStorageSize()
            availStorage = DeviceInfo2.getAvailableDataSize()
            systemMemory = DeviceInfo2.getSystemSize()
            cpuTemp = DeviceInfo2.getCpuTemperature()
            batteryTemp = DeviceInfo2.getBatteryTemperature(context)
            val tRam = DeviceInfo2.getUsedMemory(context)
            if (tRam != 0L) {
                ramUsed = tRam
            }
            // The nested try keeps a SIM or telephony failure from skipping the Bluetooth read
            // below.
            try {
                val simInfos = SimInfo(context)
                val ss1 = simInfos.firstSimState()
                val css1 = simInfos.firstSignalStrength()
                val con1 = simInfos.firstOperatorName()
                val asu1 = simInfos.firstAsuLevel()
                simStatus1 = ss1
                signalStrength1 = css1
                operatorName = con1
                asuLevel = asu1
                // Slot-two values are copied only when slot two reports a nonzero SIM state.
                // Otherwise simStatus2, signalStrength2 and asuLevel2 stay 0 and operatorName2
                // stays null, even if SimInfo holds -2 for slot two.
                if (simInfos.isDualSimDualStandby) {
                    val ss2 = simInfos.secondSimState()
                    val css2 = simInfos.secondSignalStrength()
                    val con2 = simInfos.secondOperatorName()
                    val asu2 = simInfos.secondAsuLevel()
                    simStatus2 = ss2
                    signalStrength2 = css2
                    operatorName2 = con2
                    asuLevel2 = asu2
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // getDefaultAdapter returns null on hardware without Bluetooth, which is reported as
            // 0, the same as disabled.
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothStatus = if (mBluetoothAdapter != null) {
                if (mBluetoothAdapter.isEnabled) 1 else 0
            } else 0

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Does all of its collection in init, in three independent phases: SIM state, carrier names,
     * then cell signal. Its setters are private, so the values are fixed once construction
     * finishes.
     */
    inner class SimInfo(context: Context) {
        val firstSlotIndex = 0
        val secondSlotIndex = 1
        var signalStrength1 = 0
            private set
        var signalStrength2 = 0
            private set
        var asuLevel = STRENGTH_UNAVAILABLE
            private set
        var asuLevel2 = STRENGTH_UNAVAILABLE
            private set
        var operatorName1: String? = null
            private set
        var operatorName2: String? = null
            private set
        var simState1 = 0
            private set
        var simState2 = 0
            private set

        fun firstAsuLevel(): Int {
            return asuLevel
        }

        // Invokes a TelephonyManager method taking a slot index via reflection; "" when it returns null
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Looks up a public method that takes one int on the manager's runtime class. Any lookup
         * or invocation failure is thrown to the caller, and the SimInfo init uses that to choose
         * a fallback.
         */
        fun reflectString(context: Context, method: String, slotId: Int): String {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val telephonyClass = Class.forName(telephonyManager.javaClass.name)
            val getSimID = telephonyClass.getMethod(method, Integer.TYPE)
            val ob_phone = getSimID.invoke(telephonyManager, slotId) ?: return ""
            return ob_phone.toString()
        }

        fun secondAsuLevel(): Int {
            return asuLevel2
        }

        fun firstSignalStrength(): Int {
            return signalStrength1
        }

        fun secondSignalStrength(): Int {
            return signalStrength2
        }

        fun firstOperatorName(): String? {
            return operatorName1
        }

        fun secondOperatorName(): String? {
            return operatorName2
        }

        fun firstSimState(): Int {
            return simState1
        }

        fun secondSimState(): Int {
            return simState2
        }

        /**
         * 0 is TelephonyManager.SIM_STATE_UNKNOWN, so a second slot counts as present whenever its
         * reported state is anything else.
         */
        val isDualSimDualStandby: Boolean
            get() = simState2 != 0

        init {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Default-subscription state, kept unless a reflective call below returns a non-empty
            // value.
            simState1 = telephonyManager.simState
            try {
                // Any exception in this block, including a NumberFormatException from a
                // non-numeric result, switches to the getSimState(int) fallback. That fallback
                // then re-reads both slots.
                val state1 = reflectString(context, "getSimStateGemini", 0)
                if (!TextUtils.isEmpty(state1)) {
                    simState1 = Integer.valueOf(state1)
                }
                val state2 = reflectString(context, "getSimStateGemini", 1)
                if (!TextUtils.isEmpty(state2)) {
                    simState2 = Integer.valueOf(state2)
                }
            } catch (e: Exception) {
                try {
                    val state1 = reflectString(context, "getSimState", 0)
                    if (!TextUtils.isEmpty(state1)) {
                        simState1 = state1.toInt()
                    }
                    val state2 = reflectString(context, "getSimState", 1)
                    if (!TextUtils.isEmpty(state2)) {
                        simState2 = state2.toInt()
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }

            // SubscriptionManager is available from API 22; older releases fall back to
            // reflection. Subscriptions in slots other than 0 and 1 are ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val localSubscriptionManager =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                val subscriptionInfoList = localSubscriptionManager.activeSubscriptionInfoList
                // A null list leaves both carrier names null.
                if (subscriptionInfoList != null) {
                    val count = subscriptionInfoList.size
                    // Each carrier is stored by its physical SIM slot index, not its position in
                    // the active-subscription list.
                    for (i in 0 until count) {
                        val localSubscriptionInfo = subscriptionInfoList[i]
                        if (localSubscriptionInfo.simSlotIndex == firstSlotIndex) {
                            operatorName1 = localSubscriptionInfo.carrierName as String
                        } else if (localSubscriptionInfo.simSlotIndex == secondSlotIndex) {
                            operatorName2 = localSubscriptionInfo.carrierName as String
                        }
                    }
                }
            } else {
                try {
                    operatorName1 = reflectString(context, "getSimOperatorNameForPhone", 0)
                    operatorName2 = reflectString(context, "getSimOperatorNameForPhone", 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Any exception here, such as a SecurityException from allCellInfo, abandons the loop
            // and keeps whatever slot values were already set.
            try {
                val allCellInfo = telephonyManager.allCellInfo
                var counter = 0
                // counter counts registered cells used so far. The first registered cell fills
                // slot one and the second fills slot two. Example: [unregistered LTE, registered
                // GSM at -85 dBm and ASU 14, registered LTE at -100 dBm and ASU 40] gives
                // signalStrength1 = -85, asuLevel = 14, signalStrength2 = -100 and asuLevel2 = 40.
                for (cell in allCellInfo) {
                    if (!cell.isRegistered)
                        continue

                    val alist = if (cell is CellInfoGsm) {
                        cell.cellSignalStrength.let { Pair(it.dbm, it.asuLevel) }
                    } else if (cell is CellInfoCdma) {
                        cell.cellSignalStrength.let { Pair(it.dbm, it.asuLevel) }
                    } else if (cell is CellInfoLte) {
                        cell.cellSignalStrength.let { Pair(it.dbm, it.asuLevel) }
                    } else {
                        // Registered cells of any other type still take a slot, recording 0 dBm
                        // and ASU 0.
                        Pair(0, 0)
                    }

                    if (counter == firstSlotIndex) {
                        asuLevel = alist.second
                        signalStrength1 = alist.first
                    } else if (counter == secondSlotIndex) {
                        asuLevel2 = alist.second
                        signalStrength2 = alist.first
                    } else {
                        // Once two cells are recorded, counter stays at 2, so every later cell
                        // reaches this continue without incrementing.
                        continue
                    }
                    counter++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
