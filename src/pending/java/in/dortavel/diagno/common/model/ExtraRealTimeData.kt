/*
 * Takes a snapshot of device readings when constructed and exposes them to Gson under short
 * serialized names. The readings are Wi-Fi link speed, DeviceInfo2 memory, storage and temperature
 * values, per-SIM state, carrier and signal, and Bluetooth state. The nested SimCellInfo reads
 * telephony data for up to two SIM slots. It uses reflective per-slot TelephonyManager calls,
 * SubscriptionManager on API 22 and later, and the registered cells from allCellInfo. Any reading
 * that fails keeps its field default: 0, null, or -2 for the ASU levels inside SimCellInfo.
 */
package `in`.dortavel.diagno.common.model

import android.annotation.SuppressLint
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
import java.io.InputStream

import diagnostics.sdk.core.common.util.DeviceInfo2

@Keep
class ExtraRealTimeData constructor(context: Context) {

    @SerializedName("ss")
    private var signalStrength = 0

    @SerializedName("ws")
    private var wifiStrength = 0

    @SerializedName("cpu")
    private var cpuUsage = 0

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

    @SerializedName("btyTmp")
    var batteryTemp: String? = null

    @SerializedName("ram_used")
    private var ramUsed = 0L

    @SerializedName("css1")
    private var signalStrength1 = 0

    @SerializedName("con1")
    var operatorName: String? = null

    @SerializedName("asu1")
    private var asuLevel = 0

    @SerializedName("ss1")
    private var simStatus1 = 0

    @SerializedName("css2")
    private var signalStrength2 = 0

    @SerializedName("con2")
    var operatorName2: String? = null

    @SerializedName("asu2")
    private var asuLevel2 = 0

    @SerializedName("ss2")
    private var simStatus2 = 0

    @SerializedName("bs")
    private var bluetoothStatus = 0

