/*
 * Shows an order's gadget images in a three-column grid, plus its invoice image, and opens one
 * reusable MyDialogFragment for whichever image is tapped. onCreateView fetches
 * OrderDetailViewModel, stores the binding and view model, builds the dialog, sets the host's
 * title and then calls updateUI. Taps reach the dialog by two paths: onClick for the invoice view,
 * and onImageClick, which deviceImagesAdapter calls for grid items.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.core.util.widget.ItemDecorationAlbumColumns
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshOrderDeviceImagesFragmentBinding
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.orderHistory.data.ViewImageClickListener

class OrderDeviceImagesFragment : BaseFragment<CshOrderDeviceImagesFragmentBinding>(), ViewImageClickListener, View.OnClickListener {
    private lateinit var viewModel: OrderDetailViewModel
    /**
     * Built once in onCreateView and reused for every tap; each handler passes it the URL through
     * setQrCode before showing it.
     */
    private var dialogFragment: MyDialogFragment? = null
    private lateinit var binding: CshOrderDeviceImagesFragmentBinding


    /**
     * Reads both lateinit fields, so it must run only after onCreateView has assigned binding and
     * viewModel.
     */
    private fun updateUI() {
        binding.deviceImageList.layoutManager = GridLayoutManager(activity, 3)
        binding.deviceImageList.addItemDecoration(ItemDecorationAlbumColumns(resources.getDimensionPixelSize(R.dimen.space_8dp), 3))
        viewModel.deviceImagesAdapter.setViewImageClickListener(this)
        binding.deviceImageList.adapter = viewModel.deviceImagesAdapter
        // deviceImagesList becomes null when mOrderDetailResponse or its gadgetImages is null.
        viewModel.deviceImagesList.value = viewModel.mOrderDetailResponse?.gadgetImages
        // These checks guard the two !! dereferences below.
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
    override fun onCreateView(savedInstanceState: Bundle?, binding: CshOrderDeviceImagesFragmentBinding) {
        binding.viewModel = getViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = binding.viewModel!!
        dialogFragment = MyDialogFragment()
        (activity as OrderDetailActivity).supportActionBar?.setTitle(R.string.csh_title_order_documents)
        updateUI()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.iv_invoice -> {
                // The isAdded check stops the single dialog instance from being shown again while
                // it is already added, which the fragment manager would reject with an exception.
                if (viewModel.mOrderDetailResponse?.invoiceImageUrl != null && fragmentManager != null && dialogFragment != null && !dialogFragment!!.isAdded) {
                    dialogFragment?.setQrCode(viewModel.mOrderDetailResponse?.invoiceImageUrl!!)
                    dialogFragment?.show(fragmentManager!!, "dialog")
                }
            }
        }
    }

    override fun onImageClick(imgUrl: String, position: Int) {
        Log.d("", "")
        if (fragmentManager != null && dialogFragment != null && !dialogFragment!!.isAdded) {
            dialogFragment?.setQrCode(imgUrl)
            dialogFragment?.show(fragmentManager!!, "dialog")
        }
    }

    companion object {
        /**
         * The bundle stays empty; the fragment reads its data from OrderDetailViewModel instead.
         */
        fun newInstance(): OrderDeviceImagesFragment {
            val fragment = OrderDeviceImagesFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


}
