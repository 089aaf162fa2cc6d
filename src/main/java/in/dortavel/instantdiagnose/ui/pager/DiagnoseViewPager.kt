/*
 * A ViewPager that ignores user swipes and animates its scrolls with a fixed duration. The
 * constructor swaps in FixedSpeedScroller on API 19 and up, and the touch overrides consume
 * touches without paging, so page changes come from code.
 */
package `in`.dortavel.instantdiagnose.ui.pager

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

class DiagnoseViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    init {
        if (Build.VERSION.SDK_INT >= 19) {
            installScroller()
        }
    }

    // Replaces ViewPager's private scroller via reflection to use a fixed scroll duration
    private fun installScroller() {
        try {
            val viewpager = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            // Writes into ViewPager's private mScroller field; if the field cannot be found or
            // set, the default scroller stays.
            scroller[this] = FixedSpeedScroller(context)
        } catch (e: Exception) {
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    internal inner class FixedSpeedScroller(context: Context) : Scroller(context) {
        private val duration = 1500

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, duration)
        }

        /**
         * The requested duration is ignored in favour of the fixed 1500 ms.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, this.duration)
        }
    }
}
