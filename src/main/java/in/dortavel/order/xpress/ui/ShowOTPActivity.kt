/*
 * Hosts QrVerificationFragment in the container and passes it the order ID, model name and order
 * UDID from the launching intent. onCreate sets up data binding and an action bar with up
 * navigation and the OTP title. It also registers the activity as the view model's
 * activityListener before adding the fragment.
 */
package `in`.dortavel.order.xpress.ui

import android.os.Bundle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order.R
import `in`.dortavel.order.base.OrderBaseActivity
import `in`.dortavel.order.databinding.CshShowOtpActivityBinding
import `in`.dortavel.order.xpress.data.ShowOTPViewModel

class ShowOTPActivity() : OrderBaseActivity<ShowOTPViewModel, CshShowOtpActivityBinding>() {

    override fun onCreate(savedInstance: Bundle?, viewModel: ShowOTPViewModel, binding: CshShowOtpActivityBinding) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = mResourceProvider.getString(R.string.csh_show_otp_title)
        binding.viewModel?.activityListener = this
        showQrFragment()
    }

    private fun showQrFragment() {
        // The order ID becomes the fragment's service number, and newInstance takes the model name
        // before the UDID.
        val fragment = QrVerificationFragment.newInstance(
            intent.getStringExtra(CommonConstant.KEY_ORDER_ID),
            intent.getStringExtra(CommonConstant.KEY_MODEL_NAME),
            intent.getStringExtra(CommonConstant.KEY_ORDER_UDID)
        )
        mActivityHelper.replaceFragment(this, fragment, R.id.container, false)
    }

    override val viewModel: Class<ShowOTPViewModel>
        get() = ShowOTPViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.csh_show_otp_activity
}
