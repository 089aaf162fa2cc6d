package `in`.dortavel.instantdiagnose.widget

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

/**
 * The backlight check's screen: a white page whose brightness steps from dim to full, so the user
 * can see the backlight follow; after the last step it returns RESULT_OK (back cancels it).
 */
class InstantLcdBacklightActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private val levels = floatArrayOf(0.05f, 0.25f, 0.5f, 0.75f, 1f)
    private var step = 0

    private val nextStep = object : Runnable {
        override fun run() {
            if (step < levels.size) {
                window.attributes = window.attributes.apply { screenBrightness = levels[step] }
                step++
                handler.postDelayed(this, STEP_MILLIS)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this).apply { setBackgroundColor(Color.WHITE) })
    }

    override fun onResume() {
        super.onResume()
        handler.post(nextStep)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(nextStep)
    }

    companion object {
        private const val STEP_MILLIS = 600L
    }
}
