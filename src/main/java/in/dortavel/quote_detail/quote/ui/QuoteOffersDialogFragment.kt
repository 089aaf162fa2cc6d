/*
 * Shows a bottom-anchored dialog listing the payment modes offered in an
 * OfferedPaymentModesResponse, where the user can pick one or open a code's terms screen.
 * newInstance puts the response and quote price into the arguments and sets the listener directly.
 * onCreate restores the response, and onCreateView builds the list and calls populateOffers, which
 * pushes the items into offersLiveData and the adapter. Picking an item marks it as selected,
 * reports it to a listener and closes the dialog.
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.quote_detail.R
import `in`.dortavel.quote_detail.quote.api.OfferedPaymentModesResponse
import `in`.dortavel.quote_detail.quote.data.OfferedPaymentModeItem
import `in`.dortavel.quote_detail.quote.data.OfferedPaymentModeListener
import `in`.dortavel.quote_detail.quote.data.PaymentModeAdapter
import `in`.dortavel.quote_detail.quote.data.PaymentModeSelectListener

/**
 * Represents Bottomsheet view for special offers screen
 */
@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class QuoteOffersDialogFragment : DialogFragment(), View.OnClickListener, PaymentModeSelectListener {
   /**
    * Assigned only by newInstance. After recreation, onItemSelected looks for a listener among the
    * activity's fragments instead.
    */
   private lateinit var listener: OfferedPaymentModeListener
   /**
    * Holds the list the adapter shows. Selection changes are made on these same items before the
    * adapter is refreshed.
    */
   private val offersLiveData: MutableLiveData<List<OfferedPaymentModeItem>> = MutableLiveData()
   private val adapter = PaymentModeAdapter()
   /**
    * Read from the arguments in onCreate. When it is null the list stays empty, because
    * populateOffers returns early.
    */
   private var response: OfferedPaymentModesResponse? = null

   private lateinit var crossButton: ImageView
   private var offerList: RecyclerView? = null

   companion object {

      private val OFFERS_RESPONSE_KEY = "offers_response"

      fun getOffersResponseKey() = OFFERS_RESPONSE_KEY

      private val QUOTE_PRICE_KEY = "quote_price"

      fun getQuotePriceKey() = QUOTE_PRICE_KEY

      fun newInstance(
         response: OfferedPaymentModesResponse?, quotePrice: Int,
         listener: OfferedPaymentModeListener
      ): QuoteOffersDialogFragment {
         val bundle = Bundle().apply {
            putParcelable(getOffersResponseKey(), response)
            putInt(getQuotePriceKey(), quotePrice)
         }
         return QuoteOffersDialogFragment().apply {
            this.listener = listener
            arguments = bundle
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      arguments?.run {
         // The response travels in the arguments bundle through putParcelable, so it is restored
         // the same way.
         this@QuoteOffersDialogFragment.response =
            this.getParcelable(OFFERS_RESPONSE_KEY)
         this.getInt(QUOTE_PRICE_KEY)
      }
   }

   /**
    * Each time the dialog starts, this stretches the window to full width and wraps its height,
    * and also sets bottom gravity, the slide animation and a transparent background.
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
    * Repeats the window styling from onStart without the size, and makes the dialog cancelable so
    * a back press reaches onCancel.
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
      // The title feature has to be requested before content is set on the dialog.
      window?.requestFeature(Window.FEATURE_NO_TITLE)
      return dialog
   }


   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      val view =
         inflater.inflate(R.layout.csh_dialog_fragment_special_offer, container, false)
      crossButton = view.findViewById(R.id.btn_cross)

      offerList = view.findViewById(R.id.offer_list)
      val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

      offerList?.layoutManager = linearLayoutManager
      val dividerItemDecoration =
         DividerItemDecoration(context, linearLayoutManager.orientation)
      offerList?.addItemDecoration(dividerItemDecoration)
      // The fragment is the adapter's callback target and receives onItemSelected and
      // onCodeSelected.
      adapter.setListener(this)
      offerList?.adapter = adapter

      crossButton.setOnClickListener(this)

      // Loads the items once the adapter and layout manager are in place.
      populateOffers()
      return view
   }

   override fun onCancel(dialog: DialogInterface) {
      super.onCancel(dialog)
      dismissAllowingStateLoss()
   }

   override fun onClick(v: View) {
      when (v.id) {
         R.id.btn_cross -> dismissAllowingStateLoss()
      }
   }

   override fun onItemSelected(item: OfferedPaymentModeItem, position: Int) {
      // map is used only for its side effect. Every item equal to the chosen one by == becomes
      // selected and all others are cleared.
      offersLiveData.value?.map {
         it.isSelected = (it == item)
      }
      // If no listener was set, the first fragment of the activity that implements
      // OfferedPaymentModeListener receives the choice. When none exists, the selection goes
      // nowhere and the dialog still closes.
      adapter.setData(offersLiveData.value)
      (if (::listener.isInitialized) listener
         else activity?.supportFragmentManager?.fragments?.firstOrNull { it is OfferedPaymentModeListener } as? OfferedPaymentModeListener)
         ?.onPaymentModeSelected(item)
      dismissAllowingStateLoss()
   }

   override fun onCodeSelected(code: String, position: Int) {
      openTermsAndConditions(code)
   }

   /**
    * Builds an action that carries the code as the voucher id and a fixed title, typed as the
    * terms-and-conditions screen. It then hands the action to ActionType.executeAction with the
    * host activity.
    */
   private fun openTermsAndConditions(code: String) {
      val actionDataMap = HashMap<String, String>()
      actionDataMap[ActionDataMask.VOUCHER_ID.mask] = code
      actionDataMap[ActionDataMask.TITLE.mask] = "Resale Hub"
      val actionResponse = ActionResponse()
      actionResponse.actionType = ActionType.TNC_SCREEN.`val`
      actionResponse.actionData = actionDataMap
      // Any exception is swallowed, including a failed cast when the activity is missing or is not
      // a BaseActivity, so a tap on a code may do nothing.
      try {
         ActionType.executeAction(
            actionResponse,
            activity as BaseActivity
         )
      } catch (e: Exception) {
         // Failures to open the terms screen are ignored
      }
   }

   private fun populateOffers() {
      // Without a payment mode list nothing is loaded and the list stays empty.
      if (this.response?.paymentModeList == null) return
      // Changes the response's own items in place: each gets the special-offer view type and
      // starts unselected.
      this.response?.paymentModeList?.map {
         it.viewType = BaseResponse.VIEW_TYPE_SPECIAL_OFFER
         it.isSelected = false
      }
      // Setting value directly needs the main thread, which holds here since this runs from
      // onCreateView.
      offersLiveData.value = this.response?.paymentModeList
      offersLiveData.value?.let {
         adapter.setData(it)
      }
   }
}
