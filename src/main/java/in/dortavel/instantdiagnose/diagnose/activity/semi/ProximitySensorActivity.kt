/*
 * Checks the proximity sensor. onCreate finds the default TYPE_PROXIMITY sensor, records its
 * properties, acquires the ProximityManager on API 21+, registers the listener at SENSOR_DELAY_UI
 * and starts the timer. onSensorChanged counts qualifying readings and passes on the second one,
 * sending the truncated reading and the hardware map as JSON. onPause unregisters, releases the
 * manager and clears the count. onResume registers again only after such a pause and does not
 * restart the timer. A missing sensor gives 4003, a setup exception gives 0 and onComplete without
 * a result gives 4005.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult as TestResult
import diagnosis.engine.core.context.semiauto.ProximityDiagnoseContext
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import `in`.dortavel.instantdiagnose.DiagnoseContext

class ProximitySensorActivity : SemiDiagnoseActivity(), SensorEventListener {

    private var testContext: ProximityDiagnoseContext? = null
    private var testResult: TestResult? = null
    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    private var proximityManager: ProximityManager? = null
    /**
     * Counts qualifying readings since the last registration. unregisterSensor clears it, so
     * readings taken before a pause do not carry over.
     */
    private var readingCount = 0
    /**
     * Set once, on the first pass, so later qualifying events cannot send a second result before
     * finish takes effect.
     */
    private var finished = false
    /**
     * Lets onResume skip the first resume after onCreate, where startSensor has already registered
     * the listener.
     */
    private var sensorPaused = false
    private var hardwareInfo: MutableMap<String, Any> = HashMap()


    override fun isAnimAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        testContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        initSensor()
        startSensor()
    }

    override fun onPause() {
        unregisterSensor()
        sensorPaused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (sensorPaused && sensorManager != null && proximitySensor != null) {
            sensorPaused = false
            // acquire and release of the ProximityManager are both limited to API 21+, so they
            // stay paired.
            if (Build.VERSION.SDK_INT >= 21) {
                proximityManager?.acquire()
            }
            sensorManager?.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun initSensor() {
        try {
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            // The ProximityManager is built before the sensor lookup. An exception from either
            // sends code 0 and finishes.
            proximityManager = ProximityManager(this)
            sensorManager?.let { sensorManager ->
                proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                proximitySensor?.let {
                    hardwareInfo["vendor"] = it.vendor
                    hardwareInfo["type"] = it.type
                    hardwareInfo["name"] = it.name
                    hardwareInfo["version"] = it.version
                    hardwareInfo["max_range"] = it.maximumRange
                    hardwareInfo["power_con"] = it.power
                    hardwareInfo["resolution"] = it.resolution
                }
            }


        } catch (t: Exception) {
            val result =
                TestResult("ps", 0, false)
            val intent = Intent()
            intent.putExtra("result", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun startSensor() {
        // With no proximity sensor, nothing is registered and the test completes at once.
        if (sensorManager != null && proximitySensor != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                proximityManager?.acquire()
            }
            sensorManager?.registerListener(this, proximitySensor,SensorManager.SENSOR_DELAY_UI)
            startTimer(testContext!!.testDurationInMillis)
        } else if (!isFinishing) {
            testResult = TestResult("ps", 4003, false)
            onComplete()
        }
    }

    fun unregisterSensor() {
        // The count is cleared before the try, so it resets even if releasing or unregistering
        // throws.
        readingCount = 0
        try {
            sensorManager?.let {
                if (Build.VERSION.SDK_INT >= 21) {
                    proximityManager?.release()
                }
                it.unregisterListener(this)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun onComplete() {
        if (testResult == null) {
            testResult =
                TestResult("ps", 4005, false)
        }
        val intent = Intent()
        intent.putExtra("result", testResult)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Returns when event is null or has no values array.
        if (event?.values == null) return
        if (event != null) {
            if (event.sensor.type == Sensor.TYPE_PROXIMITY) {
                val values = event.values
                if (values.size <= 0) {
                    return
                }
                val value = values[0].toInt()
                // Readings are truncated first, so 0.5 becomes 0 and only counts if maximumRange
                // is 0.0.
                // passes after more than one "far" reading
                if ((value > 0 && proximitySensor != null) || (value.toFloat() ==  proximitySensor?.getMaximumRange())) {
                    // A reading of 0 does not reset the count. For example, readings 5, 0, 5 give
                    // counts 1, 1, 2 and the test passes on the third event.
                    readingCount++
                    if (readingCount > 1 && !finished) {
                        finished = true
                        testResult = TestResult("ps", 1, true)
                        // Stored as an Int, so "sensor_value" appears in the JSON as a number.
                        hardwareInfo["sensor_value"] = value
                        val paramsHashMap:MutableMap<String, Any> = mutableMapOf()
                        paramsHashMap["hardware"] = hardwareInfo
                        testResult?.extra = Gson().toJson(paramsHashMap)
                        val intent = Intent()
                        intent.putExtra("result", testResult)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }
}
