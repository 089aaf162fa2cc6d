/*
 * Shows a bottom-anchored dialog where the user applies or removes a promo code on a quote.
 * newInstance puts the quote into the arguments, onCreate reads it back, and onCreateView binds a
 * PromoCodeViewModel, shows its coupon list and asks it to load coupons for that quote. Tapping a
 * listed coupon or Apply passes the code, the quote's queryId and this fragment to applyCoupon.
 * The CouponCallback methods onCouponAdded and onCouponFailed then update the code field, the
 * status text and the Apply/Remove buttons, and fire an analytics event. Remove clears the coupon,
 * calls the listener's onRetry and resets the views.
 */
package `in`.dortavel.quote_detail.quote.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.BaseDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.databinding.CshDialogFragmentPromoCodeBinding
import `in`.dortavel.quote_detail.quote.api.AddCouponResponse
import `in`.dortavel.quote_detail.quote.api.CouponDetail
import `in`.dortavel.quote_detail.quote.api.QuoteResponse
import `in`.dortavel.quote_detail.quote.data.Coupon
import `in`.dortavel.quote_detail.quote.data.CouponCallback
import `in`.dortavel.quote_detail.quote.data.CouponSelectListener
import `in`.dortavel.quote_detail.quote.data.PromoCodeViewModel
import `in`.dortavel.quote_detail.quote.data.QuoteActionListener

/**
 * The fragment is its own click listener, coupon-select listener and coupon callback, so every
 * reaction to the user and to the view model runs through its methods.
 */
