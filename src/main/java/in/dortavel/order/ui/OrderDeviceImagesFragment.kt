/*
 * Shows an order's invoice and device pictures, taken from the OrderDetailViewModel shared with
 * the host activity, and opens any of them large in OrderAlertDialogFragment. onCreateView stores
 * the binding and the view model before it calls updateUI, which reads both lateinit fields.
 * updateUI sets up the picture grid, hands gadgetImages to deviceImagesList, then loads the
 * invoice with a placeholder. An invoice tap arrives through onClick and a picture tap through
 * onStatusSelected; both end in showImage.
 */
package `in`.dortavel.order.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order.R
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.data.StatusSelectListener
import `in`.dortavel.order.databinding.CshOrderDeviceImagesFragmentBinding

/**
 * The order's documents: the invoice and the device pictures uploaded with it. A tap on one opens
 * it large in OrderAlertDialogFragment.
 */
class OrderDeviceImagesFragment : BaseFragment<CshOrderDeviceImagesFragmentBinding>(), StatusSelectListener,
    View.OnClickListener {
    /**
     * Both fields are set in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OrderDetailViewModel
    private lateinit var binding: CshOrderDeviceImagesFragmentBinding

    private fun updateUI() {
        // Three columns: a list of 7 pictures fills rows of 3, 3 and 1.
        binding.deviceImageList.layoutManager = GridLayoutManager(activity, 3)
        // The adapter reports picture taps back to onStatusSelected.
        viewModel.deviceImagesAdapter.setListener(this)
        binding.deviceImageList.adapter = viewModel.deviceImagesAdapter
        // Becomes null when no order response has been loaded yet.
        viewModel.deviceImagesList.value = viewModel.mOrderDetailResponse?.gadgetImages
        // The invoice is loaded only while the fragment has a context and the order has an invoice
        // address; otherwise ivInvoice keeps what the layout gives it.
        if (context != null && viewModel.mOrderDetailResponse?.invoiceImageUrl != null) {
            ImageCaching(context!!)
                .load(viewModel.mOrderDetailResponse?.invoiceImageUrl!!)
                .placeholder(R.drawable.ic_dortavel_placeholder)
                .into(binding.ivInvoice)
        }
        binding.ivInvoice.setOnClickListener(this)
        binding.ivIdProof.setOnClickListener(this)
    }

    override fun getLayoutResId(): Int = R.layout.csh_order_device_images_fragment

    override fun onCreateView(instance: Bundle?, binding: CshOrderDeviceImagesFragmentBinding) {
        // The order detail view model is the activity's, so the loaded order is read from it.
        binding.viewModel = getActivityViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = binding.viewModel!!
        (activity as OrderDetailActivity).supportActionBar?.setTitle(R.string.csh_title_order_documents)
        updateUI()
    }

    override fun onClick(v: View?) {
        // Only the invoice view is acted on here; any other clicked view has no effect.
        if (v?.id == R.id.iv_invoice) {
            viewModel.mOrderDetailResponse?.invoiceImageUrl?.let { showImage(it) }
        }
    }

    /**
     * The string the adapter passes is used as the image address; position is not read.
     */
    override fun onStatusSelected(status: String, position: Int) {
        showImage(status)
    }

    private fun showImage(imageUrl: String) {
        // A fragment that has no manager shows nothing.
        val fragmentManager = fragmentManager ?: return
        val dialog = OrderAlertDialogFragment()
        dialog.setImageUrl(imageUrl)
        dialog.show(fragmentManager, "dialog")
    }

    companion object {
        fun newInstance(): OrderDeviceImagesFragment {
            val fragment = OrderDeviceImagesFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