    /**
     * The outer try stops at the first failing reading, so fields assigned before the failure keep
     * their values and every later field keeps its default.
     */
    init {
        try {
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // This stores WifiInfo's link speed, not a signal level.
            wifiStrength = wifiManager.connectionInfo.linkSpeed
            cpuUsage = DeviceInfo2.cpuFrequency
            ramInKilobytes = DeviceInfo2.totalMemory
            storage = DeviceInfo2.storageSize
            availStorage = DeviceInfo2.availableStorage
            systemMemory = DeviceInfo2.systemSize
            cpuTemp = DeviceInfo2.cpuTemperature
            batteryTemp = DeviceInfo2.getBatteryTemperature(context)
            val usedMemory = DeviceInfo2.getUsedMemory(context)
            if (usedMemory != 0L) {
                ramUsed = usedMemory
            }

            // The SIM readings get their own try so that a telephony failure still lets the
            // Bluetooth status below be read.
            try {
                val simCellInfo = SimCellInfo(context)
                val simCount = simCellInfo.simState0

                // These slot-0 values come from SimCellInfo, whose defaults are a dBm of 0 and an
                // ASU level of STRENGTH_UNAVAILABLE when no registered cell was seen.
                signalStrength1 = simCellInfo.cellDbm0
                operatorName = simCellInfo.carrierName0
                asuLevel = simCellInfo.cellAsuLevel0
                simStatus1 = simCount


                val isSecondSimPresent = simCellInfo.isSecondSimPresent
                // Without a second slot state, every slot-2 field keeps its default of 0 or null.
                if (isSecondSimPresent) {
                    val simCount1 = simCellInfo.simState1
                    signalStrength2 = simCellInfo.cellDbm1
                    operatorName2 = simCellInfo.carrierName1
                    asuLevel2 = simCellInfo.cellAsuLevel1
                    simStatus2 = simCount1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // 1 only when a default adapter exists and is enabled; a device with no adapter
            // reports 0.
            bluetoothStatus = if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) 1 else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private val load: String
        get() {
            var cmdline = ""
            val reader: InputStream
            val array = ByteArray(1024)
            try {
                val p = ProcessBuilder("/system/bin/cat", "/proc/cpuinfo").start()
                reader = p.inputStream
                var count = 0
                while (reader.read(array).also { count = it } != -1) {
                    cmdline += String(array, 0, count)
                }
                reader.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            return cmdline
        }

    /**
     * Reads all of its values once, in init; the setters are private, so the values are fixed
     * after construction.
     */
    inner class SimCellInfo(context: Context) {
        private val secondSimIndex = 1
        var simState0: Int = 0
            private set
        var simState1: Int = 0
            private set
        var carrierName0: String? = null
            private set
        var carrierName1: String? = null
            private set
        var cellAsuLevel0 = STRENGTH_UNAVAILABLE
            private set
        var cellAsuLevel1 = STRENGTH_UNAVAILABLE
            private set
        var cellDbm0: Int = 0
            private set
        var cellDbm1: Int = 0
            private set
        /**
         * simState1 is set to SIM_STATE_UNKNOWN first and only changes if a reflective per-slot
         * read returns another state.
         */
        val isSecondSimPresent: Boolean
            get() = simState1 != TelephonyManager.SIM_STATE_UNKNOWN


        // Calls a per-slot TelephonyManager method by reflection; throws if the method is not available.
        @SuppressLint("PrivateApi")
        fun readTelephonyString(context: Context, methodName: String, slot: Int): String {
            var ret: String? = ""
            val telephony = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Looks the method up on the runtime class of the service object, so the method may
            // come from a subclass of TelephonyManager.
            val telephonyClass = Class.forName(telephony.javaClass.name)
            val parameter = arrayOfNulls<Class<*>>(1)
            // The target method must be public and take a single int slot argument, or getMethod
            // throws NoSuchMethodException to the caller.
            parameter[0] = Int::class.javaPrimitiveType
            val getSimID = telephonyClass.getMethod(methodName, *parameter)
            val obParameter = arrayOfNulls<Any>(1)
            obParameter[0] = slot
            val ob_simID = getSimID.invoke(telephony, *obParameter)
            // A null result is returned as "", which callers skip through TextUtils.isEmpty.
            if (ob_simID != null) {
                ret = ob_simID.toString()
            }

            return ret!!
        }

        init {
            val telephonyManager = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The default single-SIM state stays in slot 0 if both reflective attempts fail.
            simState0 = telephonyManager.simState
            simState1 = TelephonyManager.SIM_STATE_UNKNOWN
            var subId: Int
            // Per-slot SIM state: the "Gemini" variant first, the plain per-slot method as fallback.
            try {
                var simState: String?
                simState = readTelephonyString(context, "getSimStateGemini", 0)
                if (!TextUtils.isEmpty(simState)) {
                    // A non-numeric result throws NumberFormatException here, which also sends
                    // control to the fallback below.
                    simState0 = simState!!.toInt()
                }
                simState = readTelephonyString(context, "getSimStateGemini", 1)
                if (!TextUtils.isEmpty(simState)) {
                    simState1 = simState!!.toInt()
                }
            } catch (e: Exception) {
                // The fallback rereads both slots, even when the slot-0 "Gemini" read had already
                // succeeded.
                try {
                    var simState: String?
                    simState = readTelephonyString(context, "getSimState", 0)
                    if (!TextUtils.isEmpty(simState)) {
                        simState0 = simState!!.toInt()
                    }
                    simState = readTelephonyString(context, "getSimState", 1)
                    if (!TextUtils.isEmpty(simState)) {
                        simState1 = simState!!.toInt()
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }

            }


            // On API 22 and later, carrier names come from SubscriptionManager. On older versions,
            // they come from the reflective per-slot operator-name call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val mSubscriptionManager = context
                        .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                val activeSubscriptionInfoList = mSubscriptionManager
                        .activeSubscriptionInfoList
                // The list is null when no subscription is active, in which case both names stay
                // null.
                if (activeSubscriptionInfoList != null) {
                    val size = activeSubscriptionInfoList.size
                    // Each carrier is stored by its physical SIM slot index, not its position in
                    // the active-subscription list.
                    for (i in 0 until size) {
                        if (activeSubscriptionInfoList[i].simSlotIndex == 0) {
                            carrierName0 = activeSubscriptionInfoList[i]
                                    .carrierName as String
                        } else if (activeSubscriptionInfoList[i].simSlotIndex == secondSimIndex) {
                            carrierName1 = activeSubscriptionInfoList[i]
                                    .carrierName as String
                        }
                    }
                }
            } else {

                try {
                    // If slot 0 succeeds and slot 1 throws, carrierName0 keeps its value and
                    // carrierName1 stays null.
                    carrierName0 = readTelephonyString(context,
                            "getSimOperatorNameForPhone", 0)
                    carrierName1 = readTelephonyString(context,
                            "getSimOperatorNameForPhone", 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            try {
                // subId counts registered cells in list order, not subscription IDs. The first
                // registered cell fills the slot-0 values and the second fills the slot-1 values;
                // any further cells are ignored.
                subId = 0
                for (cell in telephonyManager
                        .allCellInfo) {
                    // Cells that are not registered are skipped and do not advance the counter.
                    if (cell.isRegistered) {
                        var strength = 0
                        var asuLevel = 0
                        if (cell is CellInfoGsm) {
                            strength = cell.getCellSignalStrength().dbm
                            asuLevel = cell
                                    .getCellSignalStrength().asuLevel
                        } else if (cell is CellInfoCdma) {
                            strength = cell.getCellSignalStrength().dbm
                            asuLevel = cell.getCellSignalStrength().asuLevel
                        } else if (cell is CellInfoLte) {
                            strength = cell.getCellSignalStrength().dbm
                            asuLevel = cell.getCellSignalStrength().asuLevel
                        }
                        if (subId == 0) {
                            cellAsuLevel0 = asuLevel
                            cellDbm0 = strength
                        } else if (subId == secondSimIndex) {
                            cellAsuLevel1 = asuLevel
                            cellDbm1 = strength
                        }
                        subId++
                    }
                }
            } catch (e: Exception) {
                // A failure here, including a null allCellInfo, leaves every cell value at its
                // default.
                e.printStackTrace()
            }

        }
    }

    companion object {
        /**
         * The starting ASU level for a slot until a registered cell is found for it.
         */
        private const val STRENGTH_UNAVAILABLE = -2
    }
}
