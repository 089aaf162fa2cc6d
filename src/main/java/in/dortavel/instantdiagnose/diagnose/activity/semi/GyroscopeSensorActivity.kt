/*
 * Runs a gyroscope check by tracking the largest positive angular rate seen on each axis. The test
 * passes once all three maxima exceed the context threshold. onCreate reads the GyroscopeContext
 * and looks up the sensor. Each onResume registers the listener and starts the timer, and onPause
 * unregisters it. Results tagged sg go back through setResult and finish, either from sendResult
 * on success or from onComplete with 4003 or 4005.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.GyroscopeContext
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

import com.google.gson.Gson

import `in`.dortavel.instantdiagnose.DiagnoseContext

class GyroscopeSensorActivity : SemiDiagnoseActivity(), SensorEventListener {

    private var gyroscopeSensor: Sensor? = null
    private var sensorManager: SensorManager? = null
    private val sensorInfo = HashMap<String, Any>()
    private var result: DiagnoseResult? = null
    /**
     * Running maxima start at 0, so negative rates never raise them; only turns in the positive
     * direction on each axis count.
     */
    private var maxX: Float = 0.0f
    private var maxY: Float = 0.0f
    private var maxZ: Float = 0.0f
    /**
     * Ensures sendResult is reached only once even if more events arrive before the listener is
     * removed.
     */
    private var alertSent: Boolean = false

    private var argContext: GyroscopeContext? = null

    override fun getDiagnoseContext(): DiagnoseContext? = argContext

    override fun isAnimAllowed(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so getDiagnoseContext returns it during the base onCreate.
        argContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        initSensors()
    }

    private fun initSensors() {
        try {
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            gyroscopeSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            gyroscopeSensor?.let {
                sensorInfo["vendor"] = it.vendor
                sensorInfo["type"] = it.type
                sensorInfo["name"] = it.name
                sensorInfo["version"] = it.version
                sensorInfo["max_range"] = it.maximumRange
                sensorInfo["power_con"] = it.power
                sensorInfo["resolution"] = it.resolution
            }
        } catch (e: Exception) {
            // Code 0 marks a failure while getting the sensor service.
            val result = DiagnoseResult("sg", 0, false)
            val data = Intent()
            data.putExtra("result", result)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun startListening() {
        // Called from onResume, so every resume registers again and restarts the timer with the
        // context duration.
        gyroscopeSensor?.also { gyroscope ->
            sensorManager?.let { manager ->
                manager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)
                startTimer(argContext!!.testDurationInMillis)
            }
        } ?: run {
            // Without a gyroscope the test ends at once with 4003.
            if (!isFinishing) { result = DiagnoseResult("sg", 4003, false); onComplete() }
        }
    }

    private fun stopListening() {
        try {
            sensorManager?.unregisterListener(this)
        } catch (e: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        startListening()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // no-op
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            if (event.values != null && event.values.size >= 3) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // The axes may peak at different times. With threshold 2, peaks of x 3, y 2.5 and
                // then z 2.1 pass on the event that brings z above 2.
                maxX = if(maxX < x) x else maxX
                maxY = if(maxY < y) y else maxY
                maxZ = if(maxZ < z) z else maxZ
                println("Data X: ${maxX}")
                println("Data Y: ${maxY}")
                println("Data Z: ${maxZ}")
                argContext?.threshold?.toFloat()?.let { thresh ->
                    if (maxX > thresh && maxY > thresh && maxZ > thresh && !alertSent) {
                        alertSent = true
                        // Reports this event's raw values, not the stored maxima that met the
                        // threshold.
                        sendResult("x : $x Y : $y Z: $z")
                    }

                }
            }
        }
    }

    private fun sendResult(data: String) {
        stopListening()
        // Code 1 with a passing flag; the sensor details plus sensor_value go out as JSON under
        // hardware.
        result = DiagnoseResult("sg", 1, true, false)
        sensorInfo["sensor_value"] = data
        val map = HashMap<String, Any>()
        map["hardware"] = sensorInfo
        result?.extra = Gson().toJson(map)
        val returnIntent = Intent()
        returnIntent.putExtra("result", result)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onPause() {
        stopListening()
        super.onPause()
    }

    override fun onComplete() {
        // 4005 is the fallback when no pass or 4003 was stored first.
        if (result == null) result =
            DiagnoseResult("sg", 4005, false)
        val data = Intent()
        data.putExtra("result", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
