package `in`.dortavel.discovery.image_upload

import android.content.Intent
import android.os.Bundle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.base.DiscoveryBaseActivity
import `in`.dortavel.discovery.databinding.CshPdActivityUploadBillBinding

/**
 * Uploads for a quote (Activities.UploadBill, started by the quote page): the invoice and ID page
 * (UploadBillFragment), which goes on to the device photos when they are required. The quote page's
 * flags (KEY_IS_ID_REQUIRED, KEY_IS_BILL_REQUIRED, KEY_IS_DEVICE_IMAGE_REQUIRED and the upload
 * message) are handed to the fragment; the quote id (KEY_QUOTE_ID) stays on the intent, where the
 * fragments read it. The image ids go back to the quote page as this activity's result. The
 * fragments start the camera and gallery, and ask for their permissions, through this activity, so
 * the answers are handed on to them.
 */
class UploadBillActivity : DiscoveryBaseActivity<UploadBillActivityViewModel, CshPdActivityUploadBillBinding>() {

    private lateinit var binding: CshPdActivityUploadBillBinding

    override val layoutResId: Int
        get() = R.layout.csh_pd_activity_upload_bill

    override val viewModel: Class<UploadBillActivityViewModel>
        get() = UploadBillActivityViewModel::class.java

    override fun getContainerId(): Int = binding.container.id

    override fun onCreate(instance: Bundle?, viewModel: UploadBillActivityViewModel, binding: CshPdActivityUploadBillBinding) {
        this.binding = binding
        binding.viewModel = this
        if (instance == null) {
            val fragment = UploadBillFragment.newInstance(
                intent.getBooleanExtra(CommonConstant.KEY_IS_DEVICE_IMAGE_REQUIRED, false),
                intent.getBooleanExtra(CommonConstant.KEY_IS_BILL_REQUIRED, false),
                intent.getBooleanExtra(CommonConstant.KEY_IS_ID_REQUIRED, false),
                intent.getStringExtra(CommonConstant.KEY_DEVICE_IMAGE_UPLOAD_MESSAGE))
            mActivityHelper.replaceFragment(this, fragment, binding.container.id, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
}
