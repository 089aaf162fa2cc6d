/*
 * Runs one semi-automatic diagnosis screen, and concrete subclasses supply the layout, the context
 * and the step callbacks. After the view is created, onViewCreated looks up the shared widgets and
 * fills them from diagnoseContext, which must be non-null from then on, since every lifecycle
 * method here dereferences it with !!. A click on start calls onDiagnoseStart and then
 * resetDiagnosis. A subclass reports the outcome through showResult, which swaps the button area
 * for the result area and, on a pass, moves on by itself through onNext. The header shows either a
 * Lottie animation or a tinted static icon, depending on allowAnimResource and a flag from the
 * exchange setup.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import instant.diagnose.core.util.FlagUtils

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment

abstract class SemiDiagnoseFragment : DiagnoseFragment() {

    /**
     * These widget references are null until onViewCreated assigns them. Subclasses can read them,
     * but only this class sets them.
     */
    var startButton: Button? = null
        private set
    var buttonLayout: View? = null
        private set
    var resultBottomLayout: View? = null
        private set
    var resultIcon: ImageView? = null
        private set
    private var lottieView: com.airbnb.lottie.LottieAnimationView? = null
    var errorLine1: TextView? = null
        private set
    private var errorLine2: TextView? = null
    var positiveButton: TextView? = null
        private set
    private var negativeButton: TextView? = null
    var tryAgainButton: TextView? = null
        private set
    var nextView: TextView? = null
        private set

    /**
     * Moves on to the next diagnosis.
     */
    abstract fun onNext()

    /**
     * Called when the user taps "try again".
     */
    abstract fun onTryAgain()

    /**
     * Called when the user skips this diagnosis.
     */
    abstract fun onSkipToNext()

    /**
     * Resets the diagnosis to its default state.
     */
    abstract fun resetDiagnosis()

    /**
     * Sets the result status to "1" or "0", hides the start buttons and shows the result area. A
     * pass shows the pass icon and next; a fail shows the warning icon if isPending, else the fail
     * icon, plus the skip and try-again buttons.
     */
    fun showResult(isPass: Boolean, line2Msg: String, isPending: Boolean = false) {
        updateResultStatus(if (isPass) "1" else "0")
        errorLine2?.text = line2Msg
        buttonLayout?.visibility = View.GONE
        resultBottomLayout?.visibility = View.VISIBLE
        if (isPass) {
            errorLine1?.text = mResourceProvider.getString(R.string.csh_diagno_great)
            resultIcon?.visibility = View.VISIBLE
            resultIcon?.setImageResource(R.drawable.instant_pass)
            nextView?.visibility = View.VISIBLE
            tryAgainButton?.visibility = View.GONE
            positiveButton?.visibility = View.GONE
        } else {
            errorLine1?.text = mResourceProvider.getString(R.string.csh_diagno_oh_no)
            resultIcon?.visibility = View.VISIBLE
            resultIcon?.setImageResource(if (isPending) R.drawable.instant_warning else R.drawable.instant_fail)
            nextView?.visibility = View.GONE
            positiveButton?.visibility = View.VISIBLE
            tryAgainButton?.visibility = View.VISIBLE
        }
        // The pass case calls onNext through a posted message rather than directly, so the result
        // views are updated before the subclass leaves the screen.
        if (isPass)
            Handler().post { onNext() }
    }

    /**
     * The page title is set before super.createView runs. The layout comes from getLayoutResId so
     * subclasses can supply their own, inflated without attaching to the container.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setPageTitle(mResourceProvider.getString(R.string.csh_diagno_otex_title))
        super.createView(inflater, container, savedInstanceState)
        return inflater.inflate(getLayoutResId(), container, false)
    }


    open fun getLayoutResId() = R.layout.instant_fragment_diagnose_base

    /**
     * Every click pauses the header animation first, then the view id picks the action; unknown
     * ids only pause it.
     */
    override fun onClick(v: View) {
        view?.findViewById<LottieAnimationView>(R.id.iv_anim_diagnose_icon)?.pauseAnimation()
        when (v.id) {
            R.id.btn_diagnose_start -> startDiagnosis()
            R.id.tv_skip_to_next -> {
                onSkipToNext()
            }
            R.id.tv_try_again -> {
                onTryAgain()
            }
            R.id.tv_next -> {
                onNext()
            }
            R.id.tv_move_to_back -> {
                moveToBack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        // The animation is touched only while allowAnimResource is still true, and onViewCreated
        // may have cleared it.
        if (diagnoseContext!!.allowAnimResource && (lottieView?.isAnimating == true))
            lottieView?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        if (diagnoseContext!!.allowAnimResource && !(lottieView?.isAnimating == true)) {
            lottieView?.resumeAnimation()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        startButton = v.findViewById(R.id.btn_diagnose_start)
        negativeButton = v.findViewById(R.id.tv_move_to_back)
        // Once allowAnimResource is false it stays false; otherwise FlagUtils decides it from the
        // exchange setup's showLottieAnimation flag.
        if (diagnoseContext!!.allowAnimResource)
            diagnoseContext!!.allowAnimResource =
                FlagUtils.isFlagEnabled(exchangeManager?.exchangeSetup?.showLottieAnimation, diagnoseContext!!.allowAnimResource)
        startButton?.setOnClickListener(this)
        val imageView: ImageView? = v.findViewById(R.id.iv_diagnose_icon)
        lottieView = v.findViewById(R.id.iv_anim_diagnose_icon)
        if (diagnoseContext!!.allowAnimResource && FlagUtils.isFlagEnabled(exchangeManager?.exchangeSetup?.showLottieAnimation, true)) {
            imageView?.visibility = View.INVISIBLE
            lottieView?.visibility = View.VISIBLE
            lottieView?.setAnimation(diagnoseContext!!.animIconResourceId)
            // In Lottie a repeat count of 4 means the animation plays five times in total.
            lottieView?.repeatCount = 4
            lottieView?.playAnimation()
        } else {
            imageView?.visibility = View.VISIBLE
            lottieView?.visibility = View.GONE
            imageView?.setImageResource(diagnoseContext!!.iconResourceId)
            // The tint needs an attached context; without one, the static icon keeps its own
            // colours.
            context?.let {
                imageView?.setColorFilter(ContextCompat.getColor(it, R.color.instant_primary_color), PorterDuff.Mode.MULTIPLY)
            }
        }
        val textView = v.findViewById<TextView>(R.id.tv_line_1)
        textView?.text = diagnoseContext!!.title

        val textLine2 = v.findViewById<TextView>(R.id.tv_line_2)
        textLine2?.text = diagnoseContext!!.help

        // The skip button's visibility and text come from the context; showResult later shows or
        // hides it again for the result.
        positiveButton = v.findViewById(R.id.tv_skip_to_next)
        positiveButton?.visibility = if (diagnoseContext!!.isEnablePositive) View.VISIBLE else View.GONE
        positiveButton?.text = diagnoseContext!!.positiveButtonText
        positiveButton?.setOnClickListener(this)

        negativeButton?.visibility = if (diagnoseContext!!.isEnableNegative) View.VISIBLE else View.GONE
        negativeButton?.text = diagnoseContext!!.negativeButtonText
        negativeButton?.setOnClickListener(this)


        nextView = v.findViewById(R.id.tv_next)
        nextView?.setOnClickListener(this)

        errorLine2 = v.findViewById(R.id.tv_error_line_2)
        errorLine1 = v.findViewById(R.id.tv_error_line_1)
        tryAgainButton = v.findViewById(R.id.tv_try_again)
        tryAgainButton?.setOnClickListener(this)
        resultIcon = v.findViewById(R.id.iv_pass_fail)
        resultBottomLayout = v.findViewById(R.id.include_result_bottom_layout)
        buttonLayout = v.findViewById(R.id.include_button_layout)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * A reset follows every start, so a subclass begins each run from its default state.
     */
    fun startDiagnosis() {
        onDiagnoseStart(diagnoseContext)
        resetDiagnosis()
    }

}
