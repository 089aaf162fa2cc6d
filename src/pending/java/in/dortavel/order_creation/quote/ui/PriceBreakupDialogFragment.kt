/*
 * Shows a bottom-anchored breakdown of an order price: a base amount, an optional promo amount, an
 * optional special-offer adjustment and the resulting total. The companion factory packs the
 * prices and applied flags into arguments and attaches the callback listener directly. onCreate
 * restores these values and, if needed, the listener, and onCreateView binds the views before
 * calling updateViews. Each remove link tells the listener, clears the matching flag and redraws,
 * so the listener and the on-screen total change together.
 */
package `in`.dortavel.order_creation.quote.ui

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
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.quote.api.OfferedPaymentModesResponse
import `in`.dortavel.order_creation.quote.data.OnRemoveExtraAmountListener

class PriceBreakupDialogFragment : DialogFragment(), View.OnClickListener {

    companion object {

        /**
         * These argument keys are shared by newInstance and onCreate, and a value only round-trips
         * when both use the same constant.
         */
        val KEY_BASE_PRICE = "base_price"
        val KEY_SO_PRICE = "so_price"
        val KEY_COUPON_PRICE = "coupon_price"
        val KEY_SO_APPLIED = "so_applied"
        val KEY_PROMO_APPLIED = "promo_applied"

        fun newInstance(basePrice: Int,
                        isSoApplied: Boolean,
                        offerPrice: Int?,
                        isPromoApplied: Boolean,
                        couponPrice: Int?,
                        removeExtraAmountListener: OnRemoveExtraAmountListener): PriceBreakupDialogFragment {

            val bundle = Bundle ()

            bundle.putInt(KEY_BASE_PRICE, basePrice)
            // Null prices are left out of the bundle rather than stored.
            if(offerPrice != null){
                bundle.putInt(KEY_SO_PRICE, offerPrice)
            }
            if(couponPrice != null){
                bundle.putInt(KEY_COUPON_PRICE, couponPrice)
            }
            bundle.putBoolean(KEY_SO_APPLIED, isSoApplied)
            bundle.putBoolean(KEY_PROMO_APPLIED, isPromoApplied)
            val fragment = PriceBreakupDialogFragment()
            // The listener is set on the instance, not in the bundle, so it is lost when the
            // fragment is recreated; onCreate covers that case.
            fragment.onRemoveExtraAmountListener = removeExtraAmountListener
            fragment.arguments = bundle

            return fragment
        }
    }

    private var isOfferApplied: Boolean = false
    private var isCouponApplied: Boolean = false
    private var basePrice: Int = 0
    private var offerPrice: Int? = null
    private var couponPrice: Int? = null
    private var totalPrice: String? = null
    private lateinit var onRemoveExtraAmountListener:OnRemoveExtraAmountListener
    private var mSpecialOffersResponse: OfferedPaymentModesResponse? = null
    private var btnCancel: ImageView? = null
    private var layOffer: ConstraintLayout? = null
    private var layPromo: ConstraintLayout? = null
    private var tvTotalPrice: TextView? = null
    private var tvBasePrice: TextView? = null
    private var tvOfferPrice: TextView? = null
    private var tvCouponPrice: TextView? = null
    private var tvOfferRemove: TextView? = null
    private var tvPromoRemove: TextView? = null


    override fun onClick(view: View) {

        when (view.id) {
            // Only this path calls onClose; cancelling goes through onCancel, which dismisses
            // without notifying the listener.
            R.id.btn_cross -> {
                onRemoveExtraAmountListener.onClose()
                dismissAllowingStateLoss()
            }
            // Removing the promo code also runs removeOffer, so the listener gets both
            // onRemovePromoCode and onRemoveSpecialOffer, and both rows are hidden.
            R.id.tv_breakup_po_remove ->{
                onRemoveExtraAmountListener.onRemovePromoCode()
                isCouponApplied = false
                removeOffer()
            }
            R.id.tv_breakup_so_remove->{
                removeOffer()
            }
        }
    }

