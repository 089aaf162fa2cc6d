/*
 * Shows a map and an address form so the user can create a new address or update an existing one,
 * then returns the saved address to the host activity as its result. Each time the map camera
 * stops, its target is reverse-geocoded through the view model's GeoAddressManager, and the result
 * fills resolvedAddress and, unless the form was just prefilled, the form fields. Locations reach
 * the camera from a bound LocationService, from AddressSearchFragment or, when editing, from the
 * old address; each camera move sets off that same lookup again. The activity-scoped
 * AddressViewModel holds the shared state: old address, action type, address tag and geocoder. The
 * Continue click validates the form and then calls the create or update API, and on success sets
 * the activity result and finishes the activity.
 */
package `in`.dortavel.order_creation.address.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.analytics.helper.AnalyticsEventHelper
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.location.LocationService
import `in`.dortavel.core.util.location.LocationSettingActivity
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.data.AddressSelectListener
import `in`.dortavel.order_creation.address.data.AddressViewModel
import `in`.dortavel.order_creation.address.data.EditAddressRequest
import `in`.dortavel.order_creation.address.data.NewAddressRequest
import `in`.dortavel.order_creation.address.data.PincodeInfoResponse
import `in`.dortavel.order_creation.address.google_map.AddressApi
import `in`.dortavel.order_creation.address.google_map.GeoAddressCallback
import `in`.dortavel.order_creation.address.google_map.GeoAddressManager
import `in`.dortavel.order_creation.address.google_map.GeoAddressResponse
import `in`.dortavel.order_creation.address.google_map.GeoPlaceResponse
import `in`.dortavel.order_creation.address.google_map.Location as GoogleMapLocation
import `in`.dortavel.order_creation.address.response.AddressResponse
import `in`.dortavel.order_creation.address.response.AddressTag
import `in`.dortavel.order_creation.address.response.EditAddressResponse
import `in`.dortavel.order_creation.address.response.NewAddressResponse
import `in`.dortavel.order_creation.address.ui.AddressSearchViewModel.OnAddressSelectedListener
import `in`.dortavel.order_creation.databinding.CshFragmentAddAddressBinding
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil
import kotlinx.coroutines.Deferred
import retrofit2.Response
import `in`.dortavel.core.util.lifecycleActivity

