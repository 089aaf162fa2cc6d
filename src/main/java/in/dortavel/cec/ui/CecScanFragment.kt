/*
 * Scans QR codes and sends the user on to OTP verification. onCreateView binds the activity-scoped
 * CecCViewModel and embeds a QR-only BarcodeFragment that reports back through onBarcodeDetect.
 * Scanning is paused while a code is parsed and resumed whenever the code is rejected. A code with
 * a "cec" value is stored in the view model and the activity container is swapped to
 * CecOtpVerfyFragment; the manual link swaps to CecQROtpVerfyFragment instead.
 */
package `in`.dortavel.cec.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import com.barcode.BarcodeFragment
import com.google.android.gms.vision.barcode.Barcode
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.cec.R
import `in`.dortavel.cec.databinding.CshFragmentCecScanBinding
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.UIHelper
import org.json.JSONObject

class CecScanFragment : BaseFragment<CshFragmentCecScanBinding>(),
    BarcodeFragment.BarcodeDetector {

    override fun onMultipleBarcodeDetect(barcodeList: MutableList<String>?) = Unit
    private var viewModel: CecCViewModel? = null
    private var barcodeFragment: BarcodeFragment? = null

    companion object Factory {
        fun newInstance(): CecScanFragment = CecScanFragment()
    }

    private fun initScanner() {
        addBarcodeFragment()
    }

    private fun processBarcode(barcode: String?) {
        if (barcode.isNullOrEmpty()) {
            showInvalidQrCode()
            return
        }

        try {
            // Text that isn't a JSON object throws and falls into the catch below; a missing "cec"
            // key gives an empty string, which the next check rejects.
            val barcodeData = JSONObject(barcode).optString("cec")
            if (TextUtils.isEmpty(barcodeData)) {
                showInvalidQrCode()
                return
            }

            // These are set before the swap, so anything reading this activity-scoped view model
            // sees the new code and a cleared OTP.
            viewModel?.qrCode?.value = barcodeData
            viewModel?.otpEntered?.value = ""
            val cecOtp = CecOtpVerfyFragment.createFragment()
            // commitNow performs the replacement before returning.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, cecOtp)
                ?.commitNow()
        } catch (exception: Exception) {
            showInvalidQrCode()
        }
    }

    private fun showInvalidQrCode() {
        UIHelper.showSnackBar(
            activity,
            mResourceProvider.getString(R.string.csh_invalid_qr_code),
            Style.ALERT
        )
        // onBarcodeDetect pauses scanning before parsing, so each rejection resumes it.
        barcodeFragment?.barcodeReader?.resumeScanning()
    }

    override fun onBarcodeDetect(barcode: String?) {
        if (TextUtils.isEmpty(barcode)) {
            showInvalidQrCode()
            return
        }
        // Pausing stops further detections while this code is processed.
        barcodeFragment?.barcodeReader?.pauseScanning()
        processBarcode(barcode)
    }

    private fun addBarcodeFragment() {
        val instance = BarcodeFragment.getInstance(Barcode.QR_CODE)
        barcodeFragment = instance
        instance?.setBarcodeDetector(this)
        // The child is added even if state was already saved; the transaction is then lost on
        // restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.scanFramLayout, instance, "barcode")
            .commitAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(savedInstanceState: Bundle?, binding: CshFragmentCecScanBinding) {
        viewModel = getActivityViewModel(CecCViewModel::class.java)
        viewModel?.activityListener = getActivityListener()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        AppInfoProvider.getInstance(mPreferenceUtils)
        initScanner()
        binding.tvManual.setOnClickListener {
            // Clears any OTP left over from an earlier attempt before the manual-entry screen
            // opens.
            viewModel?.otpEntered?.value = ""
            val cecOtp = CecQROtpVerfyFragment.createFragment()
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.container, cecOtp)
                ?.commitNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int = R.layout.csh_fragment_cec_scan
}
