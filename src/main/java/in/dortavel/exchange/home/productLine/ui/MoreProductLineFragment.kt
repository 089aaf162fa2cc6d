/*
 * Shows the services beyond the first five in a vertical list and handles taps on them.
 * onCreateView binds the view model, attaches its adapter, reads the service list from the
 * arguments, registers itself as the adapter's click listener and only then hands the list to the
 * view model. onDestroyView detaches the adapter before dropping the binding reference.
 */
package `in`.dortavel.exchange.home.productLine.ui

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.services.adapter.ServiceClickListener
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.CshFragmentMoreProductLineBinding
import `in`.dortavel.exchange.home.productLine.data.ProductLineViewModel

class MoreProductLineFragment : BaseFragment<CshFragmentMoreProductLineBinding>(), ServiceClickListener {

    private var allServicesList: ServiceList? = null

    private var mViewBinding: CshFragmentMoreProductLineBinding? = null

    companion object {
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshFragmentMoreProductLineBinding) {
        mViewBinding = binding
        binding.viewModel = getActivityViewModel(ProductLineViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.productLineList.layoutManager = LinearLayoutManager(activity)
        binding.productLineList.adapter = binding.viewModel?.productLineAdapter
        arguments?.let { args ->
            allServicesList = args.getParcelable(CommonConstant.KEY_ALL_SERVICES_LIST)
        }
        // The !! throws if the binding has no view model; the listener is set before the data
        // arrives so taps on the new rows reach this fragment.
        binding.viewModel?.productLineAdapter!!.listener = this
        // A missing argument passes null, which leaves the loading placeholders in place.
        binding.viewModel?.showAllServicesList(allServicesList)
    }

    override fun onDestroyView() {
        // The shared adapter outlives this view, so it is detached from the list here.
        mViewBinding?.let { it.productLineList.adapter = null }
        mViewBinding = null
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int = R.layout.csh_fragment_more_product_line
    override fun onServiceClick(serviceResponse: ServiceResponse, position: Int) {
        // If service is not active with respect to city
        if (serviceResponse.isActive == CommonConstant.FALSE) {
            Toast.makeText(
                context,
                "Sorry, this service is currently not available in your city",
                Toast.LENGTH_SHORT
            ).show()
            // Inactive services stop here, so their action is never resolved.
            return
        }
        // Services without an action do nothing when tapped.
        serviceResponse.actionResponse?.let { actionResponse ->
            getActivityListener()?.resolveAction(actionResponse)
        }
    }
}
