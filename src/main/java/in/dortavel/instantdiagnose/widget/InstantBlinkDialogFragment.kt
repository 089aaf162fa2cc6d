/*
 * Shows a full-screen dialog that paints one view with each color of a supplied array in turn,
 * then dismisses itself and notifies a registered listener. newInstance stores the duration,
 * colors and tap flag as arguments, onCreate reads them back, and onViewCreated finds the views
 * and makes the colored view clickable. onResume picks the mode: with a non-negative duration and
 * tap mode off, a Timer calls tick every blinkDuration milliseconds, and onPause cancels that
 * timer. Otherwise a help message is shown, and each tap on the view moves one color forward
 * through showColor.
 */
package `in`.dortavel.instantdiagnose.widget

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import `in`.dortavel.instantdiagnose.R
import java.util.Timer
import java.util.TimerTask
import `in`.dortavel.core.util.lifecycleActivity

class InstantBlinkDialogFragment : DialogFragment(), View.OnClickListener {
  private var handler: Handler? = null
  private var finished = false
  private var changeListener: OnBlinkFinishedListener? = null
  private var blinkView: View? = null
  private var blinkIndex = -1
  private var blinkDuration: Long = 0

  @ColorInt
  private var colors: IntArray? = null
  private var tapToBlink = false

  private var helpMessage: TextView? = null

  private var timer: Timer? = null

  interface OnBlinkFinishedListener {
    fun onBlinkFinished()
  }

  /**
   * An index outside the array ends the sequence. The finished flag makes dismiss and the listener
   * run only once, even if more taps arrive. For example, with three colors, the tap that reaches
   * index 3 finishes the dialog.
   */
  private fun showColor(i: Int) {
    if (i < 0 || i >= colors!!.size) {
      if (!finished) {
        finished = true
        dismiss()
        changeListener?.onBlinkFinished()
      }
    } else {
      val currentColor = colors!![i]
      blinkView!!.setBackgroundColor(currentColor)
    }
  }

  fun setOnBlinkFinishedListener(changeListener: OnBlinkFinishedListener) {
    this.changeListener = changeListener
  }

  /**
   * Runs on the Timer's thread, so it reads and advances blinkIndex there and posts view changes
   * to the UI thread. With 500 ms and three colors, the colors show at 0, 500 and 1000 ms, and the
   * finish is posted at 1500 ms.
   */
  private fun tick() {
    if (colors == null || blinkView == null) {
      timer?.cancel()
      return
    }

    if (blinkIndex < colors!!.size) {
      val currentColor = colors!![blinkIndex++]
      lifecycleActivity?.runOnUiThread { blinkView!!.setBackgroundColor(currentColor) }
    } else {
      timer?.cancel()
      lifecycleActivity?.runOnUiThread {
        changeListener?.onBlinkFinished()
        dismissAllowingStateLoss()
      }
    }
  }

  override fun onClick(v: View) {
    when (v.id) {
    }

    // Same manual-mode condition that sends onResume to its tap branch, so taps do nothing while
    // the timer drives the colors.
    if (tapToBlink || blinkDuration < 0) {
      handler?.postDelayed({
        showColor(++blinkIndex)
      }, 0L)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)

    val args = arguments
    if (args != null) {
      // If no duration is stored, it defaults to 500 ms; a missing colors array makes tick stop
      // the timer.
      blinkDuration = args.getLong(BLINK_DURATION_KEY, DEFAULT_BLINK_DURATION)
      colors = args.getIntArray(COLORS_KEY)
      tapToBlink = args.getBoolean(TAP_TO_BLINK_KEY)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.instant_fragment_blink_dialog, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()
    if (timer != null) {
      timer!!.cancel()
    }
  }

  override fun onResume() {
    super.onResume()
    // Timer mode restarts from the first color on every resume, because onPause cancelled the
    // earlier timer.
    if (blinkDuration >= 0 && !tapToBlink) {
      helpMessage?.visibility = View.GONE
      blinkIndex = 0
      if (timer != null) {
        timer!!.cancel()
      }
      timer = Timer().apply {
        scheduleAtFixedRate(object : TimerTask() {
          override fun run() {
            tick()
          }
        }, 0L, blinkDuration)
      }
    } else {
      helpMessage?.visibility = View.VISIBLE
      // Manual mode keeps its place across pauses; the initial -1 becomes 0 so the first color
      // appears before any tap.
      if (blinkIndex < 0) blinkIndex = 0
      showColor(blinkIndex)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    blinkView = view.findViewById(R.id.blink_view)
    view.findViewById<View>(R.id.void_view_left)
    view.findViewById<View>(R.id.void_view_right)
    helpMessage = view.findViewById(R.id.tv_help_msg)
    blinkView?.setOnClickListener(this)

    handler = Handler()
  }

  companion object {

    private const val DEFAULT_BLINK_DURATION = 500L
    private const val BLINK_DURATION_KEY = "blink_duration"
    private const val COLORS_KEY = "blink_color_int_array"
    private const val TAP_TO_BLINK_KEY = "tap_to_blink"

    /**
     * The values go into the arguments bundle so the fragment can rebuild them in onCreate after
     * recreation.
     */
    fun newInstance(duration: Long, @ColorInt colors: IntArray, tapToBlink: Boolean): InstantBlinkDialogFragment {
      val fragment = InstantBlinkDialogFragment()
      Bundle().apply {
        putLong(BLINK_DURATION_KEY, duration)
        putIntArray(COLORS_KEY, colors)
        putBoolean(TAP_TO_BLINK_KEY, tapToBlink)
      }.also {
        fragment.arguments = it
      }
      fragment.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light)
      return fragment
    }
  }
}
