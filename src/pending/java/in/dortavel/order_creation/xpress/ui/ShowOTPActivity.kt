/*
 * Screen that hosts QR verification for an order. onCreate wires the data binding to the view
 * model, sets up the action bar with up navigation, and registers the activity as the view model's
 * listener. It then reads the order id, udid and model name from the launching intent and places a
 * QrVerificationFragment built from them into the container.
 */
package `in`.dortavel.order_creation.xpress.ui

import android.os.Bundle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshShowOtpActivityBinding
import `in`.dortavel.order_creation.xpress.data.ShowOTPViewModel

class ShowOTPActivity : OrderBaseActivity<ShowOTPViewModel, CshShowOtpActivityBinding>() {

    lateinit var binding: CshShowOtpActivityBinding

    override fun getLayoutResId() = R.layout.csh_show_otp_activity

    override fun getViewModel() = ShowOTPViewModel::class.java

    override fun onCreate(bundle: Bundle?, viewModel: ShowOTPViewModel, binding: CshShowOtpActivityBinding) {
        // This lets LiveData bound in the layout observe this activity's lifecycle, so views
        // update only while it is active.
        binding.lifecycleOwner = this
        this.binding = binding
        this.binding.viewModel = viewModel
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = getString(R.string.csh_show_otp_title)
        }
        binding.viewModel?.setActivityListener(this)
        initData()
    }

    private fun initData() {
        // Each extra is null when the intent lacks it, and such nulls are passed to the fragment
        // unchanged.
        val orderId = intent.getStringExtra(CommonConstant.KEY_ORDER_ID)
        val orderUdid = intent.getStringExtra(CommonConstant.KEY_ORDER_UDID)
        val modelName = intent.getStringExtra(CommonConstant.KEY_MODEL_NAME)
        val qrFragment = QrVerificationFragment.newInstance(orderId = orderId, modelName = modelName, orderUdid = orderUdid)
        mActivityHelper.replaceFragment(this, qrFragment, R.id.container, false)
    }
}
