/*
 * Wraps GradientDrawable so that the last solid color passed to setColor can be read back from
 * currentColor.
 */
package `in`.dortavel.core.util.pagerindicator

import android.graphics.drawable.GradientDrawable

class DotsGradientDrawable : GradientDrawable() {

    var currentColor: Int = 0
        private set

    override fun setColor(argb: Int) {
        super.setColor(argb)
        this.currentColor = argb
    }
}
