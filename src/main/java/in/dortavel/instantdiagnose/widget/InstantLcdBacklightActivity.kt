package `in`.dortavel.instantdiagnose.widget

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The LCD backlight check: a white screen steps between dim and full brightness, then the activity
 * returns RESULT_OK and the test asks the user whether the brightness changed. Back cancels.
 */
class InstantLcdBacklightActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this).apply { setBackgroundColor(Color.WHITE) })
        handler.post { nextLevel() }
    }

    private fun nextLevel() {
        if (step >= LEVELS.size) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        window.attributes = window.attributes.apply { screenBrightness = LEVELS[step++] }
        handler.postDelayed({ nextLevel() }, STEP_MILLIS)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private val LEVELS = floatArrayOf(0.05f, 1f, 0.05f, 1f)
        private const val STEP_MILLIS = 800L
    }
}
