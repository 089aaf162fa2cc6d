/*
 * Shows a dialog pinned to the bottom of the screen that lists offered payment modes, and passes
 * the one the user picks back to a listener. The newInstance function packs the offers response
 * and quote price into the arguments bundle, and onCreate unpacks them. onCreateView then builds
 * the list and calls addSpecialOffersData, which prepares each item and gives the list to the
 * adapter. A tap on an offer marks it as the only selected item, calls the add listener and
 * dismisses the dialog. The close button and cancelling also dismiss it.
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

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.quote.api.OfferedPaymentModesResponse
import `in`.dortavel.order_creation.quote.data.OfferedPaymentModeItem
import `in`.dortavel.order_creation.quote.data.SpecialOfferAddListener
import `in`.dortavel.order_creation.quote.data.SpecialOfferClickListener
import `in`.dortavel.order_creation.quote.data.SpecialOffersAdapter

class QuoteOffersDialogFragment : DialogFragment(), View.OnClickListener , SpecialOfferClickListener {
    private var mQuotePrice: Int = 0
    private var isCouponApplied: Boolean = false
    private var mSpecialOffersResponse: OfferedPaymentModesResponse? = null
    private var btnCancel: ImageView? = null
    private var rvSpecialOffer: RecyclerView? = null
    private var specialOfferClickListener: SpecialOfferClickListener? = null
    /**
     * Set only by newInstance as a plain field and never put in the arguments, so a fragment that
     * the system recreates has no listener.
     */
    private lateinit var specialOfferAddListener: SpecialOfferAddListener
    /**
     * Keeps the prepared list so that onSpecialOfferClick can change selection on the same item
     * objects that the adapter shows.
     */
    var offersList: MutableLiveData<List<OfferedPaymentModeItem>> = MutableLiveData()
    var offersAdapter: SpecialOffersAdapter = SpecialOffersAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The offers response may be null here, because newInstance accepts a nullable
            // response. In that case addSpecialOffersData returns early and the list stays empty.
            mSpecialOffersResponse =
                args.getParcelable(KEY_SPECIAL_OFFERS_RESPONSE)
            mQuotePrice = args.getInt(KEY_QUOTE_PRICE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Asked for here because a window feature has to be requested before any content is set on
        // the dialog.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.csh_dialog_fragment_special_offer, container, false)
        btnCancel =  rootView.findViewById(R.id.btn_cross)
        rvSpecialOffer =  rootView.findViewById(R.id.offer_list)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvSpecialOffer?.layoutManager = layoutManager
        val dividerItemDecoration =
            DividerItemDecoration(context, layoutManager.orientation)
        rvSpecialOffer?.addItemDecoration(dividerItemDecoration)
        offersAdapter.setOfferClickListener(this)
        rvSpecialOffer?.adapter=offersAdapter
        with(rootView) {
            btnCancel!!.setOnClickListener(this@QuoteOffersDialogFragment)
        }
        addSpecialOffersData()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // A non-dialog use of the fragment has no dialog, so the method returns early and none of
        // the window styling below is applied.
        val window = dialog?.window ?: return
        window.setGravity(Gravity.BOTTOM)
        isCancelable = true
        // A transparent window background means only the inflated layout's own background is
        // drawn, not the default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun addSpecialOffersData() {
        if(mSpecialOffersResponse?.paymentModeList==null){
            return
        }
        // Changes the response's items in place: each gets the special-offer view type, a display
        // amount and a cleared selection. Without a context, an amount of 150 is shown as the
        // plain string "150".
        mSpecialOffersResponse?.paymentModeList!!.forEach { paymentModeItem ->
            paymentModeItem.viewType = BaseResponse.VIEW_TYPE_SPECIAL_OFFER
            paymentModeItem.totalAmount =
                context?.let { MathUtil.formatAmount(paymentModeItem.amount.toDouble(), it) }
                    ?: paymentModeItem.amount.toString()
            paymentModeItem.selected = false
        }
        offersList.value = mSpecialOffersResponse?.paymentModeList

        if (offersList.value != null) {
            offersAdapter.setData(offersList.value!!)
        }
    }


    override fun onTnCClick(id: String, position: Int) {
        openTNCFragment(id)
    }

    override fun onSpecialOfferClick(offer: OfferedPaymentModeItem, position: Int) {
        offersList.value?.forEach {
            // Selection works like a radio group: each item equal to the tapped offer is marked
            // and every other item is cleared. The adapter then gets the whole list again.
            it.selected = it == offer
        }
        offersAdapter.setData(offersList.value!!)
        // Skips the callback when no listener was set, such as after the system recreates the
        // fragment.
        if (::specialOfferAddListener.isInitialized) {
            specialOfferAddListener.onSpecialOfferAdd(offer)
        }
        // Allowing state loss avoids the exception that a plain dismiss throws if the tap arrives
        // after the fragment state has been saved.
        dismissAllowingStateLoss()
    }

    private fun openTNCFragment(id: String) {
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or by touching outside ends in the same dismissal path as the
        // close button.
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cross -> {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        val KEY_SPECIAL_OFFERS_RESPONSE = "offers_response"
        val KEY_QUOTE_PRICE = "quote_price"
        fun newInstance(
            specialOffersResponse: OfferedPaymentModesResponse?,
            quotePrice: Int,
            specialOfferAddListener: SpecialOfferAddListener
        ): QuoteOffersDialogFragment {
            val args = Bundle()
            args.putParcelable(
                KEY_SPECIAL_OFFERS_RESPONSE,
                specialOffersResponse
            )
            args.putInt(KEY_QUOTE_PRICE, quotePrice)
            val fragment = QuoteOffersDialogFragment()
            // Set on the instance before it is returned, so the listener reaches
            // onSpecialOfferClick only while this same object is alive.
            fragment.specialOfferAddListener=specialOfferAddListener
            fragment.arguments = args
            return fragment
        }
    }
}
