/*
 * Shows a bottom-anchored dialog listing payment-mode offers taken from a parcelled
 * OfferedPaymentModesResponse. newInstance packs the response into the arguments, and onCreate
 * reads it back and seeds offersLiveData with two loading placeholders. onCreateView attaches a
 * vertical RecyclerView with dividers to the shared VoucherAdapter, feeds it the placeholders, and
 * then calls bindOffers to swap in the response's image settings and offer list. Window gravity,
 * animation and transparent background are set in onActivityCreated and again in onStart, where
 * the window is also sized.
 */
package `in`.dortavel.discovery.product.ui.productdetail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.product.api.OfferedPaymentModeItem
import `in`.dortavel.discovery.product.api.OfferedPaymentModesResponse
import `in`.dortavel.discovery.product.data.VoucherAdapter

class OffersDialogFragment : DialogFragment(), View.OnClickListener {

  private var cache: HashMap<Any, Any>? = null
  /**
   * Null when the arguments lack the response, in which case bindOffers hands nulls to the
   * adapter.
   */
  private var response: OfferedPaymentModesResponse? = null
  /**
   * Holds the rows last given to the adapter: placeholders from onCreate, then the response's
   * list.
   */
  private val offersLiveData = MutableLiveData<List<OfferedPaymentModeItem>>()
  private val adapter = VoucherAdapter()
  private var closeButton: ImageView? = null
  private var offerList: RecyclerView? = null

  companion object {

    /**
     * The Bundle is kept across fragment recreation, so onCreate can always reread the response
     * from it.
     */
    fun newInstance(response: OfferedPaymentModesResponse, tag: String): OffersDialogFragment {

      val args = Bundle()
      args.putString(CommonConstant.KEY_INFO_TAG, tag)
      args.putParcelable(CommonConstant.KEY_SPECIAL_OFFERS_RESPONSE, response)
      val dialog = OffersDialogFragment()
      dialog.arguments = args
      return dialog
    }
  }

  // Placeholder rows shown until the real offers are bound.
  private fun items(): List<OfferedPaymentModeItem> {
    // The same instance fills both rows, giving two loading rows.
    val loadingItem = OfferedPaymentModeItem()
      loadingItem.viewType = BaseResponse.VIEW_TYPE_LOADING

    return listOf(loadingItem, loadingItem)
  }

  private fun bindOffers() {

    // Image base URL and sub path are set before setData so they are already in place when the
    // rows arrive.
    adapter.setImageBaseUrl(response?.imageUri)
    adapter.setImageSubPath(response?.contentDeliveryNetwork)
    // If paymentModeList is null, the value becomes null and setData below is skipped, so the
    // adapter keeps the two loading rows.
    offersLiveData.value = response?.paymentModeList
    offersLiveData.value?.let {
      adapter.setData(it)
    }
  }

  fun clearCache() {
    // Does nothing while cache is null.
    cache?.clear()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The window is null until the dialog exists; the same styling is repeated in onStart.
    dialog?.window?.let {
      it.setGravity(Gravity.BOTTOM)
      isCancelable = true
      val wlp: WindowManager.LayoutParams? = it.attributes
      wlp?.let { attributes ->
        attributes.windowAnimations = R.style.CshDialogUpDownAnimation
      }
      it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
  }

  override fun onClick(view: View) {
    if (view.id == R.id.btn_cross) {
      // Unlike dismiss, this does not throw if the state has already been saved.
      dismissAllowingStateLoss()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      response = it.getParcelable(CommonConstant.KEY_SPECIAL_OFFERS_RESPONSE)
    }
    // Seeded before any view exists so onCreateView has rows to show first.
    offersLiveData.value = items()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // A window feature must be requested before content is set, which is why this happens here
    // before the dialog is returned.
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val root = inflater.inflate(R.layout.csh_dialog_fragment_amazon_offer, container, false)
    closeButton = root.findViewById(R.id.btn_cross)
    root.findViewById<TextView>(R.id.tv_head)
    root.findViewById<TextView>(R.id.tv_desc)
    offerList = root.findViewById(R.id.offer_list)
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    offerList?.layoutManager = linearLayoutManager
    val dividerItemDecoration = DividerItemDecoration(activity, linearLayoutManager.orientation)
    offerList?.addItemDecoration(dividerItemDecoration)
    offersLiveData.value?.let {
      adapter.setData(it)
    }
    offerList?.adapter = adapter

    // Throws if the inflated layout has no btn_cross view.
    closeButton!!.setOnClickListener(this)
    // Runs after the adapter is attached, replacing the placeholders with the real offers.
    bindOffers()
    return root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCache()
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.let {
      it.setGravity(Gravity.BOTTOM)
      val wlp: WindowManager.LayoutParams? = it.attributes
      wlp?.let { attributes ->
        attributes.windowAnimations = R.style.CshDialogUpDownAnimation
      }
      it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // Applied on each start: full screen width and the height of the content.
      it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }
}
