/*
 * Shows a device summary screen: display, Android version, storage, battery, processor and RAM
 * rows, plus a product name and image. It also gates the start of a diagnosis behind runtime
 * permissions. newInstance packs product name, image name and base URL into the arguments,
 * onCreate reads them back, and onViewCreated fills the rows and then calls updateProductDetail.
 * onAttach binds a ScreenCallback from the host activity or parent fragment. That callback's
 * requestDiagnose runs either straight from the button when camera and coarse location are already
 * granted, or after the permission dialog's agreement leads to a successful system request.
 */
package `in`.dortavel.calculator.health_check

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.squareup.picasso.Picasso
import `in`.dortavel.calculator.R
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.instantdiagnose.callback.ScreenCallback
import `in`.dortavel.instantdiagnose.ui.fragment.BaseFragment

class DeviceInfoFragment : BaseFragment() {
    private var mYourDeviceImage: ImageView? = null
    private var mCallback: ScreenCallback? = null

    private var mYourDevice: TextView? = null
    private var productImageName: String? = null
    private var productName: String? = null
    private var baseUrl: String? = null

    /**
     * Fills one included row: the title TextView gets the label and the data TextView gets the
     * value, so every row layout must contain both ids.
     */
    private fun setDeviceInfoToView(v: View, title: String, value: String?) {
        val tv = v.findViewById<TextView>(R.id.tv_device_info_title)
        tv.text = title
        (v.findViewById<View>(R.id.tv_device_info_data) as TextView).text = value
    }