class AddAddressFragment :
    BaseFragment<CshFragmentAddAddressBinding>(),
    OnMapReadyCallback,
    GeoAddressCallback,
    GoogleMap.OnCameraIdleListener,
    LocationService.CurrentLocationListener,
    OnAddressSelectedListener,
    View.OnClickListener,
    AddressSelectListener {

    /**
     * Joins the non-empty parts in buildFormattedAddress.
     */
    private val separator = ", "

    /**
     * Built from the geocoder's last result in onAddressResolved; Continue does nothing until it
     * is set, and collectAddress writes the form values into this same object.
     */
    private var resolvedAddress: AddressResponse? = null
    /**
     * Set true when an old address is loaded into the form, so that the next camera-idle pass
     * neither clears the fields nor overwrites them with the reverse-geocoded address;
     * onAddressResolved resets it to false.
     */
    private var prefilled = false
    /**
     * Null until onMapReady runs, so every camera call before then is skipped through the safe
     * calls.
     */
    var googleMap: GoogleMap? = null
        private set
    private var locationService: LocationService? = null
    /**
     * Tracks whether locationConnection is connected, so that unbindLocationService only unbinds a
     * live binding.
     */
    private var serviceBound = false
    /**
     * Becomes true only after the location settings screen returns RESULT_OK; after that, binding
     * goes straight to the service instead of opening settings again.
     */
    private var returnedFromSettings = false
    /**
     * Request code for LocationSettingActivity, matched in onActivityResult.
     */
    private val locationRequestCode = 1000

    /**
     * MapView needs onCreate with the saved state before getMapAsync; the map is handed over later
     * in onMapReady.
     */
    private fun initMapView(instance: Bundle?) {
        mapView = binding.viewMap
        mapView?.onCreate(instance)
        mapView?.getMapAsync(this)
    }

    /**
     * Copies an address into the form; all edit texts must already be assigned, which onCreateView
     * does before the map can become ready.
     */
    private fun fillForm(address: AddressResponse) {
        flatNoEditText.setText(address.flatNo)
        landmarkEditText.setText(address.landmark)
        viewModel.addressTag = address.addressTag
        localityEditText.setText(address.locality)
        stateEditText.setText(address.state)
        // fetchPincodeInfo runs asynchronously, so on success its city and state overwrite the
        // values this method sets further down.
        address.postalCode?.let {
            pincodeEditText.setText(it)
            fetchPincodeInfo(it)
        }
        cityEditText.setText(address.city)
        // City, state and pincode get a true flag when their source value is null, while locality
        // gets true when its value is present.
        viewModel.changeEditableProperty(cityEditText, address.city == null)
        viewModel.changeEditableProperty(stateEditText, address.state == null)
        viewModel.changeEditableProperty(pincodeEditText, address.postalCode == null)
        viewModel.changeEditableProperty(localityEditText, address.locality != null)
        // Turns the stored tag into the radio highlight; a NONE tag becomes OTHER on the way.
        syncAddressTagSelection()
    }

    /**
     * Returns true when nothing relevant changed, or when a change passed the flat-number check;
     * in that case the formatted address is rebuilt from the form. It returns false only for a
     * change with an empty flat number.
     */
    private fun applyAddressChanges(
        oldAddress: AddressResponse,
        newAddress: AddressResponse
    ): Boolean {
        if (isAddressChanged(oldAddress, newAddress)) {
            if (validateFlatNoField()) {
                newAddress.setFormattedAddress(buildFormattedAddress())
                return true
            }
            return false
        }
        return true
    }

    /**
     * Null and empty count as equal and the comparison is case-sensitive, for example null vs ""
     * gives false and "A" vs "a" gives true.
     */
    private fun isFieldChanged(
        oldField: String?,
        newField: String?
    ): Boolean {
        return (oldField ?: "") != (newField ?: "")
    }

    /**
     * Stops further location updates once a fix is used, then animates the camera to zoom 15; the
     * move ends in onCameraIdle, which reverse-geocodes the new point.
     */
    private fun moveToLocation(location: Location?) {
        if (location == null || googleMap == null) return
        locationService?.stopLocationUpdate()
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude), 15F
            )
        )
        appUtils.updateCurrentLocation(location.latitude, location.longitude)
    }

    /**
     * Only flat number, city, state and postal code are compared, so an edit that touches only the
     * landmark or locality counts as unchanged.
     */
    private fun isAddressChanged(
        oldAddress: AddressResponse,
        newAddress: AddressResponse
    ): Boolean {
        return isFieldChanged(oldAddress.flatNo, newAddress.flatNo) ||
            isFieldChanged(oldAddress.city, newAddress.city) ||
            isFieldChanged(oldAddress.state, newAddress.state) ||
            isFieldChanged(oldAddress.postalCode, newAddress.postalCode)
    }

    /**
     * The result comes back in onActivityResult under locationRequestCode.
     */
    private fun openLocationSettings() {
        startActivityForResult(
            Intent(context, LocationSettingActivity::class.java),
            locationRequestCode
        )
    }

    /**
     * Skipped while prefilled, so the form loaded from the old address survives the first
     * camera-idle pass.
     */
    private fun clearAutoDetectedFields() {
        if (!prefilled) {
            binding.tvAutoDetectedLocation.setText("")
            localityEditText.setText("")
            stateEditText.setText("")
            pincodeEditText.setText("")
            cityEditText.setText("")
        }
    }

    /**
     * Each non-empty part except the pincode is followed by the separator; for example flat "12B",
     * empty landmark, locality "MG Road", state "Karnataka" and pincode "560001" give "12B, MG
     * Road, Karnataka, 560001".
     */
    private fun buildFormattedAddress(): String {
        val sbFormattedAddress = StringBuilder()
        val flatNo = flatNoEditText.text.toString()
        val landmark = landmarkEditText.text.toString()
        val locality = localityEditText.text.toString()
        val state = stateEditText.text.toString()
        val pincode = pincodeEditText.text.toString()
        sbFormattedAddress.append(if (flatNo.isEmpty()) "" else flatNo + separator)
            .append(if (landmark.isEmpty()) "" else landmark + separator)
            .append(if (locality.isEmpty()) "" else locality + separator)
            .append(if (state.isEmpty()) "" else state + separator)
            .append(pincode)
        return sbFormattedAddress.toString()
    }

    /**
     * Writes the current form into resolvedAddress in place; callers reach it only after
     * validateForm passed and resolvedAddress is non-null.
     */
    private fun collectAddress(): AddressResponse {
        val sbFormattedAddress = buildFormattedAddress()
        resolvedAddress?.apply {
            // The setters are chained through safe calls on each return value; addressTag is
            // asserted non-null, which validateForm has already required.
            setFormattedAddress(sbFormattedAddress)
                ?.setFlatNo(flatNoEditText.text.toString())
                ?.setLandmark(landmarkEditText.text.toString())
                ?.setCity(cityEditText.text.toString())
                ?.setState(stateEditText.text.toString())
                ?.setLocality(localityEditText.text.toString())
                ?.setPostalCode(pincodeEditText.text.toString())
                ?.setAddressType(viewModel.addressTag!!.addressType)
            // When editing, the server id and the location of the old address replace the geocoded
            // ones, so the update targets the same record.
            viewModel.oldAddress?.let {
                addressId = it.addressId
                location = it.location
            }
        }
        // Without a geocoded address an empty AddressResponse comes back and no form values are in
        // it.
        return resolvedAddress ?: AddressResponse()
    }

    /**
     * Does nothing when no tag is stored yet.
     */
    private fun syncAddressTagSelection() {
        viewModel.addressTag?.let {
            when (it) {
                // setAddressTagSelection(false, false, true) stores OTHER, so a NONE tag from an
                // old address is replaced and then passes validateForm's tag check.
                AddressTag.NONE, AddressTag.OTHER -> {
                    setAddressTagSelection(false, false, true)
                }
                AddressTag.HOME -> {
                    setAddressTagSelection(true, false, false)
                }
                AddressTag.WORK -> {
                    setAddressTagSelection(false, true, false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Like validateFlatNo, validatePincode and validateState, this returns true when the field is
     * invalid, after it shows the error and focuses the layout; false clears the error.
     */
    private fun validateCity(): Boolean {
        if (TextUtils.isEmpty(cityEditText.text.toString())) {
            cityLayout?.error = mResourceProvider.getString(R.string.csh_err_msg_blank_city)
            cityLayout?.requestFocus()
            return true
        }
        cityLayout?.isErrorEnabled = false
        return false
    }

    private fun validateFlatNo(): Boolean {
        if (TextUtils.isEmpty(flatNoEditText.text.toString())) {
            flatNoLayout?.error = mResourceProvider.getString(R.string.csh_err_msg_blank_flat_no)
            flatNoLayout?.requestFocus()
            return true
        } else {
            flatNoLayout?.isErrorEnabled = false
        }
        return false
    }

    /**
     * The value must match isValidPincode; if the check throws APIException, the blank-pincode
     * message is shown and the field counts as invalid.
     */
    private fun validatePincode(): Boolean = try {
        if (!isValidPincode(pincodeEditText.text.toString())) {
            pincodeLayout?.error =
                mResourceProvider.getString(R.string.csh_err_msg_invalid_postal_code)
            pincodeLayout?.requestFocus()
            true
        } else {
            pincodeLayout?.isErrorEnabled = false
            false
        }
    } catch (e: APIException) {
        pincodeLayout?.error =
            mResourceProvider.getString(R.string.csh_err_msg_blank_postal_code)
        pincodeLayout?.requestFocus()
        true
    }

    private fun validateState(): Boolean {
        if (TextUtils.isEmpty(stateEditText.text.toString())) {
            stateLayout?.error = mResourceProvider.getString(R.string.csh_err_msg_blank_state)
            stateLayout?.requestFocus()
            return true
        } else {
            stateLayout?.isErrorEnabled = false
        }
        return false
    }

    /**
     * Uses the opposite sense of the validate methods above: true means the flat number is
     * present. It reads the input layout by id from the current view.
     */
    private fun validateFlatNoField(): Boolean {
        if (view == null) {
            Log.w("%%%", "view may not be null")
            return false
        }
        val flatNoOfficeInputLayout =
            view?.findViewById<View>(R.id.in_flat_no_office) as TextInputLayout
        if (TextUtils.isEmpty(flatNoEditText.text.toString())) {
            flatNoOfficeInputLayout.error =
                mResourceProvider.getString(R.string.csh_err_msg_blank_flat_no)
            flatNoOfficeInputLayout.requestFocus()
            return false
        }
        flatNoOfficeInputLayout.isErrorEnabled = false
        return true
    }

    /**
     * Passes this fragment as the listener, so the chosen place comes back through the
     * three-argument onAddressResolved.
     */
    private fun openAddressSearch() {
        val fragment = AddressSearchFragment.newInstance(this)
        mActivityHelper.addFragment(
            lifecycleActivity,
            fragment,
            R.id.container,
            true
        )
    }

    /**
     * On connect, the binder gives the LocationService instance, which then reports fixes to this
     * fragment through onLocationResolved and onLocationFound.
     */
    private val locationConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            val locationBinder = binder as LocationService.LocationBinder
            locationService = locationBinder.service
            // Only the listener is set here; this code asks for updates only from the
            // detect-location click.
            locationService!!.setLocationListener(this@AddAddressFragment)
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; a fragment that is not attached
     * skips binding.
     */
    private fun bindLocationService() {
        if (!isAdded) return
        val intent = Intent(context, LocationService::class.java)
        lifecycleActivity?.bindService(intent, locationConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Android throws if a connection that is not bound is unbound, so the serviceBound guard is
     * needed.
     */
    private fun unbindLocationService() {
        if (activity == null) return
        if (serviceBound) {
            lifecycleActivity?.unbindService(locationConnection)
            serviceBound = false
        }
    }

    /**
     * Checks the fields in order flat number, pincode, city, state and stops at the first failure,
     * so only one field error shows at a time; then it needs a tag other than NONE.
     */
    private fun validateForm(): Boolean {
        if (view == null) {
            Log.w("%%%", "view may not be null")
            return false
        }
        if (validateFlatNo()) return false
        if (validatePincode()) return false
        if (validateCity()) return false
        if (validateState()) return false
        // Compares addressType values; a missing tag or a NONE tag falls through to the snackbar.
        if (viewModel.addressTag != null &&
            viewModel.addressTag!!.addressType != AddressTag.NONE.addressType
        ) {
            return true
        }
        UIHelper.showSnackBar(
            lifecycleActivity,
            "Please select Address type", Style.ALERT
        )
        return false
    }

    /**
     * Setup order matters: the view model and arguments come first, then the cached views and the
     * geocoder, because the map callback that initMapView starts reads all of them.
     */
    override fun onCreateView(instance: Bundle?, binding: CshFragmentAddAddressBinding) {
        // Activity-scoped, so the view model and its old address and tag are shared with other
        // fragments of the same activity.
        binding.viewModel = getActivityViewModel(AddressViewModel::class.java)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = this.binding.viewModel!!
        viewModel.activityListener = getActivityListener()
        viewModel.selectAddressListener = this
        // Both values come from newInstance; the old address may be null, and that selects the
        // new-address flow.
        if (arguments != null) {
            viewModel.oldAddress =
                requireArguments().getParcelable("key_old_address")
            viewModel.actionType =
                requireArguments().getInt(CommonConstant.KEY_ADDRESS_ACTION)
        }
        binding.viewDetectCurrLocation.setOnClickListener(this)
        binding.tvAutoDetectedLocation.setOnClickListener(this)
        binding.rdOther.setOnClickListener(this)
        binding.rdOffice.setOnClickListener(this)
        binding.rdHome.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        // Cached into lateinit fields that fillForm, validation and the tag highlighting use.
        flatNoEditText = this.binding.etFlatNoOfficeFloor
        landmarkEditText = this.binding.etLandmark
        cityEditText = this.binding.etCity
        stateEditText = this.binding.etState
        pincodeEditText = this.binding.etPincode
        localityEditText = this.binding.etLocality
        homeRadio = this.binding.rdHome
        otherRadio = this.binding.rdOther
        officeRadio = this.binding.rdOffice
        flatNoLayout = this.binding.inFlatNoOffice
        pincodeLayout = this.binding.inPincode
        cityLayout = this.binding.inCity
        stateLayout = this.binding.inState
        // Without a context the manager stays null, and the geocoder calls are skipped through the
        // safe calls.
        context?.let { viewModel.geoAddressManager = GeoAddressManager(it, mPreferenceUtils) }
        initMapView(instance)
        // Stays -1 when no old address is given, and is passed on as is.
        var addressId = -1
        viewModel.oldAddress?.let {
            addressId = it.addressId
        } ?: run {
            // New-address flow: if settings already returned successfully, bind the service
            // directly; otherwise ask for location settings first.
            if (returnedFromSettings) {
                bindLocationService()
            } else {
                openLocationSettings()
            }
        }
        viewModel.getTaggedAddressStatus(addressId)

        // Tints the marker and the back icon with MULTIPLY using the resolved colour.
        binding.markerImage.setColorFilter(
            ContextCompat.getColor(
                binding.markerImage.context,
                R.color.cshCorePrimaryColor
            ),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )
        binding.ivBack.setColorFilter(
            ContextCompat.getColor(
                binding.ivBack.context,
                R.color.cshCoreBlack
            ),
            android.graphics.PorterDuff.Mode.MULTIPLY
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_add_address
    }

    /**
     * Any other result leaves the service unbound; a later detect click then opens settings again,
     * because locationService is still null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == locationRequestCode && resultCode == Activity.RESULT_OK) {
            returnedFromSettings = true
            bindLocationService()
        }
    }

    /**
     * The map must get onDestroy, and the service connection is released here, not in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        unbindLocationService()
    }

    /**
     * MapView needs each host lifecycle call forwarded to it, here onResume, and onPause below.
     */
    override fun onResume() {
        mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the map and registers the camera-idle listener; every later camera move therefore
     * leads to a reverse geocode.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (googleMap == null) return
        googleMap.setOnCameraIdleListener(this)
        // Last known location, used when there is no old address to show
        val latitude = appUtils.getLatitude()
        val longitude = appUtils.getLongitude()
        viewModel.oldAddress?.let { oldAddress ->
            locationService?.stopLocationUpdate()
            // An old address without coordinates is forward-geocoded from its formatted text; the
            // camera moves when the answer arrives.
            if (oldAddress.location == null) {
                viewModel.geoAddressManager?.geocode(
                    null,
                    oldAddress.formattedAddress,
                    object : GeoAddressCallback {
                        override fun onError() {
                            binding.tvAutoDetectedLocation.hint =
                                mResourceProvider.getString(R.string.csh_identifying_location_failed)
                        }

                        override fun onAddressResolved(
                            formattedAddress: String,
                            geometry: GeoAddressResponse.Geometry
                        ) {
                            val currentLocation = geometry.location
                            // Kept on the old address, so collectAddress copies these coordinates
                            // into the update request.
                            viewModel.oldAddress?.location = currentLocation
                            currentLocation?.let {
                                this@AddAddressFragment.googleMap?.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(it.lat!!, it.lng!!), 15F
                                    )
                                )
                                locationService?.stopLocationUpdate()
                            }
                        }
                    }
                )
            } else {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            oldAddress.location!!.lat!!,
                            oldAddress.location!!.lng!!
                        ),
                        15F
                    )
                )
                locationService?.stopLocationUpdate()
            }
            // Set at once, before any camera move finishes, so the camera-idle pass that follows
            // keeps the form that fillForm writes.
            prefilled = true
            fillForm(oldAddress)
        } ?: run {
            // New-address flow: start from the stored coordinate strings when both are present.
            locationService?.stopLocationUpdate()
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                locationService?.stopLocationUpdate()
                // A coordinate string that does not parse leaves the camera where it is.
                try {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(latitude.toDouble(), longitude.toDouble()), 15F
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The lookup is only started here; its result arrives later in onAddressResolved, after the
     * fields below have been cleared.
     */
    override fun onCameraIdle() {
        // The point under the map centre, where the marker image is drawn.
        val location = googleMap?.cameraPosition?.target
        location?.apply {
            // Shown while the reverse geocode runs; the geocoder's onAddressResolved hides it.
            binding.progressView.visibility = View.VISIBLE
            context?.let {
                viewModel.geoAddressManager?.reverseGeocode(
                    it,
                    latitude,
                    longitude,
                    this@AddAddressFragment,
                    viewModel.apiException
                )
            }
        }
        if (location != null) {
            clearAutoDetectedFields()
        }
        location?.apply {
            // Stores the centre as strings under the latitude and longitude keys and passes it to
            // appUtils.
            mPreferenceUtils.putString(CommonConstant.KEY_LATITUDE, latitude.toString())
            mPreferenceUtils.putString(CommonConstant.KEY_LONGITUDE, longitude.toString())
            appUtils.updateCurrentLocation(latitude, longitude)
        }
    }

    /**
     * Geocoder result: the label shows the formatted text and resolvedAddress is rebuilt from the
     * manager's lastResult; without a lastResult nothing else changes.
     */
    override fun onAddressResolved(formattedAddress: String, geometry: GeoAddressResponse.Geometry) {
        binding.progressView.visibility = View.GONE
        binding.tvAutoDetectedLocation.text = formattedAddress
        viewModel.geoAddressManager?.lastResult?.let {
            resolvedAddress = AddressResponse(it)
            // The first result after a prefill only clears the flag, so an edited address keeps
            // its saved fields; later results refill the form from the geocoder.
            if (prefilled) {
                prefilled = false
            } else {
                fillForm(resolvedAddress!!)
            }
            locationService?.stopLocationUpdate()
        }
    }

    /**
     * Only the hint changes; the label text was cleared earlier, so the hint is visible.
     */
    override fun onError() {
        binding.tvAutoDetectedLocation.hint =
            mResourceProvider.getString(R.string.csh_identifying_location_failed)
    }

    /**
     * Fixes from the bound LocationService; onLocationFound below takes the same path.
     */
    override fun onLocationResolved(location: Location) {
        moveToLocation(location)
    }

    /**
     * Result from AddressSearchFragment: the camera jumps to the place and its text shows at once;
     * when the camera becomes idle, the reverse geocode replaces that text and refills the fields.
     */
    override fun onAddressResolved(
        prediction: GeoPlaceResponse.Prediction?,
        formattedAddress: String?,
        location: GoogleMapLocation?
    ) {
        location?.let {
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.lat!!, it.lng!!),
                    15F
                )
            )
            locationService?.stopLocationUpdate()
        }
        formattedAddress?.let {
            binding.progressView.visibility = View.GONE
            binding.tvAutoDetectedLocation.text = it
        }
    }

    override fun onLocationFound(location: Location) = moveToLocation(location)

    /**
     * Each true flag also stores its tag, in the order home, other, work, so the last true flag
     * wins; with all flags false the stored tag stays as it is.
     */
    override fun setAddressTagSelection(
        isFocusHome: Boolean,
        isFocusWork: Boolean,
        isFocusOther: Boolean
    ) {
        // Without a context, neither the highlight nor the stored tag changes.
        context?.let {
            if (isFocusHome) {
                viewModel.addressTag = AddressTag.HOME
                homeRadio.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.csh_ic_option_selected,
                    0,
                    0,
                    0
                )
                setTextViewDrawableColor(homeRadio, R.color.cshCorePrimaryColor)
                homeRadio.setTextColor(ContextCompat.getColor(it, R.color.cshCoreBlack))
            } else {
                homeRadio.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.csh_ic_option_unselected,
                    0,
                    0,
                    0
                )
                homeRadio.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.cshCoreTextColorOpacity40
                    )
                )
            }
            if (isFocusOther) {
                viewModel.addressTag = AddressTag.OTHER
                otherRadio.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.csh_ic_option_selected,
                    0,
                    0,
                    0
                )
                setTextViewDrawableColor(otherRadio, R.color.cshCorePrimaryColor)
                otherRadio.setTextColor(ContextCompat.getColor(it, R.color.cshCoreBlack))
            } else {
                otherRadio.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.csh_ic_option_unselected,
                    0,
                    0,
                    0
                )
                otherRadio.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.cshCoreTextColorOpacity40
                    )
                )
            }
            if (isFocusWork) {
                viewModel.addressTag = AddressTag.WORK
                officeRadio.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.csh_ic_option_selected,
                    0,
                    0,
                    0
                )
                setTextViewDrawableColor(officeRadio, R.color.cshCorePrimaryColor)
                officeRadio.setTextColor(ContextCompat.getColor(it, R.color.cshCoreBlack))
            } else {
                officeRadio.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.csh_ic_option_unselected,
                    0,
                    0,
                    0
                )
                officeRadio.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.cshCoreTextColorOpacity40
                    )
                )
            }
        }
    }

    /**
     * Creates the address on the server; on success it returns the address with
     * ADDRESS_ACTION_CREATE to the activity, which then finishes.
     */
    fun submitNewAddress() {
        val address = collectAddress()
        val requestBody = NewAddressRequest()
        requestBody.address = address
        // Both ids are sent as -1.
        requestBody.productLineId = -1
        requestBody.vendorId = -1
        val newAddressService =
            UserModuleService<AddressApi, NewAddressResponse>(AddressApi::class.java, context!!)
        // Loading turns on before the call and off in onComplete.
        getActivityListener()?.showLoading(true)
        newAddressService.execute(object : BaseAPICallback<AddressApi, NewAddressResponse>(
            viewModel.apiException
        ) {
            override fun onSuccess(response: NewAddressResponse, okResponse: okhttp3.Response) {
                super.onSuccess(response, okResponse)
                // A response with any other status only ends the loading state.
                if (response.status == BaseResponse.RESPONSE_OK) {
                    lifecycleActivity?.let {
                        AnalyticsEventHelper.fireAddAddressEvent(
                            context,
                            address.postalCode,
                            address.addressTag!!.analyticsName,
                            address.city
                        )
                        val result = Intent()
                        address.geoLocationType = true
                        result.putExtra(CommonConstant.KEY_ADDRESS, address)
                        result.putExtra(
                            CommonConstant.KEY_ADDRESS_ACTION,
                            CommonConstant.ADDRESS_ACTION_CREATE
                        )
                        // The host activity gets RESULT_OK and finishes only when the fragment
                        // still has an activity.
                        it.setResult(Activity.RESULT_OK, result)
                        it.finish()
                    }
                }
            }

            override fun getAPIAsync(addressService: AddressApi): Deferred<Response<NewAddressResponse>> {
                return addressService.createAddress(requestBody)
            }

            override fun onComplete() {
                getActivityListener()?.showLoading(false)
            }
        })
    }

    /**
     * Looks up city and state for a pincode and writes them into the form on success; without a
     * context nothing happens.
     */
    fun fetchPincodeInfo(pincode: String) {
        context ?: return
        val pincodeInfoService = ProductDiscoveryService<AddressApi, PincodeInfoResponse>(
            AddressApi::class.java, context!!
        )
        pincodeInfoService.execute(
            object : BaseAPICallback<AddressApi, PincodeInfoResponse>(null) {
                override fun onSuccess(
                    response: PincodeInfoResponse,
                    okResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, okResponse)
                    // Overwrites what the user or the geocoder entered in both fields.
                    cityEditText.setText(response.city)
                    stateEditText.setText(response.state)
                }

                override fun getAPIAsync(
                    addressService: AddressApi
                ): Deferred<Response<PincodeInfoResponse>> {
                    return addressService.fetchPincodeInfo(pincode)
                }

                override fun onComplete() {
                }

                override fun onFailure(e: APIException) {
                    super.onFailure(e)
                }
            })
    }

    /**
     * Accepts exactly six ASCII digits; for example "560001" passes, while "56001" and "56000a"
     * fail.
     */
    fun isValidPincode(number: String): Boolean {
        if (TextUtils.isEmpty(number)) {
            return false
        }
        return Regex("^[0-9]{6}$").matches(number)
    }

    /**
     * Tints every non-null compound drawable of the view; setAddressTagSelection sets only the
     * left one.
     */
    override fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(
                        textView.context,
                        color
                    ), PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }

    /**
     * Updates the existing address; the old address must be set, because it is asserted non-null.
     */
    fun submitEditAddress() {
        val address = collectAddress()
        // Stops before loading starts when a changed address has an empty flat number.
        if (!applyAddressChanges(viewModel.oldAddress!!, address)) {
            return
        }
        getActivityListener()?.showLoading(true)
        val requestBody = EditAddressRequest()
        requestBody.address = address
        val userModuleService = UserModuleService<AddressApi, EditAddressResponse>(AddressApi::class.java, context!!)
        userModuleService.execute(object : BaseAPICallback<AddressApi, EditAddressResponse>(null) {
            override fun handleConflict(message: String?, e: APIException) {
                Log.d("", "" + message)
                super.handleConflict(message, e)
            }

            override fun onSuccess(response: EditAddressResponse, okResponse: okhttp3.Response) {
                super.onSuccess(response, okResponse)
                if (response.status == BaseResponse.RESPONSE_OK) {
                    lifecycleActivity?.let {
                        val result = Intent()
                        address.geoLocationType = true
                        result.putExtra(CommonConstant.KEY_ADDRESS, address)
                        result.putExtra(
                            CommonConstant.KEY_ADDRESS_ACTION,
                            CommonConstant.ADDRESS_ACTION_UPDATE
                        )
                        it.setResult(Activity.RESULT_OK, result)
                        it.finish()
                    }
                }
            }

            override fun getAPIAsync(
                addressService: AddressApi
            ): Deferred<Response<EditAddressResponse>> {
                return addressService.updateAddress(requestBody)
            }

            override fun onComplete() {
                getActivityListener()?.showLoading(false)
            }

            // Only logs.
            override fun onFail(e: APIException) {
                Log.d("", "ff")
            }

            // Shows the server's error message if there is one, otherwise the exception message.
            override fun onFailure(e: APIException) {
                super.onFailure(e)
                context?.let { Toast.makeText(it, e.error?.message ?: e.message, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * Every click, including back and the tag options, is refused with a toast while there is no
     * internet connection.
     */
    override fun onClick(v: View?) {
        if (!NetworkUtil.isInternetConnected(context)) {
            Toast.makeText(context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
            return
        }
        when (v?.id) {
            R.id.view_detect_curr_location -> {
                // A bound service starts updates; otherwise the same settings-then-bind steps as
                // in onCreateView run.
                if (locationService != null) {
                    locationService?.startLocationUpdates()
                } else if (returnedFromSettings) {
                    bindLocationService()
                } else {
                    openLocationSettings()
                }
            }
            R.id.tv_auto_detected_location -> {
                openAddressSearch()
            }
            R.id.btn_Continue -> {
                // Nothing happens while no geocoded address exists, even when the form is valid;
                // the edit or create path depends on the view model's action.
                if (validateForm() && resolvedAddress != null) {
                    if (viewModel.isAddressEdit()) {
                        submitEditAddress()
                    } else {
                        submitNewAddress()
                    }
                }
            }
            R.id.rd_other -> {
                setAddressTagSelection(false, false, true)
            }
            // Home and work go through the view model, which has this fragment as its
            // selectAddressListener, while other sets the highlight directly.
            R.id.rd_home -> {
                viewModel.setAsHomeAddress()
            }
            R.id.rd_office -> {
                viewModel.setAsWorkAddress()
            }
            R.id.iv_back -> {
                lifecycleActivity?.onBackPressed()
            }
        }
    }

    /**
     * Assigned in onCreateView; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var flatNoEditText: EditText
    lateinit var landmarkEditText: EditText
    lateinit var cityEditText: EditText
    lateinit var stateEditText: EditText
    lateinit var pincodeEditText: EditText
    lateinit var localityEditText: EditText
    lateinit var homeRadio: TextView
    lateinit var otherRadio: TextView
    lateinit var officeRadio: TextView
    /**
     * The input layouts stay nullable and are used only through safe calls.
     */
    private var flatNoLayout: TextInputLayout? = null
    private var mapView: MapView? = null
    private var cityLayout: TextInputLayout? = null
    private var stateLayout: TextInputLayout? = null
    private var pincodeLayout: TextInputLayout? = null
    private lateinit var binding: CshFragmentAddAddressBinding
    private lateinit var viewModel: AddressViewModel
    companion object {

        /**
         * The bundle keys must match those read in onCreateView; a null oldAddress starts the
         * new-address flow.
         */
        fun newInstance(oldAddress: AddressResponse?, actionType: Int) =
            AddAddressFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_old_address", oldAddress)
                    putInt(CommonConstant.KEY_ADDRESS_ACTION, actionType)
                }
            }
    }
}
