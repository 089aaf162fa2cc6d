/*
 * Shows a dialog pinned to the bottom of the screen where the user applies a promo code to a quote
 * or removes it. newInstance puts the quote into the arguments, and onCreate reads it back;
 * onCreateView then wires the views and asks the view model to load coupons. A typed code
 * (tv_apply) and a tapped list item (onPromoCodeClick) both call the view model's applyCoupon with
 * this fragment as callback, and the result comes back through onCodeSuccess or onCodeFail.
 * Success and removal update the screen and notify the listener given to newInstance.
 */
package `in`.dortavel.order_creation.quote.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshDialogFragmentPromoCodeBinding
import `in`.dortavel.order_creation.quote.api.AddCouponResponse
import `in`.dortavel.order_creation.quote.api.CouponDetail
import `in`.dortavel.order_creation.quote.api.QuoteResponse
import `in`.dortavel.order_creation.quote.data.ApplyPromoCodeCallback
import `in`.dortavel.order_creation.quote.data.Coupon
import `in`.dortavel.order_creation.quote.data.OnPromoCodeAddListener
import `in`.dortavel.order_creation.quote.data.PromoCodeClickListener
import `in`.dortavel.order_creation.quote.data.PromoCodeViewModel

class QuotePromoCodeDialogFragment : BaseDialogFragment<CshDialogFragmentPromoCodeBinding>(),
    View.OnClickListener, PromoCodeClickListener, ApplyPromoCodeCallback {

    private lateinit var binding: CshDialogFragmentPromoCodeBinding
    private var btnCancel: ImageView? = null
    /**
     * Assigned only in newInstance and not stored in the arguments bundle; every use is null-safe,
     * so when it is null nothing is notified.
     */
    private var onPromoCodeAddListener: OnPromoCodeAddListener? = null
    private var textHead: TextView? = null
    private var textCouponCode: EditText? = null
    private var rvPromoCode: RecyclerView? = null
    /**
     * Read from the arguments in onCreate, which runs before onCreateView, so loadCoupon already
     * sees it; its queryId goes with every apply request.
     */
    private var mQuoteResponse: QuoteResponse? = null
    private var isCouponApplied = false

    override fun getLayoutId(): Int {
        return R.layout.csh_dialog_fragment_promo_code
    }

    override fun onCreateView(bundle: Bundle?, binding: CshDialogFragmentPromoCodeBinding) {
        this.binding = binding
        // The view model is set on the binding first, because every later binding.viewModel call
        // depends on it.
        binding.viewModel = provideViewModel(PromoCodeViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel?.setActivityListener(activityListener)
        btnCancel = binding.btnCross
        textHead = binding.tvHead
        textCouponCode = binding.tvCouponCode
        rvPromoCode = binding.promoCodeList


        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvPromoCode?.layoutManager = linearLayoutManager
        val divider =
            DividerItemDecoration(context, linearLayoutManager.orientation)
        rvPromoCode?.addItemDecoration(divider)
        // The adapter belongs to the view model, so the list rows come from it rather than from
        // this fragment.
        val adapter = binding.viewModel?.promoCodeAdapter
        rvPromoCode?.adapter = adapter
        btnCancel!!.setOnClickListener(this)
        binding.tvApply.setOnClickListener(this)
        binding.tvRemove.setOnClickListener(this)
        // Passes this fragment, which implements both the promo-code click and apply callbacks.
        binding.viewModel?.loadCoupon(mQuoteResponse, this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap also dismisses, with state loss allowed, so the dismiss
        // does not throw once state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cross -> dismissAllowingStateLoss()

            // TextUtils.isEmpty is true only for null or zero length, so a whitespace-only code
            // such as "  " is still sent.
            R.id.tv_apply -> if (!TextUtils.isEmpty(binding.tvCouponCode.text)) {
                binding.viewModel?.applyCoupon(
                    binding.tvCouponCode.text.toString(),
                    mQuoteResponse?.queryId,
                    this
                )
            }else{
                binding.tvCouponCode.error = getString(R.string.csh_empty_coupon_code)
            }

            R.id.tv_remove -> {
                removeCoupon()
            }
        }
    }

    /**
     * Clears any earlier field error and puts the rejected code back into the field, then shows
     * the invalid status in red.
     */
    override fun onCodeFail(couponCode: String) {
        binding.tvCouponCode.error = null
        binding.tvCouponCode.setText(Editable.Factory.getInstance().newEditable(couponCode))
        binding.tvCouponStatus.text = resources.getString(R.string.csh_invalid_coupon)
        binding.tvCouponStatus.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red_text_dim
            )
        )
    }

    override fun onCodeSuccess(couponCode: String, response: AddCouponResponse) {
        // The listener is told before the local state changes, and it gets the server's quotePrice
        // rather than the code's discount.
        onPromoCodeAddListener?.onCodeAdd(couponCode, response.quotePrice)
        // A fresh CouponDetail holding only couponAmount is attached to the quote.
        val couponDetail = CouponDetail()
        couponDetail.couponAmount = response.quotePrice.toDouble()
        mQuoteResponse?.setCouponDetail(couponDetail)
        isCouponApplied = true

        binding.tvCouponCode.error = null
        binding.tvCouponCode.setText(Editable.Factory.getInstance().newEditable(couponCode))
        binding.tvCouponCode.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_tick_black,
            0,
            0,
            0
        )
        // Adds a tick icon left of the code with 10dp padding; removeCoupon clears this icon.
        binding.tvCouponCode.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.space_10dp)
        binding.tvRemove.visibility = View.VISIBLE
        binding.tvApply.visibility = View.GONE

        // The message is appended with no separator, so a price of 450 and a message of "Saved"
        // give "<applied text> 450Saved".
        var text = "" + getString(R.string.csh_promo_code_applied_text) + " " + response.quotePrice
        val description: String? = response.message
        if (!description.isNullOrEmpty()) {
            text += response.message
        }

        binding.tvCouponStatus.text = text
        binding.tvCouponStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
    }

    /**
     * Clears the view model first, then tells the listener, then resets the screen so that Apply
     * shows again in place of Remove.
     */
    private fun removeCoupon() {
        binding.viewModel?.removeCoupon()
        onPromoCodeAddListener?.onCodeRemove()
        mQuoteResponse?.getProductDetail()

        binding.tvApply.visibility = View.VISIBLE
        binding.tvRemove.visibility = View.GONE

        // Undoes the list selection made by selectedCoupon in onPromoCodeClick.
        binding.viewModel?.deselectCoupon()
        binding.tvCouponStatus.text = null
        binding.tvCouponCode.text = null
        binding.tvCouponCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This local copy shadows the property; when there are no arguments, mQuoteResponse stays
        // null.
        val arguments = arguments
        if (arguments != null) {
            mQuoteResponse = arguments.getParcelable(Companion.KEY_QUOTE_RESPONSE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The feature has to be requested before the dialog content is set, so it is done right
        // after the dialog is built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * A tapped coupon is marked as selected and then applied the same way as a typed code; a null
     * couponCode throws here.
     */
    override fun onPromoCodeClick(couponDetail: Coupon, position: Int) {
        binding.viewModel?.selectedCoupon(couponDetail)
        binding.viewModel?.applyCoupon(
            couponDetail.couponCode!!,
            mQuoteResponse?.queryId,
            this
        )
    }

    /**
     * Window settings are applied in onStart, when the dialog exists, giving bottom gravity, a
     * transparent background (colour 0) and full width.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawable(ColorDrawable(0))
                isCancelable = true

                // Full width, height wrapping its content
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    companion object {
        /**
         * The setter is private, so the key stays fixed and newInstance and onCreate use the same
         * name.
         */
        var KEY_QUOTE_RESPONSE: String = "quote_response"
            private set

        /**
         * Builds the fragment with the quote and the tag in its arguments; the tag is stored under
         * CommonConstant.KEY_INFO_TAG and is not read in this class.
         */
        fun newInstance(
            tag: String,
            quoteResponse: QuoteResponse?,
            promoCodeAddListener: OnPromoCodeAddListener
        ): QuotePromoCodeDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_QUOTE_RESPONSE, quoteResponse)
            args.putString(CommonConstant.KEY_INFO_TAG, tag)
            val fragmentAdd = QuotePromoCodeDialogFragment()
            fragmentAdd.onPromoCodeAddListener = promoCodeAddListener
            fragmentAdd.arguments = args
            return fragmentAdd
        }
    }
}
