/*
 * Shows the thank-you or order-blocked screen for an order and offers links to the order detail,
 * home and help. onCreateView gets an OrderDetailViewModel, hides the action bar's home and title,
 * and wires three click targets. It then reads the order id, service type and new-order flag from
 * the arguments and registers itself as the view model's UpdateThankyouPageListener. If loading is
 * already false it renders straight away. Otherwise rendering waits for updateThankYouUI, and
 * updateUI then chooses the styling from the order's current track.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshOrderThankYouFragmentBinding
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.orderHistory.data.UpdateThankyouPageListener

class ThankYouFragment : BaseFragment<CshOrderThankYouFragmentBinding>(), View.OnClickListener, UpdateThankyouPageListener {
    /**
     * Set from the binding in onCreateView; the non-null assertion there means it is never null
     * after that point.
     */
    private var viewModel: OrderDetailViewModel? = null
    var orderId: String? = null
    var serviceType: Int = 0
    var isNewOrder: Boolean = false
    /**
     * Assigned in onCreateView before the listener is registered, so any later updateThankYouUI
     * callback finds it ready.
     */
    lateinit var binding: CshOrderThankYouFragmentBinding

    override fun getLayoutResId(): Int {
        return R.layout.csh_order_thank_you_fragment
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshOrderThankYouFragmentBinding) {
        binding.viewModel = viewModelOf(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        this.viewModel = binding.viewModel!!
        // Set up Action Bar
        val actionBar = (activity as OrderDetailActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.title = ""
        }
        binding.tvOrderDetail.setOnClickListener(this)
        binding.btnHome.setOnClickListener(this)
        binding.tvGetHelp.setOnClickListener(this)
        if (arguments != null) {
            orderId = arguments!!.getString(CommonConstant.KEY_ORDER_ID)
            serviceType = arguments!!.getInt(CommonConstant.SERVICE_REQUEST_TYPE)
            isNewOrder = arguments!!.getBoolean(CommonConstant.IS_NEW_ORDER)
            // The listener is registered only when arguments exist, so without them the screen
            // never receives update callbacks.
            viewModel?.setUpdateThankyouPageListener(this)
            // Only an explicit false renders now. For example, if loading is true or still null,
            // nothing is drawn until updateThankYouUI is called.
            if (viewModel?.loading?.value != null && !viewModel?.loading?.value!!) {
                updateUI()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun updateUI() {
        // A callback can arrive while the fragment is not attached, and then context!! and
        // getString would throw, so updateUI returns early.
        if (!isAdded)
            return;
        // With no detail response nothing is changed and the layout's default content stays in
        // place.
        if (viewModel?.mOrderDetailResponse != null) {
            when (viewModel?.mOrderDetailResponse!!.currentOrderTrack) {
                // Only ORDER_BLOCKED gets the issue icon and red status colour; every other track
                // value falls through to the thank-you branch.
                AppConstant.ORDER_STATUS.ORDER_BLOCKED -> {
                    binding.tvGetHelp.visibility = View.GONE
                    binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.csh_ic_issue))
                    binding.tvStatus.text = getString(R.string.csh_order_blocked)
                    // When blockedMessage is null, tvStatusDesc keeps whatever text it already had
                    // instead of being cleared.
                    if (viewModel?.mOrderDetailResponse!!.blockedMessage != null)
                        // The blocked message is treated as HTML and converted to styled text
                        // before display.
                        binding.tvStatusDesc.text = appUtils.getTextFromHtml(viewModel?.mOrderDetailResponse!!.blockedMessage!!)
                    binding.thankYouOrderDetailCard.tvStatusValue.setTextColor(ContextCompat.getColor(context!!, R.color.red_light))
                }

                else -> {
                    binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.csh_ic_thank_you))
                    binding.tvStatus.text = getString(R.string.csh_thank_you)
                    binding.tvGetHelp.visibility = View.GONE
                    binding.tvStatusDesc.text = viewModel?.mOrderDetailResponse!!.deliveryMessage
                    binding.thankYouOrderDetailCard.tvStatusValue.setTextColor(ContextCompat.getColor(context!!, R.color.teal))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_order_detail -> {
                // Launch Order Detail Page
                if (orderId != null && activity != null) {
                    val orderDetailFragment = OrderDetailFragment.newInstance(orderId!!, serviceType, isNewOrder)
                    mActivityHelper.replaceFragment(activity!!, orderDetailFragment, R.id.container, false)
                }
            }

            R.id.btn_home -> {
                if (activity != null) {
                    // This passes the view model's orderId LiveData value, not the orderId field
                    // read from the arguments. The safe-call chain skips the callback when the
                    // config or the callback is absent.
                    DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onOrderCreated(viewModel?.orderId?.value)
                }
            }

            R.id.tv_get_help -> Toast.makeText(context, "Work in progress", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reached through the listener registered in onCreateView; it simply re-runs updateUI with the
     * data now held by the view model.
     */
    override fun updateThankYouUI() {
        updateUI()
    }

    companion object {

        fun newInstance(
                orderId: String, serviceType: Int,
                isNewOrder: Boolean): ThankYouFragment {
            // These keys are the ones onCreateView reads back, so the two sides must use the same
            // CommonConstant names.
            val args = Bundle()
            args.putString(CommonConstant.KEY_ORDER_ID, orderId)
            args.putInt(CommonConstant.SERVICE_REQUEST_TYPE, serviceType)
            args.putBoolean(CommonConstant.IS_NEW_ORDER, isNewOrder)
            val fragment = ThankYouFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