    /**
     * mActivity is dereferenced with !! before the dialog null check, so a detached fragment
     * throws here. An existing fragment with the same tag makes this a no-op, so repeated taps
     * never stack dialogs. commitAllowingStateLoss lets the add go through even after state was
     * saved.
     */
    private fun showAlertDialog(mActivity: FragmentActivity?, alertdialogfragment: DialogFragment?, tagName: String) {
        val mFragmentManager = mActivity!!.supportFragmentManager
        if (null == alertdialogfragment) {
            return
        }

        if (mFragmentManager.findFragmentByTag(tagName) != null) {
            return
        } else {
            val fragmentTransaction = mFragmentManager.beginTransaction()
            fragmentTransaction.add(alertdialogfragment, tagName)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.instant_fragment_device_info, parent, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is preferred; the parent fragment is used only when the activity is not a
        // ScreenCallback, and if neither is one, attaching fails with a RuntimeException.
        val parent = if (activity != null && activity is ScreenCallback) {
            activity
        } else {
            if (parentFragment is ScreenCallback) {
                parentFragment
            } else {
                throw RuntimeException("$context must implement ScreenCallback")
            }
        }
        mCallback = parent as ScreenCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all three fields stay null, so updateProductDetail falls back to
        // Build.MODEL for the name.
        if (arguments == null)
            return
        productName = arguments!!.getString(OTEX_KEY_PRODUCT_NAME)
        productImageName = arguments!!.getString(OTEX_KEY_PRODUCT_IMAGE_NAME)
        baseUrl = arguments!!.getString(OTEX_KEY_BASE_URL)
    }

    /**
     * The system delivers an empty grantResults array when the request is interrupted, and the
     * isNotEmpty check treats that as not granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Every grant result must be granted; diagnosis starts only for this fragment's own
        // request code.
        if (requestCode == OTEX_PERMISSION_REQUEST_CODE
                && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            if (null != mCallback) {
                mCallback!!.requestDiagnose()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageTitle("Your Device")
        val getQuotesNow = view.findViewById<View>(R.id.btn_start_otex)
        // Checks CAMERA and ACCESS_COARSE_LOCATION; when both are held it asks the callback to
        // diagnose at once, and otherwise it shows the permission dialog first.
        getQuotesNow.setOnClickListener {
            if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (null != mCallback) {
                    mCallback!!.requestDiagnose()
                }
            } else {
                val permissionRequiredDialogFragment = PermissionRequiredDialogFragment.newInstance()
                permissionRequiredDialogFragment.setListener(object : PermissionRequiredDialogFragment.PermissionDialogListener {
                    override fun onAgree() {
                        // Requested on the fragment itself, so the result arrives in this
                        // fragment's onRequestPermissionsResult with the matching request code.
                        requestPermissions(permissionList, OTEX_PERMISSION_REQUEST_CODE)
                    }
                })
                showAlertDialog(activity, permissionRequiredDialogFragment, "permission_dialog")
            }
        }
        // Both views must be bound before updateProductDetail runs below, because it dereferences
        // mYourDevice with !!.
        mYourDevice = view.findViewById(R.id.tv_your_device)
        mYourDeviceImage = view.findViewById(R.id.device_image)

        setDeviceInfoToView(view.findViewById(R.id.display_resolution), "Display", Util.getDisplayResolution(activity!!))
        setDeviceInfoToView(view.findViewById(R.id.android_version), "Android", Build.VERSION.RELEASE.toString())
        setDeviceInfoToView(view.findViewById(R.id.device_storage), "Storage", Formatter.formatFileSize(activity, Util.totalMemorySize))
        setDeviceInfoToView(view.findViewById(R.id.battery_level), "Battery", Util.getBatteryLevel(activity!!).toString() + " %")
        setDeviceInfoToView(view.findViewById(R.id.processor), "Processor", System.getProperty("os.arch"))
        // Kilobytes are multiplied by 1024 to get bytes for formatFileSize; for example 3,000,000
        // KB becomes 3,072,000,000 bytes.
        setDeviceInfoToView(view.findViewById(R.id.device_ram), "Ram", Formatter.formatFileSize(activity, (Util.getTotalRamInKiloBytes() * 1024).toLong()))

        updateProductDetail(productName, productImageName, baseUrl)
    }

    /**
     * A null or empty productName shows Build.MODEL instead. The image is requested only while the
     * fragment is added and has a context. Its URL comes from ImageUrlMaker, built from the base
     * URL, the image name and the "img" segment, and Picasso loads it into mYourDeviceImage.
     */
    private fun updateProductDetail(productName: String?, productImageName: String?, imgBaseUrl: String?) {

        if (TextUtils.isEmpty(productName)) {
            mYourDevice!!.text = Build.MODEL
        } else {
            mYourDevice!!.text = productName
        }
        if (context != null && isAdded) {
            val densitySpecificUrl = ImageUrlMaker.getDensitySpecificUrl(context, imgBaseUrl, productImageName, "img")
            Picasso.get()
                    .load(densitySpecificUrl)
                    .into(mYourDeviceImage)
        }
    }

    companion object {

        /**
         * Lets onRequestPermissionsResult ignore results from any other permission request.
         */
        private const val OTEX_PERMISSION_REQUEST_CODE = 1232

        /**
         * Argument keys shared by newInstance for writing and onCreate for reading.
         */
        private val OTEX_KEY_BASE_URL = "base_url"
        private val OTEX_KEY_PRODUCT_NAME = "product_name"
        private val OTEX_KEY_PRODUCT_IMAGE_NAME = "product_image_name"

        /**
         * Permissions asked for once the user agrees in the permission dialog.
         */
        private val permissionList = arrayOf("android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION")

        /**
         * Null values are stored as they are and read back as null in onCreate.
         */
        fun newInstance(productName: String?,
                        productImageName: String?, baseUrl: String?): DeviceInfoFragment {
            val otexFragment = DeviceInfoFragment()
            val bundle = Bundle()
            bundle.putString(OTEX_KEY_PRODUCT_NAME, productName)
            bundle.putString(OTEX_KEY_PRODUCT_IMAGE_NAME, productImageName)
            bundle.putString(OTEX_KEY_BASE_URL, baseUrl)
            otexFragment.arguments = bundle
            return otexFragment
        }
    }

}
