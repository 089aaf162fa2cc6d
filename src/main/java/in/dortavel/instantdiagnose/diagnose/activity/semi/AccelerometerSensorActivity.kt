/*
 * Runs a timed accelerometer test. onCreate takes the test context from the intent. readSensorInfo
 * finds the default accelerometer and records its properties, and startListening registers this
 * listener and starts the base timer. Each reading is turned into a squared magnitude in g² and
 * compared with the context threshold. The first reading that passes finishes with code 1 and a
 * JSON extra holding the sensor properties and the reading. With no sensor the result is 4003, and
 * onComplete reports 4005 when no result is set.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import diagnose.lib.core.context.semi.AccelerometerContext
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

public class AccelerometerSensorActivity: SemiDiagnoseActivity(), SensorEventListener {
    private var accelerometerContext: AccelerometerContext? = null
    /**
     * Timestamp of the last accepted event, taken from SensorEvent.timestamp. It starts at 0.
     */
    private var lastEventTime: Long = 0
    /**
     * Set once a passing reading is handled. Later events are then ignored, and onResume no longer
     * re-registers the listener.
     */
    private var eventReported = false
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var result: DiagnoseResult? = null
    /**
     * readSensorInfo fills this map, and finishWithResult adds "sensor_value" and nests it under
     * "hardware".
     */
    private val hardwareInfo: HashMap<String, Any> = HashMap<String, Any>()

    /**
     * Unregisters first so no further events arrive while finishing. The extra has the shape
     * {"hardware":{...properties, "sensor_value": msg}}.
     */
    fun finishWithResult(msg: String){
        sensorManager?.unregisterListener(this);
        result = DiagnoseResult("sacc", 1, true, false)
        hardwareInfo["sensor_value"] = msg
        val wrapper: MutableMap<String, Any> = HashMap()
        wrapper["hardware"] = hardwareInfo
        result?.extra = Gson().toJson(wrapper)
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun isAnimAllowed(): Boolean {
        return true;
    }

    fun readSensorInfo() {
        try {
            // Any exception here finishes at once with code 0 through the catch block below.
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // With no default accelerometer the map stays empty, and startListening reports 4003.
            accelerometer?.let { sensor ->

                hardwareInfo.put("vendor",sensor.vendor)
                hardwareInfo.put("type",sensor.type)
                hardwareInfo.put("name",sensor.name)
                hardwareInfo.put("version",sensor.version)
                hardwareInfo.put("max_range",sensor.maximumRange)
                hardwareInfo.put("power_con",sensor.power)
                hardwareInfo.put("resolution",sensor.resolution)
            }
        }catch (e:Exception){
            val errorResult = DiagnoseResult("sacc", 0, false)
            val intent = Intent()
            intent.putExtra("result", errorResult)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // startListening dereferences this with !! when a sensor exists, so a missing extra fails
        // there.
        accelerometerContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        readSensorInfo()
        startListening()
    }

    fun startListening() {
        // The isFinishing check in the else branch keeps a second result from being set after
        // readSensorInfo's catch has already finished.
        if (sensorManager != null && accelerometer != null) {
            sensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
            startTimer(accelerometerContext!!.testDurationInMillis)
        } else if (!isFinishing) {
            // A device without an accelerometer ends at once with 4003, as a missing sensor does
            // on the other sensor screens.
            result = DiagnoseResult("sacc", 4003, false)
            onComplete()
        }
    }

    fun stopListening() {
        try {
            if (sensorManager != null) {
                sensorManager!!.unregisterListener(this)
            }
        } catch (ignored: Throwable) {
        }
    }

    override fun onPause() {
        stopListening()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restores sensor delivery when the activity returns to the foreground.
        if (!eventReported && accelerometer != null) {
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        if (sensorEvent == null) return
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            handleSensorEvent(sensorEvent)
        }
    }

    fun handleSensorEvent(event: SensorEvent) {
        val values = event.values ?: return
        // Events with fewer than three values are dropped without a result.
        if (values.size < 3) return
        val x = values[0]
        val y = values[1]
        val z = values[2]
        val timestamp = event.timestamp
        val testContext = accelerometerContext ?: return
        // squared magnitude in units of g² (9.80665² ≈ 96.17039)
        val gsq = (x * x + y * y + z * z) / 96.17039f
        // At rest (0, 0, 9.80665) gives gsq 1.0, which fails a threshold of 1.5. A shake of (10,
        // 10, 10) gives 300 / 96.17 ≈ 3.12, which passes.
        if (gsq >= testContext.threshold && timestamp - lastEventTime >= 200) {
            // The check comes after the threshold test, so only the first passing event reaches
            // finishWithResult.
            if (eventReported) return
            lastEventTime = timestamp
            eventReported = true
            finishWithResult("X : " + x + " Y : " + y + " Z : " + z);
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * A 4003 set by startListening is kept, and only an unset result becomes 4005.
     */
    override fun onComplete() {
        if(result==null){
            result = DiagnoseResult("sacc", 4005, false)
        }
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return accelerometerContext
    }
}
