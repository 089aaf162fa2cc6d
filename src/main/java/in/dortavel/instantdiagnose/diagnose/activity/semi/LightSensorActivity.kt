/*
 * Tests the light sensor. onCreate looks up the default light sensor and records its hardware
 * details, onResume registers for readings and starts the base timer, and onPause unregisters. The
 * first reading above the context's luxThreshold passes, and sendResult attaches that reading and
 * the hardware details as JSON in the result's extra. If no reading qualifies, onComplete returns
 * failure with 4005; a missing sensor gives 4003, and a lookup exception gives 0.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.LightContext
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.google.gson.Gson
import `in`.dortavel.instantdiagnose.DiagnoseContext

class LightSensorActivity : SemiDiagnoseActivity(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var result:DiagnoseResult? = null
    private var lightContext: LightContext? = null
    private var thresholdReached = false
    private var sensor: Sensor? = null
    /**
     * Filled once by initSensor and later sent under the hardware key; sendResult adds
     * sensor_value to it.
     */
    private val sensorInfo = HashMap<String, Any>()

    override fun getDiagnoseContext(): DiagnoseContext? {
        return lightContext
    }

    override fun isAnimAllowed(): Boolean {
        return false
    }

    private fun sendResult(value: String) {
        stopListening()
        result = DiagnoseResult("sl", 1, true, false)
        sensorInfo["sensor_value"] = value
        // Produces JSON such as {"hardware":{"vendor":...,"sensor_value":"120"}} for the result's
        // extra.
        HashMap<String, Any>().apply {
            put("hardware", sensorInfo)
            result?.extra = Gson().toJson(this)
        }
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun initSensor() {
        try{
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
            sensor?.apply {
                with(sensorInfo){
                    put("vendor", vendor)
                    put("type", type)
                    put("name", name)
                    put("version", version)
                    put("max_range", maximumRange)
                    put("power_con", power)
                    put("resolution", resolution)
                }
            }
        } catch (e: Exception){
            val intent = Intent()
            intent.putExtra("result", DiagnoseResult("sl", 0, false))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun startListening() {
        if (sensor == null || sensorManager == null) {
            // Without a light sensor the test ends at once with 4003.
            if (!isFinishing) { result = DiagnoseResult("sl", 4003, false); onComplete() }
            return
        }
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        startTimer(lightContext!!.testDurationInMillis)
    }

    private fun stopListening() {
        // Errors are swallowed so that pausing or sending a result never fails on unregister.
        try{ sensorManager?.unregisterListener(this) }catch (e: Throwable){ }
    }

    override fun onComplete() {
        if (result == null) result = DiagnoseResult("sl", 4005, false)
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        lightContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        initSensor()
    }

    public override fun onPause() {
        stopListening()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        startListening()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    /**
     * Readings are truncated with toInt and must be strictly above luxThreshold. With a threshold
     * of 100, 100.9 becomes 100 and does not pass, while 101.2 does. A null threshold lets nothing
     * pass, and thresholdReached limits sending to the first passing reading.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type == Sensor.TYPE_LIGHT) {
            event.values?.apply {
                if (size < 1) return
                val value = get(0).toInt()
                lightContext?.luxThreshold?.apply {
                    if (value > this) {
                        if (!thresholdReached) {
                            thresholdReached = true
                            sendResult(value.toString())
                        }
                    }
                }
            }
        }
    }
}
