/*
 * Shows providers both as markers on a Mapbox map and as a paged list in a bottom sheet, driven by
 * a search box and by the device location. After the view is created, the map loads
 * asynchronously, and only then are the view model's provider list, loading flag and error message
 * observed. Location permission is requested on each start. Once it is granted, location updates
 * are observed, and the first one triggers a search with the current query. Each search feeds
 * paging data into the list adapter and asks the view model for the map's provider list. Tapping a
 * marker or a list item opens the provider detail activity.
 */
package com.renrotix.app.modules.dashboardinvited.ui

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.app.modules.dashboardinvited.databinding.FragmentMDashboardInvitedBinding
import com.renrotix.app.modules.dashboardinvited.databinding.LayoutMAppProvidersBinding
import com.renrotix.app.modules.dashboardinvited.ui.adapter.MAppProvidersPagingAdapter
import com.renrotix.app.modules.dashboardinvited.ui.dialog.MDashboardInvitedSettingCallback
import com.renrotix.app.modules.dashboardinvited.ui.dialog.MDashboardInvitedSettingDialog
import com.renrotix.app.modules.dashboardinvited.viewmodel.MDashboardInvitedViewModel
import com.renrotix.mmodules.mhealth.providers.data.MProviderInvitedRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagInvitedRepository
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.di.MDataInjector
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MDashboardInvitedFragment : RenrotixFragment(), EasyPermissions.PermissionCallbacks,
    MDashboardInvitedSettingCallback {
    private lateinit var map: MapboxMap //Objeto de Mapbox
    /**
     * Bottom-sheet behavior of the provider list container, assigned in setupUi.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Assigned in onCreateView through the viewLifecycle delegate and read from view callbacks and
     * lifecycle methods.
     */
    private var binding: FragmentMDashboardInvitedBinding by viewLifecycle()
    private lateinit var layoutContainer: LayoutMAppProvidersBinding
    /**
     * Last known coordinates, starting at -12.0 and -77.0 until the location LiveData emits; the
     * empty-query search uses whatever is stored here.
     */
    private var latitude = -12.0
    private var longitude = -77.0
    /**
     * Lets only the first location emission trigger a search; later emissions just update latitude
     * and longitude.
     */
    private var firstLocation = true
    /**
     * Links each marker on the map to its provider so the marker click listener can find it;
     * cleared together with the map on each redraw.
     */
    private val addressMap: MutableMap<Marker, MProvider> = mutableMapOf()
    /**
     * Created lazily on first access; the factory builds the view model with both repositories and
     * the application context.
     */
    private val viewModel: MDashboardInvitedViewModel by viewModels { createFactory(MDashboardInvitedViewModel(MProviderInvitedRepository(), MProviderPagInvitedRepository(), requireContext().applicationContext)) }
    /**
     * Assigned in setupUi; searchProvider submits paging data to it, so the text watcher and
     * location observer need it initialized.
     */
    lateinit var adapter: MAppProvidersPagingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialized before the MapView in the layout is inflated in onCreateView,
        // so this runs in onCreate.
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMDashboardInvitedBinding.inflate(inflater, container, false)
        // Keeps the included bottom-sheet layout binding, which setupUi, the search watcher and
        // getQuery read from.
        layoutContainer = binding.container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMapBox(savedInstanceState)
        // setupUi creates the adapter before setUpEvents installs the text watcher that leads to
        // adapter.submitData.
        setupUi()
        setUpEvents()
    }

    private fun setupUi() {
        // layoutBottom must carry a BottomSheetBehavior in the layout, otherwise
        // BottomSheetBehavior.from throws.
        behavior = BottomSheetBehavior.from(layoutContainer.layoutBottom)
        adapter = MAppProvidersPagingAdapter { goToItemView(it) }
        layoutContainer.recyclerView.adapter = adapter
    }

    private fun setUpEvents() {
        layoutContainer.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int,) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: after trimming, "ab" triggers nothing, "abc" searches by text with lat
                // and lon defaulting to 0.0, and an empty box searches with "-1" and the stored
                // coordinates.
                val filter = s.toString().trim()
                if (filter.length > 2) searchProvider(filter)
                else if (filter.isEmpty()) searchProvider("-1", latitude, longitude)
            }
        })
        binding.ivSetting.setOnClickListener {
            val dialog = MDashboardInvitedSettingDialog()
            // Registers this fragment as the dialog's callback before showing it under the
            // dialog's TAG.
            dialog.setCallBack(this)
            dialog.show(childFragmentManager, MDashboardInvitedSettingDialog.TAG)
        }
    }

    private fun setupViewModel() {
        // Called only from the getMapAsync callback, so addMarkers runs after map is assigned.
        viewModel.providerList.observe(viewLifecycleOwner, { addMarkers(it) })
        // Null emissions are ignored; true shows the progress bar, false hides it.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner, { it?.let { isLoading -> layoutContainer.pb.visibility = if (isLoading) View.VISIBLE else View.GONE } })
        viewModel.mOnMessageError.observe(viewLifecycleOwner, { it?.let { message -> mShowBaseError(message, binding.clContainer) } })
    }

    private fun setupMapBox(savedInstanceState: Bundle?) {
        // The MapView gets onCreate, onStart, onResume, onPause, onStop and onDestroy forwarded from
        // this fragment.
        binding.mapView.onCreate(savedInstanceState)
        // Captured in a local so the ON_DESTROY observer uses this MapView instance without going
        // through binding.
        val mapView = binding.mapView
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy()
        })
        binding.mapView.getMapAsync {
            map = it
            it.setStyle("mapbox://styles/mapbox/streets-v11")
            // Looks the marker up in addressMap; a marker without an entry is ignored, and
            // returning true marks the click as handled either way.
            it.setOnMarkerClickListener { marker ->
                val item = addressMap[marker]
                if (item != null) goToItemView(item)
                true
            }
            setupViewModel()
        }
    }

    /**
     * Empty text yields "-1", the same value the text watcher sends when the box is cleared;
     * otherwise the trimmed text.
     */
    private fun getQuery(): String = if (layoutContainer.etSearch.text.isNullOrEmpty()) "-1" else layoutContainer.etSearch.text.toString().trim()

    private fun addMarkers(providers: List<MProvider>) {
        try {
            map.clear()
            addressMap.clear()
            val size = providers.size
            when {
                size == 0 -> map.clear()
                size == 1 -> {
                    val it = providers[0]
                    // Blank coordinates become 0.0; "-12.05" parses to -12.05.
                    val lat = if (it.latitude.isNotBlank()) it.latitude.toDouble() else 0.0
                    val lon = if (it.longitude.isNotBlank()) it.longitude.toDouble() else 0.0
                    val marker = map.addMarker(MarkerOptions().position(LatLng(lat, lon)).title(it.supplier))
                    addressMap[marker] = it
                    // A single provider gets a camera zoomed to level 15 on its position.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 15.toDouble()))
                }
                else -> {
                    // Example: providers at (-12.0, -77.0) and (-12.1, -77.1) give bounds covering
                    // both, and the camera fits them with 50.mPx padding.
                    val boundsBuilder = LatLngBounds.Builder()
                    providers.forEach {
                        val lat = if (it.latitude.isNotBlank()) it.latitude.toDouble() else 0.0
                        val lon = if (it.longitude.isNotBlank()) it.longitude.toDouble() else 0.0
                        val marker = map.addMarker(MarkerOptions().position(LatLng(lat, lon)).title(it.supplier))
                        boundsBuilder.include(LatLng(lat, lon))
                        addressMap[marker] = it
                    }
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50.mPx))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start; EasyPermissions reports the outcome through the callbacks
        // below.
        startRequestPermissions()
        binding.mapView.onStart()
    }

    private fun startRequestPermissions() {
        EasyPermissions.requestPermissions(this, "Se solicita permiso de ubicación de usuario", RC_LOCATION_PERM, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun startLocation() {
        // Observed with viewLifecycleOwner, so the observer stops with the view.
        viewModel.location.observe(viewLifecycleOwner, {
            latitude = it.latitude
            longitude = it.longitude
            mLog.d("latitude $latitude longitude $longitude")
            if (firstLocation) {
                // Uses getQuery, so text typed before the first fix is kept in the search.
                searchProvider(getQuery(), latitude, longitude)
                firstLocation = false
            }
        })
    }

    private fun searchProvider(filter: String, lat: Double = 0.0, lon: Double = 0.0) {
        // Called before each new search; the paging job started below is then stored in
        // searchJobWithPag on the view model.
        viewModel.cancelOperation()
        // Each emitted PagingData is submitted to the adapter in a coroutine on the fragment's
        // lifecycleScope; both requests start from page 0.
        viewModel.retrieveProvidersWithPag(filter, 0.toLong(), lat, lon).observe(viewLifecycleOwner, { pagingData -> viewModel.searchJobWithPag = lifecycleScope.launch { adapter.submitData(pagingData) } })
        // The map results come back through providerList, which feeds addMarkers.
        viewModel.retrieveProvidersForMap(filter, 0.toLong(), lat, lon)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Location is only observed once permission is granted.
        startLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing
        // until the next onStart asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) AppSettingsDialog.Builder(this).build().show()
    }

    private fun goToItemView(entity: MProvider) {
        try {
            // Passes the provider under "provider_arg"; navigation errors are only printed.
            navigation.goToActivity(requireActivity(), bundleOf("provider_arg" to entity), MAppProviderDetailActivity::class.java, false,)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // MapView is paused before super.onPause, while onStop forwards to it after super.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLogout() {
        // Clears the stored session before mSignOff.
        MDataInjector.providePreferences().clearSession()
        mSignOff()
    }

    companion object {
        /**
         * Request code for the location permission request.
         */
        private const val RC_LOCATION_PERM = 100
    }
}