    /**
     * Shared by both remove links: it clears the offer flag and redraws, so the offer row
     * disappears and the total falls back to the base plus any promo amount.
     */
    private fun removeOffer() {
        onRemoveExtraAmountListener.onRemoveSpecialOffer()
        isOfferApplied = false
        updateViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A recreated instance has no listener, so it takes one from its host or closes.
        if (!::onRemoveExtraAmountListener.isInitialized) {
            val host = parentFragment as? OnRemoveExtraAmountListener
                    ?: activity as? OnRemoveExtraAmountListener
            if (host != null) onRemoveExtraAmountListener = host else dismissAllowingStateLoss()
        }

        val bundle = arguments

        if (bundle != null) {
            basePrice = bundle.getInt(KEY_BASE_PRICE)
            // Bundle.getInt returns 0 for a missing key, so a price that newInstance left out is
            // read here as 0, not null.
            couponPrice = bundle.getInt(KEY_COUPON_PRICE)
            offerPrice=bundle.getInt(KEY_SO_PRICE)
            isCouponApplied= bundle.getBoolean(KEY_PROMO_APPLIED)
            isOfferApplied=bundle.getBoolean(KEY_SO_APPLIED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling also dismisses; allowing state loss lets this run even after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.csh_dialog_fragment_price_breakup, container, false)

        layOffer=rootView.findViewById(R.id.lay_breakup_so_amount)
        layPromo=rootView.findViewById(R.id.lay_breakup_po_amount)
        tvBasePrice=rootView.findViewById(R.id.tv_breakup_base_price_value)
        tvCouponPrice=rootView.findViewById(R.id.tv_breakup_po_value)
        tvOfferPrice=rootView.findViewById(R.id.tv_breakup_so_value)
        tvTotalPrice=rootView.findViewById(R.id.tv_breakup_total_amount_value)
        btnCancel=rootView.findViewById(R.id.btn_cross)
        tvOfferRemove=rootView.findViewById(R.id.tv_breakup_so_remove)
        tvPromoRemove=rootView.findViewById(R.id.tv_breakup_po_remove)
        btnCancel!!.setOnClickListener(this)
        tvOfferRemove!!.setOnClickListener(this)
        tvPromoRemove!!.setOnClickListener(this)

        updateViews()
        return rootView
    }

    /**
     * Builds the total in order. It starts from the base and adds the promo amount if applied. If
     * the offer is applied, it shows the gap between the offer price and the running total, then
     * replaces the total with the offer price. Example: base 1000, promo 50, offer 1200 gives a
     * promo row of 50, an offer row of 150 and a total of 1200; with the offer removed, the total
     * is 1050.
     */
    private fun updateViews(){
        // Returns early when the fragment is detached, since amount formatting needs a context.
        if (context == null) return
        var totalPrice: Int
        tvBasePrice!!.text = MathUtil.formatAmount(basePrice.toDouble(), context!!)
        totalPrice=basePrice

        if (isCouponApplied) {
            layPromo?.visibility=View.VISIBLE
            tvCouponPrice!!.text = MathUtil.formatAmount(couponPrice!!.toDouble(), context!!)
            totalPrice += couponPrice!!
        }else
            layPromo?.visibility=View.GONE
        if (isOfferApplied) {
            layOffer?.visibility=View.VISIBLE
            tvOfferPrice!!.text = MathUtil.formatAmount((offerPrice!! - totalPrice).toDouble(), context!!)
            totalPrice = offerPrice!!
        }else
            layOffer?.visibility=View.GONE
        tvTotalPrice!!.text = MathUtil.formatAmount(totalPrice.toDouble(), context!!)
    }

    override fun onStart() {
        super.onStart()

        //safety checks
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        // show the dialog as a bottom sheet
        window.setGravity(Gravity.BOTTOM)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Lets the back key cancel the dialog, which goes through onCancel above.
        isCancelable = true
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }
}
