/*
 * Runs the proximity sensor test by listening to the default proximity sensor for the
 * ProximityTest timeout. The second qualifying reading passes the test and finishes at once; if
 * the timer ends first, the activity finishes with a failed result. onPause unregisters the
 * listener and resets the reading count, and onResume registers it again, so counting starts over
 * after each pause. Every exit returns RESULT_OK with a DiagnoseResult under the result extra.
 */
package `in`.dortavel.diagnose.diagnose.activity.semi

import otex.sdk.core.TestItem
import alda.alda.alda.DiagnoseResult as TestResult
import otex.sdk.core.test.context.ProximityTest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

class ProximitySensorActivity : SemiDiagnoseActivity(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    private var result: TestResult? = null

    private var context: ProximityTest? = null
    /**
     * Counts qualifying readings since the last pause, and the second one passes the test.
     */
    private var eventCount = 0
    /**
     * Stops a second pass result after the first one has finished the activity.
     */
    private var proximityTriggered = false

    override fun getDiagnoseContext(): TestItem? {
        return context
    }

    override fun onTimerFinished() {
        // Keeps a pass that is already set; otherwise the result is a failure with code 4005.
        if (result == null) {
            result = TestResult("ps", 4005, false)
        }

        val data = Intent()
        data.putExtra("result", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so getDiagnoseContext returns it during the base class's
        // onCreate.
        context = getIntent().getParcelableExtra("arg_context")

        super.onCreate(savedInstanceState)

        initSensor()
        // registerSensor starts the timer only when a proximity sensor was found.
        registerSensor()
    }

    override fun onPause() {
        unregisterSensor()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (sensorManager != null && proximitySensor != null) {
            sensorManager!!.registerListener(this, proximitySensor!!, SensorManager.SENSOR_DELAY_UI)
        }
    }

    private fun initSensor() {
        try {
            // If getting the service throws, the activity finishes at once with a failed result of
            // code 0. A null default sensor only leaves the listener unregistered.
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            if (sensorManager != null) {
                proximitySensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            }
        } catch (ex: Exception) {
            val result = TestResult("ps", 0, false)
            val data = Intent()
            data.putExtra("result", result)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

    }

    private fun registerSensor() {
        if (sensorManager != null && proximitySensor != null) {
            sensorManager!!.registerListener(
                this,
                proximitySensor!!,
                SensorManager.SENSOR_DELAY_UI
            )

            //Waiting for result for some seconds
            startTimer(context!!.timeoutMillis)
        }
    }

    private fun unregisterSensor() {
        // Resetting here means a pause between the two readings restarts the count.
        eventCount = 0
        try {
            if (sensorManager != null) {
                sensorManager!!.unregisterListener(this)
            }
        } catch (ignored: Throwable) {
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.values != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            val values = event.values
            if (values.size <= 0) {
                return
            }

            // The reading is truncated to an int, so 4.9 becomes 4 and 0.5 becomes 0.
            val eventValue = values[0].toInt()
            // Readings are ignored when no sensor was kept.
            val maxValue = proximitySensor?.maximumRange ?: return
            // A reading counts when its truncated value is above zero or equals the maximum range.
            // Example with a maximum of 5.0: readings of 5.0 and 3.2 count, while 0.0 and 0.5 do
            // not.
            if (eventValue > 0 || eventValue.toFloat() == maxValue) {
                eventCount++

                if (eventCount > 1 && !proximityTriggered) {
                    proximityTriggered = true
                    result = TestResult("ps", 1, true)
                    val data = Intent()
                    data.putExtra("result", result)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }

    }

    override fun onAccuracyChanged(sensor: Sensor, i: Int) {

    }
}
