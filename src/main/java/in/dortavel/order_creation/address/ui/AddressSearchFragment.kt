/*
 * Shows the address search screen and hands its outcome to selectionListener, the callback given
 * to newInstance. onViewCreated obtains an AddressSearchViewModel, puts its adapter on the list
 * and makes this fragment its address listener. An address resolved by the view model is forwarded
 * and the screen closes. The detect-location button binds LocationService; once connected, the
 * fragment registers for location results and shows the loader, and a found location is forwarded
 * before closing. The binding is tracked in bound and released in onDestroy.
 */
package `in`.dortavel.order_creation.address.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.location.LocationService
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.google_map.GeoAddressCallback
import `in`.dortavel.order_creation.address.google_map.GeoAddressResponse
import `in`.dortavel.order_creation.address.google_map.GeoPlaceResponse
import `in`.dortavel.order_creation.address.ui.AddressSearchViewModel.OnAddressSelectedListener
import `in`.dortavel.order_creation.databinding.CshFragmentAddressSearchBinding
import `in`.dortavel.core.util.lifecycleActivity

class AddressSearchFragment : BaseFragment<CshFragmentAddressSearchBinding>(),
    GeoAddressCallback, OnAddressSelectedListener, LocationService.CurrentLocationListener {

    /**
     * This is set only in newInstance. An instance that the fragment manager creates again (the
     * screen turned, say) has none and closes in onCreate.
     */
    lateinit var selectionListener: OnAddressSelectedListener

    private lateinit var viewModel: AddressSearchViewModel
    private var locationService: LocationService? = null
    /**
     * True from a connection until unbindService or a disconnect. unbindService checks it because
     * Android throws when unbinding a connection that is not bound.
     */
    private var bound = false
    private val LOCATION_REQUEST_CODE = 1000
    private val connection: ServiceConnection = object : ServiceConnection {

        // Runs after bindService connects. The loader shown here stays up until onLocationFound or
        // a disconnect hides it.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationService.LocationBinder
            locationService = binder.service
            locationService?.setLocationListener(this@AddressSearchFragment)
            getActivityListener()?.showLoading(true)
            bound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bound = false
            getActivityListener()?.showLoading(false)
        }
    }

    init{
        MutableLiveData<Intent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created without its listener, the search closes back to the form, whose search
        // button opens it again.
        if (!::selectionListener.isInitialized) parentFragmentManager.popBackStack()
    }

    private fun bindService() {
        // Skipped while detached, when there is no context to build the intent from.
        if(!isAdded) return
        val intent = Intent(context, LocationService::class.java)
        lifecycleActivity?.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindService() {
        if(lifecycleActivity == null) return
        if (bound) {
            lifecycleActivity?.unbindService(connection)
            bound = false

        }
    }

    /**
     * This is the only place binding is assigned, so onViewCreated relies on this hook having run
     * first.
     */
    override fun onCreateView(instance: Bundle?, binding: CshFragmentAddressSearchBinding) {
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onError() {}

    override fun onLocationFound(location: Location) {
        getActivityListener()?.showLoading(false)
        UIHelper.hideSoftKeyboard(lifecycleActivity)
        // Unlike onLocationResolved, a location from the service also closes the search screen.
        selectionListener.onLocationResolved(location)
        lifecycleActivity?.onBackPressed()
    }

    /**
     * Only forwards the location; the screen stays open.
     */
    override fun onLocationResolved(location: Location) {
        selectionListener.onLocationResolved(location)
    }

    override fun onAddressResolved(
        prediction: GeoPlaceResponse.Prediction?,
        formattedAddress: String?,
        location: `in`.dortavel.order_creation.address.google_map.Location?
    ) {
        UIHelper.hideSoftKeyboard(lifecycleActivity)
        selectionListener.onAddressResolved(prediction, formattedAddress, location)
        lifecycleActivity?.onBackPressed()
    }

    override fun onAddressResolved(formattedAddress: String, geoAddressResponse: GeoAddressResponse.Geometry) {}

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_address_search
    }

    private lateinit var binding: CshFragmentAddressSearchBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBaseViewModel must return the model, or the assertion throws here.
        viewModel = getBaseViewModel(AddressSearchViewModel::class.java)!!
        viewModel.initGeoAddress(context)
        viewModel.onAddressSelected = this
        binding.viewModel = viewModel
        binding.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                lifecycleActivity?.onBackPressed()
            }
        })
        val layoutManager = LinearLayoutManager(lifecycleActivity)
        binding.searchList.layoutManager = layoutManager
        binding.searchList.adapter = viewModel.searchAdapter
        // The first tap binds the service. Once locationService is set, later taps call
        // startLocationUpdates directly.
        binding.detectLocation.setOnClickListener {
            if (locationService != null) {
                locationService!!.startLocationUpdates()
            }else{
                bindService()
            }
        }
        binding.back.setColorFilter(
            ContextCompat.getColor(binding.back.context, R.color.cshCoreBlack), PorterDuff.Mode.MULTIPLY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Binding is retried only for LOCATION_REQUEST_CODE with RESULT_OK; other results are
        // ignored.
        if ( requestCode== LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            bindService()
        }
    }

    companion object {
        /**
         * args stays empty, and the listener lives only in a field, so nothing set here survives
         * re-creation.
         */
        fun newInstance(listener: OnAddressSelectedListener): AddressSearchFragment {
            val args = Bundle()
            val addressSearchFragment = AddressSearchFragment()
            addressSearchFragment.selectionListener = listener
            addressSearchFragment.arguments = args
            return addressSearchFragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding only while bound is still true.
        unbindService()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