internal class QuotePromoCodeDialogFragment : BaseDialogFragment<CshDialogFragmentPromoCodeBinding>(),
    View.OnClickListener, CouponSelectListener, CouponCallback {

    companion object Factory {
        private const val QUOTE_RESPONSE_ARG = "quote_response"
        /**
         * newInstance writes the quote under this key and onCreate reads it under the same key, so
         * both must use this getter.
         */
        fun getQuoteResponseKey() = QUOTE_RESPONSE_ARG
        fun newInstance(
            infoTag: String,
            response: QuoteResponse?,
            listener: QuoteActionListener
        ): QuotePromoCodeDialogFragment {
            val args = Bundle()
            // The listener is held only in a field, not in the arguments, so a fragment recreated
            // by the system has none and reaches the host's QuoteActionListener fragment instead.
            args.putParcelable(getQuoteResponseKey(), response)
            args.putString(CommonConstant.KEY_INFO_TAG, infoTag)
            return QuotePromoCodeDialogFragment().apply {
                resultListener = listener
                arguments = args
            }
        }
    }

    private var closeButton: ImageView? = null
    /**
     * The getter returns the stored listener or, failing that, the first fragment in the
     * activity's fragment manager that implements QuoteActionListener. It yields null if the
     * fragment has no activity or no such fragment exists, and every call site then skips the
     * callback.
     */
    private var resultListener: QuoteActionListener? = null
        get() = field ?: activity?.supportFragmentManager?.fragments?.firstOrNull { it is QuoteActionListener } as? QuoteActionListener
    private var promoCodeList: RecyclerView? = null
    /**
     * Set only in onCreate. It stays null when there are no arguments or a null response was
     * passed, and then loadCoupon and applyCoupon receive null for the quote and queryId.
     */
    private var quoteResponse: QuoteResponse? = null

    override fun getLayoutResId(): Int = R.layout.csh_dialog_fragment_promo_code

    private lateinit var binding: CshDialogFragmentPromoCodeBinding
    override fun onCreateView(instance: Bundle?, binding: CshDialogFragmentPromoCodeBinding) {
        this.binding = binding
        // The view model must be assigned here, because reading the adapter and calling loadCoupon
        // below both go through binding.viewModel and would do nothing while it is null.
        this.binding.viewModel = createViewModel(PromoCodeViewModel::class.java)
        this.binding.lifecycleOwner = viewLifecycleOwner
        this.binding.viewModel?.activityListener = this.getActivityListener()
        closeButton = this.binding.btnCross
        promoCodeList = this.binding.promoCodeList
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        promoCodeList?.layoutManager = layoutManager
        val decoration = DividerItemDecoration(context, layoutManager.orientation)
        promoCodeList?.addItemDecoration(decoration)
        promoCodeList?.adapter = this.binding.viewModel?.promoCodeAdapter
        closeButton?.setOnClickListener(this)
        this.binding.tvApply.setOnClickListener(this)
        this.binding.tvRemove.setOnClickListener(this)
        // onCreate runs before view creation, so quoteResponse already holds the argument value
        // here.
        this.binding.viewModel?.loadCoupon(quoteResponse, this)
    }

    /**
     * The analytics call reads tvCouponCode and couponDetail before the views are cleared below,
     * so the event carries the code and amount being removed. Moving the clearing earlier would
     * send empty values.
     */
    private fun resetCoupon() {
        binding.viewModel?.removeCoupon()
        resultListener?.onRetry()
        val context = context
        if (context != null) {
            val productDetail = quoteResponse?.productDetail
            if (productDetail != null) {
                // Fires only when a context and productDetail both exist. An empty product id is
                // sent as 0, and "12" is sent as 12.
                AnalyticsEventHelper.fireRemoveCouponEvent(
                    context,
                    binding.tvCouponCode.text.toString(),
                    quoteResponse?.couponDetail?.couponAmount?.toInt(),
                    productDetail.brandName,
                    productDetail.productLineName,
                    productDetail.productName,
                    quoteResponse?.quoteAmount,
                    quoteResponse?.queryId,
                    quoteResponse?.quoteId,
                    productDetail.id,
                    productDetail.productName,
                    quoteResponse?.quoteAmount,
                    if (TextUtils.isEmpty(productDetail.id)) 0 else productDetail.id?.toInt(),
                    null
                )
            }
        }
        binding.tvApply.visibility = View.VISIBLE
        binding.tvRemove.visibility = View.GONE
        binding.viewModel?.deselectCoupon()
        binding.tvCouponStatus.text = null
        binding.tvCouponCode.text = null
        // Zeros remove the tick icon that onCouponAdded places beside the code.
        binding.tvCouponCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    //CouponSelectListener
    override fun onCouponSelected(couponDetail: Coupon, position: Int) {
        binding.viewModel?.selectedCoupon(couponDetail)
        // The selected coupon must carry a non-null couponCode for the !! to pass.
        binding.viewModel?.applyCoupon(couponDetail.couponCode!!, quoteResponse?.queryId, this)
    }
    //Ends Here

    //CouponCallback
    override fun onCouponFailed(couponCode: String) {
        binding.tvCouponCode.error = null
        binding.tvCouponCode.setText(Editable.Factory.getInstance().newEditable(couponCode))
        // Failure leaves Apply and Remove visible as they were and only shows the rejected code
        // with red status text.
        binding.tvCouponStatus.text = mResourceProvider.getString(R.string.csh_invalid_coupon)
        binding.tvCouponStatus.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.cshCoreRedTextDim
            )
        )
        val context = context
        if (context != null) {
            val productDetail = quoteResponse?.productDetail
            // Unlike the apply and remove events, this one fires even when productDetail is null,
            // with the coupon amount fixed at 0.
            AnalyticsEventHelper.fireInvalidCouponEvent(
                context,
                couponCode,
                0,
                productDetail?.productLineName,
                productDetail?.brandName,
                productDetail?.id,
                productDetail?.productName,
                quoteResponse?.quoteId,
                quoteResponse?.queryId,
                quoteResponse?.quoteAmount,
                productDetail?.productName,
                if (TextUtils.isEmpty(productDetail?.id)) 0 else productDetail?.id?.toInt(),
                null
            )
        }
    }

    override fun onCouponAdded(couponCode: String, response: AddCouponResponse) {
        // The host learns the new price first, before any local state or view changes.
        resultListener?.onItemSelected(couponCode, response.quotePrice)
        // This replaces any earlier coupon detail with a fresh one holding only the amount. A
        // quotePrice of 250 gives couponAmount 250.0, which resetCoupon later reports as 250.
        quoteResponse?.couponDetail = CouponDetail().apply {
            couponAmount = response.quotePrice.toDouble()
        }
        val context = context
        if (context != null) {
            val productDetail = quoteResponse?.productDetail
            if (productDetail != null) {
                AnalyticsEventHelper.fireApplyCouponEvent(
                    context,
                    couponCode,
                    response.quotePrice,
                    if (TextUtils.isEmpty(productDetail.id)) 0 else productDetail.id?.toInt(),
                    productDetail.productName,
                    productDetail.brandName,
                    productDetail.productLineName,
                    quoteResponse?.quoteAmount,
                    quoteResponse?.queryId,
                    quoteResponse?.quoteId,
                    productDetail.id,
                    productDetail.productName,
                    null
                )
            }
        }
        binding.tvCouponCode.error = null
        binding.tvCouponCode.setText(Editable.Factory.getInstance().newEditable(couponCode))
        binding.tvCouponCode.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.csh_ic_tick_black, 0, 0, 0
        )
        // The padding spaces the tick icon from the text.
        binding.tvCouponCode.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.csh_space_10dp)
        // Swapping the buttons lets the user remove the applied code, and resetCoupon swaps them
        // back.
        binding.tvRemove.visibility = View.VISIBLE
        binding.tvApply.visibility = View.GONE
        // The extra message is appended with no separator, so an applied text "Applied", price 250
        // and message "!" show as "Applied 250!".
        var message = getString(R.string.csh_promo_code_applied_text) + " " + response.quotePrice
        if (!TextUtils.isEmpty(response.message)) {
            message = "$message${response.message}"
        }
        binding.tvCouponStatus.text = message
        binding.tvCouponStatus.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.cshCoreGreen
            )
        )
    }
    //Ends Here

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onStart sets the same gravity, animation and background again and also fixes the width.
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            // Being cancelable lets back and outside touches reach onCancel.
            isCancelable = true
            window.run { attributes?.run { windowAnimations = R.style.CshDialogUpDownAnimation } }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Allowing state loss keeps the dismiss from failing if the cancel arrives after the
        // host's state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onClick(view: View) {
        val id = view.id
        // Clicks are routed by view id because one listener serves the close, Apply and Remove
        // views.
        if (id == R.id.btn_cross) {
            dismissAllowingStateLoss()
        } else if (id == R.id.tv_apply) {
            // An empty code field shows an error on the field instead of calling the view model.
            if (!TextUtils.isEmpty(binding.tvCouponCode.text)) {
                binding.viewModel?.applyCoupon(
                    binding.tvCouponCode.text.toString(),
                    quoteResponse?.queryId, this
                )
            } else {
                binding.tvCouponCode.error =
                    mResourceProvider.getString(R.string.csh_empty_coupon_code)
            }
        } else if (id == R.id.tv_remove) {
            resetCoupon()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            quoteResponse = it.getParcelable(getQuoteResponseKey())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Android framework requires requestFeature to be called before the dialog's content
        // is set, which is why it is called here, right after the dialog is built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.run { attributes?.run { windowAnimations = R.style.CshDialogUpDownAnimation } }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Matching the parent width makes the bottom-anchored dialog span the screen, and its
            // height follows its content.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
