/*
 * Takes a single barometer reading. initSensor looks up the default TYPE_PRESSURE sensor and
 * copies its properties into hardwareInfo. onResume registers the listener and starts the timer,
 * and onPause unregisters it, so each resume registers again and restarts the full duration. The
 * first pressure event calls finishTest, which sends a pass with the reading and the hardware map
 * as JSON in extra. With no sensor, the 4003 result set in initSensor is sent by onComplete. An
 * exception during setup sends code 0 at once.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult as TestResult
import diagnose.core.model.context.semi.BarometerContext
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.google.gson.Gson
import `in`.dortavel.instantdiagnose.DiagnoseContext

class PressureSensorActivity : SemiDiagnoseActivity(), SensorEventListener {

    private var testContext: BarometerContext? = null
    private var sensorManager: SensorManager? = null
    private var pressureSensor: Sensor? = null
    private var testResult: TestResult? = null
    private var hardwareInfo: MutableMap<String, Any> = HashMap()

    override fun isAnimAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        testContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        initSensor()
    }

    fun initSensor() {
        try {
            // Any exception in this block, including a failed cast, goes to the catch, which
            // finishes with code 0.
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            pressureSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PRESSURE)

            // This stored 4003 result is what onComplete sends when startSensor later finds no
            // sensor, because onComplete only fills in 4005 while testResult is null.
            if (pressureSensor == null) {
                testResult = TestResult(
                    "sbm",
                    4003,
                    false
                )
            }

            pressureSensor?.let { sensor ->
                hardwareInfo["vendor"] = sensor.vendor
                hardwareInfo["type"] = sensor.type
                hardwareInfo["name"] = sensor.name
                hardwareInfo["version"] = sensor.version
                hardwareInfo["max_range"] = sensor.maximumRange
                hardwareInfo["power_con"] = sensor.power
                hardwareInfo["resolution"] = sensor.resolution
            }
        } catch (t: Exception) {
            val result = TestResult("sbm", 0, false)
            val intent = Intent()
            intent.putExtra("result", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onPause() {
        unregisterSensor()
        super.onPause()
    }

    fun unregisterSensor() {
        try {
            // Any failure while unregistering is swallowed, so onPause always reaches
            // super.onPause.
            sensorManager?.unregisterListener(this)
        } catch (t: Throwable) {

        }

    }

    override fun onResume() {
        super.onResume()
        startSensor()
    }

    fun startSensor() {
        // Both must be set. Otherwise the test ends immediately through onComplete with whatever
        // result initSensor stored.
        if (pressureSensor != null && sensorManager != null) {
            sensorManager!!.registerListener(this, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL)
            // The timer restarts with the full testDurationInMillis on every resume, because
            // onPause does not keep the remaining time.
            startTimer(testContext!!.testDurationInMillis)
        } else {
            TestResult("sbm", 4003, false)
            onComplete()
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun onComplete() {
        // No reading arrived before completion, so a failing 4005 result is sent.
        if (testResult == null) {
            testResult =
                TestResult("sbm", 4005, false)
        }
        val intent = Intent()
        intent.putExtra("result", testResult)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        val sensor = event.sensor
        if (sensor.type == Sensor.TYPE_PRESSURE ) {
            if(event.values != null && event.values.isNotEmpty()){
                // The reading is truncated and turned into a string. For example, 1013.72 hPa
                // becomes "1013".
                val value = event.values[0].toInt().toString()
                finishTest(value)
            }

        }
    }

    fun  finishTest(value:String){
        // Unregistering first stops further events from calling finishTest again while the
        // activity finishes.
        unregisterSensor()
        testResult = TestResult(
            "sbm",
            1 ,
            true,
            false
        )
        // The resulting extra looks like {"hardware":{"vendor":…,"name":…,"sensor_value":"1013"}}.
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
