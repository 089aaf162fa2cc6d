/*
 * A ViewPager that ignores user touch, so pages change only from code. From KitKat on, it replaces
 * the internal scroller by reflection so every page scroll lasts a fixed 1500 ms.
 */
package `in`.dortavel.diagnose.ui.pager

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class DiagnoseViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            replaceScroller()
        }
    }

    private fun replaceScroller() {
        try {
            val clazz = ViewPager::class.java
            // Reaches into ViewPager's private field; if it is missing or inaccessible, the
            // exception is swallowed and the default scroller stays.
            val field = clazz.getDeclaredField("mScroller")
            field.setAccessible(true)
            field.set(this, FixedScroller(context))
        } catch (e: Exception) {
        }
    }

    // Scrolls with a fixed duration regardless of the requested one
    private inner class FixedScroller(context: Context) : Scroller(context) {
        /**
         * Scroller durations are in milliseconds.
         */
        private val scrollDuration = 1500

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }

        /**
         * The requested duration is ignored, so even calls that ask for a quick scroll take the
         * full fixed time.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }
    }

    /**
     * Never intercepting lets child views receive touches first.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    /**
     * Returning true without calling super consumes the touch and skips ViewPager's swipe
     * handling, which disables swiping.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
