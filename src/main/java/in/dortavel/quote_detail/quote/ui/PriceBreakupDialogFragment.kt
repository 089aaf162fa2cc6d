/*
 * Shows a bottom-anchored dialog that itemises a quoted price: the base amount, an optional promo
 * coupon line, an optional special-offer line and the resulting total. newInstance packs the
 * amounts and applied flags into the arguments bundle and sets the navigator directly. onCreate
 * reads those arguments back into fields, and onCreateView binds the views and calls
 * updateAmounts. The close and remove buttons report to the QuoteNavigator through onClick, clear
 * the matching flags and redraw, so the fields are the state that updateAmounts renders.
 */
package `in`.dortavel.quote_detail.quote.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.quote.data.QuoteNavigator

/**
 * Represents Bottomsheet view showing the breakup of the quoted price
 * (base price, promo coupon amount and special offer amount)
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class PriceBreakupDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set by newInstance and not kept in the arguments, so after the system recreates the fragment
     * it stays uninitialized until onClick falls back to the host activity.
     */
    private lateinit var listener: QuoteNavigator
    private var basePrice: Int = 0
    /**
     * Nullable so newInstance can omit the key, but onCreate assigns getInt results, which are
     * never null.
     */
    private var soPrice: Int? = null
    private var couponPrice: Int? = null
    private var promoApplied: Boolean = false
    private var soApplied: Boolean = false

    private lateinit var totalView: TextView
    private lateinit var basePriceView: TextView
    private lateinit var crossButton: ImageView
    private lateinit var soValueView: TextView
    private lateinit var poValueView: TextView
    private lateinit var soRemoveView: TextView
    private lateinit var poRemoveView: TextView

    /**
     * Rows that updateAmounts shows or hides, depending on whether the offer or the coupon is
     * applied.
     */
    private var soAmountLayout: ConstraintLayout? = null
    private var poAmountLayout: ConstraintLayout? = null


    companion object {

        private val BASE_PRICE_KEY = "base_price"

        fun getBasePriceKey() = BASE_PRICE_KEY

        private val SO_PRICE_KEY = "so_price"

        fun getSoPriceKey() = SO_PRICE_KEY

        private val COUPON_PRICE_KEY = "coupon_price"

        fun getCouponPriceKey() = COUPON_PRICE_KEY

        private val SO_APPLIED_KEY = "so_applied"

        fun getSoAppliedKey() = SO_APPLIED_KEY

        private val PROMO_APPLIED_KEY = "promo_applied"

        fun getPromoAppliedKey() = PROMO_APPLIED_KEY

        fun newInstance(
            basePrice: Int, soApplied: Boolean, soPrice: Int?, promoApplied: Boolean,
            couponPrice: Int?, listener: QuoteNavigator
        ): PriceBreakupDialogFragment {
            val bundle = Bundle().apply {
                putInt(getBasePriceKey(), basePrice)
                // A null price simply leaves its key out of the bundle.
                soPrice?.run { putInt(getSoPriceKey(), this) }
                couponPrice?.run { putInt(getCouponPriceKey(), this) }
                putBoolean(getSoAppliedKey(), soApplied)
                putBoolean(getPromoAppliedKey(), promoApplied)
            }
            // The listener is assigned to the new instance directly and is not part of the saved
            // arguments.
            return PriceBreakupDialogFragment().apply {
                this.listener = listener
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            basePrice = getInt(BASE_PRICE_KEY)
            // getInt returns 0 for a key that was never put, so a null coupon or offer price given
            // to newInstance becomes 0 here.
            couponPrice = getInt(COUPON_PRICE_KEY)
            soPrice = getInt(SO_PRICE_KEY)
            promoApplied = getBoolean(PROMO_APPLIED_KEY)
            soApplied = getBoolean(SO_APPLIED_KEY)
        }
    }

    /**
     * Runs on every start. Besides setting bottom gravity, the slide animation and a transparent
     * background, it stretches the window to full width and wraps its height to the content.
     */
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                val attrs = window.attributes
                attrs?.let {
                    attrs.windowAnimations = R.style.CshDialogUpDownAnimation
                }
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Repeats the window setup from onStart without the layout size, and also makes the dialog
     * cancelable so a back press reaches onCancel.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                setCancelable(true)
                val attrs = window.attributes
                attrs?.let {
                    attrs.windowAnimations = R.style.CshDialogUpDownAnimation
                }
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done here and not in onStart.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.csh_dialog_fragment_price_breakup, container, false)
        soAmountLayout = view.findViewById(R.id.lay_breakup_so_amount)
        poAmountLayout = view.findViewById(R.id.lay_breakup_po_amount)
        basePriceView = view.findViewById(R.id.tv_breakup_base_price_value)
        poValueView = view.findViewById(R.id.tv_breakup_po_value)
        soValueView = view.findViewById(R.id.tv_breakup_so_value)
        totalView = view.findViewById(R.id.tv_breakup_total_amount_value)
        crossButton = view.findViewById(R.id.btn_cross)
        soRemoveView = view.findViewById(R.id.tv_breakup_so_remove)
        poRemoveView = view.findViewById(R.id.tv_breakup_po_remove)

        crossButton.setOnClickListener(this)
        soRemoveView.setOnClickListener(this)
        poRemoveView.setOnClickListener(this)

        // Fills the rows and total from the fields read in onCreate before the view is returned.
        updateAmounts()

        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing with state loss allowed avoids an exception if the cancel arrives after the
        // host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View) {
        // After recreation the listener is lost, so the host activity is used instead. If the
        // activity does not implement QuoteNavigator, the dialog just closes without acting on the
        // click.
        if (!::listener.isInitialized) {
            listener = activity as? QuoteNavigator ?: run {
                dismissAllowingStateLoss()
                return
            }
        }
        when (v.id) {
            R.id.btn_cross -> {
                listener.onFinish()
                dismissAllowingStateLoss()
            }
            R.id.tv_breakup_so_remove -> {
                removeSoOffer()
            }
            // Removing the coupon calls onNext and then goes through removeSoOffer, so the special
            // offer is removed as well and onBack is also called.
            R.id.tv_breakup_po_remove -> {
                listener.onNext()
                promoApplied = false
                removeSoOffer()
            }
        }
    }

    /**
     * Only reached from onClick, after the listener has been ensured. It reports the removal,
     * clears the offer flag and redraws the rows and total.
     */
    private fun removeSoOffer() {
        listener.onBack()
        soApplied = false
        updateAmounts()
    }

    /**
     * Updates the amount of different components of the bill
     */
    private fun updateAmounts() {
        // Without a context the amounts cannot be formatted, so nothing is updated.
        if (context == null) return
        var finalValue = basePrice
        basePriceView.text = MathUtil.formatAmount(basePrice.toDouble(), context)
        if (promoApplied) {
            poAmountLayout?.visibility = View.VISIBLE
            // couponPrice is non-null here because onCreate set it from getInt. It is added to the
            // running total as given.
            poValueView.text = MathUtil.formatAmount(couponPrice!!.toDouble(), context)
            finalValue += couponPrice!!
        } else {
            poAmountLayout?.visibility = View.GONE
        }
        if (soApplied) {
            soAmountLayout?.visibility = View.VISIBLE

            // The offer line shows the offer price minus the total so far, and the offer price
            // then replaces the total. Example: base 1000 with coupon -100 gives 900, and a
            // soPrice of 850 then shows an offer line of -50 and a total of 850.
            val soGain = soPrice!! - finalValue
            soValueView.text = MathUtil.formatAmount(soGain.toDouble(), context)
            finalValue = soPrice!!
        } else {
            soAmountLayout?.visibility = View.GONE
        }

        // The total is the base plus the coupon when no offer applies, and otherwise the offer
        // price itself.
        totalView.text = MathUtil.formatAmount(finalValue.toDouble(), context)
    }

}
