/*
 * Lets the user pick a city from a paged full list, a search list or a popular grid, or detect the
 * city from the device location. onViewCreated gets CityViewModel, binds the three lists to its
 * adapters, loads the first page and asks for more when the full list is scrolled to its end. The
 * detect button runs requestLocationPermission and then startLocation. startLocation reuses a
 * bound LocationService, binds one once location is enabled, or first opens
 * LocationSettingActivity and retries after RESULT_OK. The bound service reports fixes to
 * onLocationFound, which hands them to viewModel.loadCurrent; locationService, serviceBound and
 * locationEnabled carry this state between calls.
 */
package `in`.dortavel.exchange.home.city.ui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.module.CityInfo
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.location.LocationService
import `in`.dortavel.core.util.location.LocationSettingActivity
import `in`.dortavel.exchange.R
import `in`.dortavel.exchange.databinding.CshFragmentCityBinding
import app.city.dialog.CityDialogListener
import app.city.dialog.SettingsDialogListener

class CityFragment : BaseFragment<CshFragmentCityBinding>(), LocationService.CurrentLocationListener {
    @JvmField
    val settingsRequestCode: Int = 183
    /**
     * Launches LocationSettingActivity in startLocation; onActivityResult acts only on results
     * carrying this code.
     */
    private val locationSettingRequestCode = 1000
    /**
     * requestLocationPermission passes this code to requestPermissions.
     */
    val permissionRequestCode = 1001
    /**
     * Copied into viewModel.onCitySelection during onViewCreated, so it must be assigned before
     * the view is created; a later assignment does not reach the view model.
     */
    var onCitySelectionListener: CitySelectionListener? = null
    /**
     * Null until onServiceConnected delivers the binder; once set, startLocation restarts updates
     * on it instead of binding again.
     */
    var locationService: LocationService? = null
    var serviceBound: Boolean = false
    /**
     * Becomes true only when LocationSettingActivity returns RESULT_OK; while it is false,
     * startLocation opens that activity instead of binding the service.
     */
    var locationEnabled: Boolean = false
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CshFragmentCityBinding
    lateinit var viewModel: CityViewModel
    private val serviceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast expects LocationService to return its LocationBinder; any other binder type
            // throws ClassCastException here.
            val binder: LocationService.LocationBinder = service as LocationService.LocationBinder
            locationService = binder.service
            // Registers this fragment so that fixes reach onLocationFound.
            locationService?.setLocationListener(this@CityFragment)
            // Loading turns on when the service binds; onServiceDisconnected turns it off again.
            getActivityListener()?.showLoading(true)
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
            getActivityListener()?.showLoading(false)
        }
    }

    /**
     * Keeps the binding for onViewCreated and ties its observers to the view lifecycle, not the
     * fragment lifecycle.
     */
    override fun onCreateView(viewBundle: Bundle?, binding: CshFragmentCityBinding) {
        this.binding = binding as CshFragmentCityBinding
        this.binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * The connection is unbound in onDestroy, not onDestroyView, so it outlives view recreation.
     * The serviceBound check avoids unbinding a connection that was never bound, which makes
     * unbindService throw IllegalArgumentException.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity != null) {
            if (serviceBound) {
                activity?.unbindService(serviceConnection)
                serviceBound = false
            }
        }
    }

    /**
     * Picks one of three paths: restart updates on an already bound service, bind the service once
     * location is enabled, or ask the user to enable location first.
     */
    fun startLocation() {
        if (locationService != null) {
            locationService?.startLocationUpdates()
        } else if (locationEnabled) {
            // Binding is skipped while the fragment is not attached.
            if (isAdded) {
                val intent = Intent(context, LocationService::class.java)
                // BIND_AUTO_CREATE creates the service if it is not running; the result arrives
                // later in serviceConnection.onServiceConnected, not here.
                activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        } else {
            // The outcome comes back through onActivityResult, which sets locationEnabled and
            // calls startLocation again.
            val enableLocationIntent = Intent(context, LocationSettingActivity::class.java)
            startActivityForResult(enableLocationIntent, locationSettingRequestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result other than 0 (PERMISSION_GRANTED) counts as a denial. For example,
        // grantResults [0, -1] shows the dialog and returns without starting location.
        for (result: Int in grantResults) {
            if (result != 0) {
                activity?.let {
                    var alertDialogFragment: AlertDialogFragment
                    var onClickListener: AlertDialogFragment.OnClickListener
                    // Ask again while a rationale may be shown, otherwise point the user to the app settings
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            it,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) || ActivityCompat.shouldShowRequestPermissionRationale(
                            it,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        // Rationale case: the dialog asks again, and CityDialogListener receives
                        // the button click.
                        alertDialogFragment =
                            AlertDialogFragment.newInstance(
                                mResourceProvider.getString(R.string.csh_permission_required),
                                mResourceProvider.getString(R.string.csh_enable_gps),
                                mResourceProvider.getString(R.string.csh_allow),
                                null,
                                true
                            )
                        onClickListener = CityDialogListener(this)
                    } else {
                        // No rationale allowed, so the user can no longer be prompted; the
                        // message, with the app name appended, sends them to the app settings
                        // through SettingsDialogListener.
                        alertDialogFragment =
                            AlertDialogFragment.newInstance(
                                mResourceProvider.getString(R.string.csh_permission_required),
                                mResourceProvider.getString(R.string.csh_enable_location_setting).toString() + " " + mResourceProvider.getString(
                                    R.string.app_name
                                ),
                                mResourceProvider.getString(R.string.csh_allow_from_setting),
                                null,
                                true
                            )
                        onClickListener = SettingsDialogListener(this)
                    }
                    alertDialogFragment.setOnClickListener(onClickListener)
                    val fragmentTransaction: FragmentTransaction =
                        it.supportFragmentManager.beginTransaction()
                    // commitAllowingStateLoss avoids the IllegalStateException that commit throws
                    // after onSaveInstanceState, at the risk of the dialog being lost on restore.
                    fragmentTransaction.add(alertDialogFragment, "p_d")
                    fragmentTransaction.commitAllowingStateLoss()
                }
                // Returns after the first denial, so only one dialog is shown even when both
                // permissions are denied.
                return
            }
        }
        // An empty array means the request was interrupted, so nothing happens.
        if (grantResults.isNotEmpty()) {
            startLocation()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_city
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled settings screen leaves locationEnabled false, so the next startLocation
        // opens the settings screen again.
        if (requestCode == locationSettingRequestCode && resultCode == Activity.RESULT_OK) {
            locationEnabled = true
            startLocation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by LocationService through the listener set in onServiceConnected.
     */
    override fun onLocationFound(currentLocation: Location) {
        viewModel.loadCurrent(currentLocation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if getBaseViewModel returns null.
        viewModel = getBaseViewModel(CityViewModel::class.java)!!
        viewModel.activityListener = getActivityListener()
        binding.viewModel = viewModel
        binding.cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                activity?.onBackPressed()
            }
        })
        binding.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                activity?.onBackPressed()
            }
        })
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.allCity.layoutManager = linearLayoutManager
        binding.allCity.adapter = viewModel.allListAdapter
        binding.allCity.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.searchList.layoutManager = LinearLayoutManager(activity)
        binding.searchList.adapter = viewModel.searchAdapter
        binding.searchList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.popularList.layoutManager = GridLayoutManager(activity, 3)
        binding.popularList.adapter = viewModel.popularAdapter
        // Example: with 10 children, first visible item 40 and 50 items, 10 + 40 >= 50 triggers a
        // load, provided 50 >= pageSize and isHasMore is true. isLoadingAllList blocks a second
        // request while one is in flight.
        binding.allCity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the end of the list has been reached
                if (!(getViewModel(this@CityFragment).isLoadingAllList)
                    && linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition() >= linearLayoutManager.getItemCount() && linearLayoutManager.findFirstVisibleItemPosition() >= 0
                    && linearLayoutManager.getItemCount() >= getViewModel(this@CityFragment).pageSize && getViewModel(this@CityFragment).isHasMore
                ) {
                    getViewModel(this@CityFragment).loadAllList()
                }
            }
        })
        // Requests the first page; later pages come only from the scroll listener.
        viewModel.loadAllList()
        viewModel.onCitySelection = onCitySelectionListener
        binding.detectLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Goes through the permission check before startLocation.
                requestLocationPermission(this@CityFragment);
            }
        })
        // Tinting is skipped when no context is attached.
        context?.let {
            binding.search.setColorFilter(
                ContextCompat.getColor(it, R.color.cshCorePrimaryColor),
                PorterDuff.Mode.MULTIPLY
            )
        }
        context?.let {
            binding.clear.setColorFilter(
                ContextCompat.getColor(it, R.color.cshCoreRedTextDim),
                PorterDuff.Mode.MULTIPLY
            )
        }
        context?.let {
            binding.back.setColorFilter(
                ContextCompat.getColor(it, R.color.cshCoreBlack),
                PorterDuff.Mode.MULTIPLY
            )
        }
        val sdkConfig: LegoSdkConfigResponse? =
            AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig
        // A missing config or flag counts as false, so cancel is shown instead of back.
        val enableBackOnHeader: Boolean = sdkConfig?.enableBackOnHeader == true
        if (enableBackOnHeader) {
            binding.back.visibility = View.VISIBLE
        } else binding.cancel.visibility = View.VISIBLE
        setTextViewDrawableColor(binding.detectLocationText, R.color.cshCorePrimaryColor)
    }

    /**
     * Receives the chosen city; the fragment only passes it to the view model through
     * onCitySelectionListener.
     */
    interface CitySelectionListener {
        fun onCitySelected(cityInfo: CityInfo)
    }

    companion object {
        /**
         * Location starts directly only when both fine and coarse permission are granted;
         * otherwise the system prompt's answer goes to onRequestPermissionsResult. The fragment
         * must be attached, because a null activity cast to Context throws.
         */
        fun requestLocationPermission(cityFragment: CityFragment) {
            if (ContextCompat.checkSelfPermission(
                    cityFragment.activity as Context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    cityFragment.activity as Context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                cityFragment.startLocation()
            } else {
                cityFragment.requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), cityFragment.permissionRequestCode
                )
            }
        }

        fun getActivityListener(cityFragment: CityFragment): ActivityListener? {
            return cityFragment.getActivityListener()
        }

        /**
         * Throws UninitializedPropertyAccessException if called before onViewCreated has assigned
         * viewModel.
         */
        fun getViewModel(cityFragment: CityFragment): CityViewModel {
            return cityFragment.viewModel
        }
    }
}
