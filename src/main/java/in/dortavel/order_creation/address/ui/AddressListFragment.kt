/*
 * Shows the saved addresses and sends the user to AddressActivity to create or edit one.
 * onViewCreated gets the view model, wires the adapter and click handlers, and starts a config
 * fetch. A successful fetch saves the config and then calls viewModel.loadData. The view model
 * reports taps through onAddressSelected, which opens the edit flow. A RESULT_OK from either
 * launched flow shows a confirmation snackbar and reloads the list. viewModel is assigned in
 * onViewCreated, so result and network callbacks depend on that having run first.
 */
package `in`.dortavel.order_creation.address.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.DortavelManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.api.sso_api.LegoService
import `in`.dortavel.core.module.app_config.api.AppConfigApi
import `in`.dortavel.core.module.app_config.data.config.OrderConfigMainResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.Validation
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.response.AddressResponse
import `in`.dortavel.order_creation.databinding.CshFragmentAddressListBinding
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil
import kotlinx.coroutines.Deferred
import retrofit2.Response
import `in`.dortavel.core.util.lifecycleActivity

class AddressListFragment :
    BaseFragment<CshFragmentAddressListBinding>(),
    AddressListViewModel.OnAddressSelectedListener {

    /**
     * This code and editRequestCode tell onActivityResult which flow returned, and so which
     * message to show.
     */
    private val addRequestCode = 1009

    private val editRequestCode = 1010
    /**
     * Assigned in onCreateView, before onViewCreated reads it.
     */
    private lateinit var binding: CshFragmentAddressListBinding
    private lateinit var viewModel: AddressListViewModel

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_address_list
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshFragmentAddressListBinding) {

        this.binding = binding
        this.binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun getTitle(): CharSequence? {
        return mResourceProvider.getString(R.string.csh_address)
    }

    /**
     * No address extra is sent, so AddressActivity receives a null address together with the
     * create action.
     */
    fun openAddAddress() {
        val intent = Intent(lifecycleActivity, AddressActivity::class.java)
        intent.putExtra(CommonConstant.KEY_ADDRESS_ACTION, CommonConstant.ADDRESS_ACTION_CREATE)
        startActivityForResult(intent, addRequestCode)
    }

    /**
     * The selected address goes to AddressActivity as the edit extra, and the result comes back
     * under editRequestCode.
     */
    override fun onAddressSelected(addressResponse: AddressResponse) {
        val intent = Intent(lifecycleActivity, AddressActivity::class.java)
        intent.putExtra(CommonConstant.KEY_EDIT_ADDRESS, addressResponse)
        intent.putExtra(CommonConstant.KEY_ADDRESS_ACTION, CommonConstant.ADDRESS_ACTION_UPDATE)
        startActivityForResult(intent, editRequestCode)
    }

    // Loads the order config, saves it and then reloads the address list
    private fun fetchOrderConfig() {
        // The platform release, passed through validateChar, gets an "AND-" prefix to form the os
        // argument.
        val os = "AND-" + Validation.companion.validateChar(Build.VERSION.RELEASE)
        LegoService<AppConfigApi, OrderConfigMainResponse>(
            AppConfigApi::class.java,
            context!!
        ).execute(object : BaseAPICallback<AppConfigApi, OrderConfigMainResponse>(null) {
            override fun getAPIAsync(appConfigApi: AppConfigApi): Deferred<Response<OrderConfigMainResponse>> {
                // When dortavelConfig is absent, key and pincode go out as null.
                return appConfigApi.getOrderConfig(
                    "order", DortavelManager.getInstance().dortavelConfig?.key,
                    DortavelManager.getInstance().dortavelConfig?.pincode,
                    "1.0.6",
                    os,
                    "1.0.6",
                    AppInfoProvider.getInstance(context!!).isDraftMode
                )
            }

            override fun onSuccess(
                orderConfigResponse: OrderConfigMainResponse,
                response: okhttp3.Response
            ) {
                super.onSuccess(orderConfigResponse, response)
                // The config is stored under "order" before the reload, so loadData runs only
                // after the save.
                AppInfoProvider.getInstance(context!!)
                    .saveConfig(orderConfigResponse.appConfigResponse, "order")
                viewModel.loadData()
            }

            override fun onComplete() {}
            // The base failure handling runs first, then the error is passed to the optional
            // callback.
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                // Both dortavelConfig and its callback are optional. If either is absent, the error
                // goes no further than super.onFailure.
                DortavelManager.getInstance().dortavelConfig?.dortavelCallback?.onError(e)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A result other than RESULT_OK skips the message and the reload. Request codes other than
        // these two reach only super.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == addRequestCode) {
                lifecycleActivity?.let { UIHelper.showSnackBar(it,mResourceProvider.getString(R.string.csh_successfully_address_added), Style.CONFIRM) }
                viewModel.loadData()
            } else if(requestCode == editRequestCode) {
                lifecycleActivity?.let { UIHelper.showSnackBar(it,mResourceProvider.getString(R.string.csh_successfully_address_updated), Style.CONFIRM) }
                viewModel.loadData()
            }
        }
         super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the base returns no view model. Later calls such as loadData depend on
        // this assignment.
        viewModel = getBaseViewModel(AddressListViewModel::class.java)!!
        viewModel.activityListener = getActivityListener()
        // The fetch is asynchronous. The list is reloaded from its success handler once the config
        // is saved.
        fetchOrderConfig()
        binding.viewModel = viewModel
        // Registers this fragment so that taps in the list reach onAddressSelected.
        binding.viewModel?.onAddressSelected = this
        val layoutManager = LinearLayoutManager(lifecycleActivity)
        binding.addressList.layoutManager = layoutManager
        binding.addressList.adapter = viewModel.searchAdapter
        binding.tvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only this button checks connectivity. Without it, a toast shows and
                // AddressActivity does not open.
                if (!NetworkUtil.isInternetConnected(context)) {
                    Toast.makeText(context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                openAddAddress()
            }
        })
        // This add button opens the create flow with no connectivity check.
        binding.addNewCardCenter.tvAddNew.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openAddAddress()
            }
        })
    }

    companion object {
        fun createInstance(): AddressListFragment {
            // The arguments bundle is empty; the fragment needs no input to be created.
            val b = Bundle()
            val fragment = AddressListFragment()
            fragment.arguments = b
            return fragment
        }
    }
}
