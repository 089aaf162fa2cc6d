/*
 * Runs a compass check: accelerometer and magnetometer readings are smoothed, turned into an
 * azimuth, and the test passes once the heading moves far enough from the first valid heading.
 * onCreate reads the CompassContext, wires the compass views, registers both sensors and starts
 * the timer. Each onSensorChanged computes the azimuth, animates the dial through a Handler after
 * a few warm-up samples, and checks the turn against the context threshold. sendResult and
 * onComplete both hand back a DiagnoseResult tagged scom through setResult and finish. The shared
 * result field lets an early failure code carry through to onComplete.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.CompassContext

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.google.gson.Gson

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.widget.InstantCompassView

class CompassSensorActivity : SemiDiagnoseActivity(), SensorEventListener {

    private val layoutRes = R.layout.instant_activity_compass

    /**
     * Filled from the arg_context extra; startListening dereferences it with !!, so a missing
     * extra throws there.
     */
    private var argContext: CompassContext? = null
    override fun getDiagnoseContext(): DiagnoseContext? = argContext

    override fun getLayoutId(): Int = layoutRes

    override fun isAnimAllowed(): Boolean {
        return false
    }

    /**
     * sampleCount++ > minSamples is false for counts 0 to 4, so the first five events update no
     * dial and the sixth is the first one animated.
     */
    private val minSamples = 4
    private val updateDelayMillis = 0L
    /**
     * Low-pass weight: each new reading adds only 3%. From a stored 0, a gravity reading of 9.8
     * gives 0.294 after one event.
     */
    private val ALPHA = 0.97f
    /**
     * Smoothed state kept across events; both arrays start at zero and are only ever blended,
     * never reset.
     */
    private val gravityValues = FloatArray(3)
    private val geomagneticValues = FloatArray(3)
    /**
     * Magnetometer details collected once in initSensors and later sent as the hardware part of
     * the result JSON.
     */
    private val sensorInfo = HashMap<String, Any>()

    private var lastAzimuth = 0f
    private var compassImage: ImageView? = null
    private var compassView: InstantCompassView? = null
    /**
     * Azimuth at which the turn was detected; it goes into the result message.
     */
    private var rotation = 0F

    private var sensorManager: SensorManager? = null
    private var accelerometerSensor: Sensor? = null
    private var magnetometerSensor: Sensor? = null

    private var sampleCount = 0
    private var initialAzimuth = 0f
    /**
     * Guards sendResult so the turn is reported once even if more events arrive before listening
     * stops.
     */
    private var rotationReached = false
    private var result: DiagnoseResult? = null
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so getDiagnoseContext already returns it while the base
        // onCreate runs.
        argContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        compassView = findViewById(R.id.lv_compass_view)
        compassImage = findViewById(R.id.iv_text)
        compassView?.visibility = View.VISIBLE
        mIvDiagnoseIcon?.visibility = View.GONE
        mTvHelpTextView?.visibility = View.GONE
        // Must run before startListening, which checks the sensors and manager this fills in.
        initSensors()
        startListening()
        // Dial updates use handler?., so events that arrive before this line move no dial.
        handler = Handler()
    }

    private fun initSensors() {
        try {
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magnetometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            magnetometerSensor?.let {
                sensorInfo["vendor"] = it.vendor
                sensorInfo["type"] = it.type
                sensorInfo["name"] = it.name
                sensorInfo["version"] = it.version
                sensorInfo["max_range"] = it.maximumRange
                sensorInfo["power_con"] = it.power
                sensorInfo["resolution"] = it.resolution
            }
        } catch (e: Exception) {
            // Code 0 marks a failure while looking up the sensor service; the activity finishes
            // with it.
            val result = DiagnoseResult("scom", 0, false)
            val data = Intent()
            data.putExtra("result", result)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun startListening() {
        // Without both sensors and a manager, no listener is registered and the test ends at once
        // with 4003.
        if (accelerometerSensor == null || magnetometerSensor == null || sensorManager == null) {
            if (!isFinishing) { result = DiagnoseResult("scom", 4003, false); onComplete() }
            return
        }
        // Both sensors use this one listener; computeAzimuth tells their events apart by sensor
        // type.
        sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager?.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
        // The test duration comes from the context; onComplete gives 4005 if no turn was found
        // before then.
        startTimer(argContext!!.testDurationInMillis)
    }

    private fun stopListening() {
        try {
            // Removes this listener from every sensor it was registered on.
            sensorManager?.unregisterListener(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Compute azimuth with a low-pass filter
    private fun computeAzimuth(event: SensorEvent): Float {
        if (event.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            gravityValues[0] = ALPHA * gravityValues[0] + (1 - ALPHA) * event.values[0]
            gravityValues[1] = ALPHA * gravityValues[1] + (1 - ALPHA) * event.values[1]
            gravityValues[2] = ALPHA * gravityValues[2] + (1 - ALPHA) * event.values[2]
        }
        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagneticValues[0] = ALPHA * geomagneticValues[0] + (1 - ALPHA) * event.values[0]
            geomagneticValues[1] = ALPHA * geomagneticValues[1] + (1 - ALPHA) * event.values[1]
            geomagneticValues[2] = ALPHA * geomagneticValues[2] + (1 - ALPHA) * event.values[2]
        }
        // Fresh matrices per event; getRotationMatrix fills them from the smoothed vectors.
        val rotationMatrix = FloatArray(9)
        val inclinationMatrix = FloatArray(9)
        // Check if the rotation matrix is valid
        val success = SensorManager.getRotationMatrix(
            rotationMatrix,
            inclinationMatrix,
            gravityValues,
            geomagneticValues
        )
        val azimuth = if (success) {
            val orientationValues = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientationValues)
            // Return azimuth in degrees, normalized to 0-360
            ((Math.toDegrees(orientationValues[0].toDouble()).toFloat() + 360) % 360)
        } else -1f
        // Set initial azimuth on the first valid reading (-1 is no reading yet) to track rotation
        if (initialAzimuth == 0f && success) {
            initialAzimuth = azimuth
        }
        return azimuth
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        val azimuth = computeAzimuth(event)
        if (sampleCount++ > minSamples) {
            postRotation(azimuth)
        }
        // Check if the user rotated past the threshold from the initial position
        val compassContext = argContext
        // The difference is wrapped into -180..180. With initial 100 and threshold 45, it
        // passes once azimuth is more than 45 degrees either way of 100.
        val delta = ((azimuth - initialAzimuth + 540f) % 360f) - 180f
        // azimuth >= 0 skips the -1 from a failed matrix. Across north the wrap still holds:
        // initial 350 and azimuth 10 give (10 - 350 + 540) % 360 - 180 = 20.
        if (compassContext != null && azimuth >= 0f && Math.abs(delta) > compassContext.threshold()) {
            if (!rotationReached) {
                rotationReached = true
                rotation = azimuth
                sendResult("Rotation : $rotation")
            }
        }
    }

    private fun postRotation(azimuth: Float) {
        // The work is posted with updateDelayMillis of 0, so each dial update runs on a later pass
        // of the handler's thread.
        handler?.postDelayed({ updateCompass(azimuth) }, updateDelayMillis)
    }

    private fun updateCompass(azimuth: Float) {
        // Rotates by the negative azimuth about the image centre, so the image turns against the
        // device's heading; it starts from the last shown angle to animate smoothly.
        val ra = RotateAnimation(
            -lastAzimuth,
            -azimuth,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        lastAzimuth = azimuth
        ra.duration = 50
        ra.repeatCount = 0
        ra.fillAfter = true
        compassImage?.startAnimation(ra)
        // Maps 0..360 degrees onto a 100..0 progress value; azimuth 90 gives 270 / 3.6 = 75.
        val degrees = (360 - azimuth) / 3.6
        compassView?.setProgress(degrees.toInt())
    }

    private fun sendResult(message: String) {
        // Stops events first so no later reading runs through this path again before finish.
        stopListening()
        // Code 1 with a passing flag; the message is stored as sensor_value, giving extra such as
        // {"hardware":{..., "sensor_value":"Rotation : 123.4"}}.
        result = DiagnoseResult("scom", 1, true, false)
        sensorInfo["sensor_value"] = message
        val map = HashMap<String, Any>()
        map["hardware"] = sensorInfo
        result?.extra = Gson().toJson(map)
        val data = Intent()
        data.putExtra("result", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onPause() {
        stopListening()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers after onPause only while the turn is still pending; once it is reached the
        // activity is finishing.
        if (!rotationReached && accelerometerSensor != null && magnetometerSensor != null) {
            sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager?.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onComplete() {
        // Keeps a 4003 set by startListening; otherwise no turn was recorded and 4005 is reported.
        if (result == null) result = DiagnoseResult("scom", 4005, false)
        val data = Intent()
        data.putExtra("result", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
