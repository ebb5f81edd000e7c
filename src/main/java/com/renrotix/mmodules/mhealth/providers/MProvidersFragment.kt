/*
 * Runs the providers screen. onCreate reads the service arguments. onViewCreated builds the map,
 * list and listeners, and the observers are attached only once the map is ready. onStart requests
 * location permission, a grant starts location updates, and the first fix triggers the first
 * search. The text field and filter choices call the same searchProvider with the shared
 * coordinates, serviceId and filter ids. addressMap links each drawn marker to its provider. The
 * MapView lifecycle is forwarded by hand in the matching callbacks.
 */
package com.renrotix.mmodules.mhealth.providers

import android.Manifest
import android.os.Build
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
import com.renrotix.mmodules.mhealth.providers.adapter.MProvidersPagingAdapter
import com.renrotix.mmodules.mhealth.providers.data.MProviderPagRepository
import com.renrotix.mmodules.mhealth.providers.data.MProviderRepository
import com.renrotix.mmodules.mhealth.providers.databinding.FragmentMProvidersBinding
import com.renrotix.mmodules.mhealth.providers.databinding.LayoutMProvidersBinding
import com.renrotix.mmodules.mhealth.providers.filter.MProviderFilterDialog
import com.renrotix.mmodules.mhealth.providers.filter.MProviderFilterListener
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MProviderLocation
import com.renrotix.v4.mcore.domain.MProviderType
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Providers of a service (SERVICE_ARG / SERVICE_ID_ARG of the launching intent) near the device:
 * a paged list in a bottom sheet over a map with one marker per provider, a text search, the filter
 * dialog and, on a row or marker, the provider detail. Searches wait for the first location fix.
 */
class MProvidersFragment : RenrotixFragment(), EasyPermissions.PermissionCallbacks,
    MProviderFilterListener {
    private lateinit var map: MapboxMap
    private var behavior: BottomSheetBehavior<*>? = null
    private var binding: FragmentMProvidersBinding by viewLifecycle()
    private lateinit var layoutContainer: LayoutMProvidersBinding

    /**
     * These coordinates stay in use until a location arrives.
     */
    private var latitude = -12.0
    private var longitude = -77.0
    /**
     * Never set back to true, so one fragment instance searches on location at most once.
     */
    private var firstLocation = true
    /**
     * Cleared and refilled together with the map's markers in addMarkers, so a tap never resolves
     * to a marker from an earlier search.
     */
    private val addressMap: MutableMap<Marker, MProvider> = mutableMapOf()
    private val viewModel: MProvidersViewModel by viewModels {
        createFactory(MProvidersViewModel(MProviderRepository(), MProviderPagRepository(), requireContext().applicationContext))
    }
    lateinit var adapter: MProvidersPagingAdapter

    private var service: MService? = null
    /**
     * Sent with every search. onAction can replace it with the coverage chosen in the filter
     * dialog.
     */
    private var serviceId = DEFAULT_SERVICE_ID
    // Filters chosen in MProviderFilterDialog; "-1" is no filter.
    private var idLocation = "-1"
    private var idProviderTypes = "-1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Mapbox.getInstance(requireContext(), "YOUR_MAPBOX_ACCESS_TOKEN")
        verifyExtras()
    }

    private fun verifyExtras() {
        // API 33 and later use the typed getSerializable. Older versions use the untyped call with
        // a safe cast, so a value of the wrong type becomes null.
        service = mActivityArguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("SERVICE_ARG", MService::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("SERVICE_ARG") as? MService
            }
        }
        // SERVICE_ID_ARG wins when present. Otherwise the service's id is used, then
        // DEFAULT_SERVICE_ID. Example: SERVICE_ARG with id 7 and no SERVICE_ID_ARG gives 7; no
        // arguments at all give -1.
        serviceId = mActivityArguments?.getLong("SERVICE_ID_ARG", service?.id ?: DEFAULT_SERVICE_ID)
            ?: DEFAULT_SERVICE_ID
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMProvidersBinding.inflate(inflater, container, false)
        // Reassigned on every onCreateView, so it always points at the current view's included
        // layout.
        layoutContainer = binding.container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(service?.name ?: "Proveedores")
        setupMapBox(savedInstanceState)
        // Assigns the lateinit adapter that searchProvider submits to. Searches only start later,
        // from text edits, filter choices or the first location fix.
        setupUi()
        setUpEvents()
    }

    private fun setupUi() {
        behavior = BottomSheetBehavior.from(layoutContainer.layoutBottom)
        // Row taps open the same detail as marker taps.
        adapter = MProvidersPagingAdapter { goToItemView(it) }
        layoutContainer.recyclerView.adapter = adapter
    }

    private fun setUpEvents() {
        layoutContainer.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: " ab " trims to "ab", which is 2 characters and so is ignored; "abc"
                // starts a search.
                val filter = s.toString().trim()
                // Trimmed text longer than 2 characters searches; clearing the field goes back to
                // the "-1" query; 1-2 characters are ignored.
                if (filter.length > 2) searchProvider(filter)
                else if (filter.isEmpty()) searchProvider("-1")
            }
        })
        layoutContainer.imageViewFilter.setOnClickListener {
            // The dialog reports to its host activity (MProvidersActivity), which hands the choice
            // back to onAction.
            MProviderFilterDialog().show(childFragmentManager, "MProviderFilterDialog")
        }
    }

    private fun setupViewModel() {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed.
        viewModel.providerList.observe(viewLifecycleOwner) { addMarkers(it) }
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { it?.let { isLoading -> layoutContainer.pb.visibility = if (isLoading) View.VISIBLE else View.GONE } }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { it?.let { message -> mShowBaseError(message, binding.colContainer) } }
    }

    private fun setupMapBox(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate, with the saved state, before the other lifecycle
        // calls forwarded below.
        binding.mapView.onCreate(savedInstanceState)
        // Captured locally, so the ON_DESTROY callback destroys this view's MapView without
        // reading binding again.
        val mapView = binding.mapView
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy()
        })
        binding.mapView.getMapAsync {
            map = it
            it.setStyle("mapbox://styles/mapbox/streets-v11")
            it.setOnMarkerClickListener { marker ->
                addressMap[marker]?.let { item -> goToItemView(item) }
                // Returning true marks the marker click as handled.
                true
            }
            // addMarkers uses the lateinit map, so the observers wait for it.
            setupViewModel()
        }
    }

    /**
     * An empty field gives "-1". Whitespace-only text is not empty, so it gives "" after the trim.
     */
    private fun getQuery(): String = if (layoutContainer.etSearch.text.isNullOrEmpty()) "-1" else layoutContainer.etSearch.text.toString().trim()

    private fun addMarkers(providers: List<MProvider>) {
        // Any exception stops adding the remaining markers and is only printed.
        try {
            map.clear()
            addressMap.clear()
            val boundsBuilder = LatLngBounds.Builder()
            providers.forEach {
                // A blank coordinate places the marker at 0.0 and also widens the camera bounds to
                // include it.
                val lat = if (it.latitude.isNotBlank()) it.latitude.toDouble() else 0.0
                val lon = if (it.longitude.isNotBlank()) it.longitude.toDouble() else 0.0
                // The marker title is the provider's supplier field.
                val marker = map.addMarker(MarkerOptions().position(LatLng(lat, lon)).title(it.supplier))
                boundsBuilder.include(LatLng(lat, lon))
                addressMap[marker] = it
            }
            // A single provider gives bounds with no area, so it gets a zoom-15 centre instead.
            when (providers.size) {
                // With no providers the markers are cleared but the camera stays where it was.
                0 -> {}
                1 -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(addressMap.keys.first().position, 15.0))
                else -> map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50.mPx))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // With both permissions already held, EasyPermissions reports them granted right away.
        EasyPermissions.requestPermissions(this, "Se solicita permiso de ubicación de usuario", RC_LOCATION_PERM, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Forwarded after the permission request.
        binding.mapView.onStart()
    }

    private fun startLocation() {
        // Each new position overwrites the shared coordinates used by every later search.
        viewModel.location.observe(viewLifecycleOwner) {
            latitude = it.latitude
            longitude = it.longitude
            // Only the first fix searches; later ones move the point of the next search.
            if (firstLocation) {
                firstLocation = false
                searchProvider(getQuery())
            }
        }
    }

    private fun searchProvider(filter: String) {
        // Stops any running map request and paged submit first, so results from an older search
        // stop being applied.
        viewModel.cancelOperation()
        viewModel.retrieveProvidersWithPag(filter, serviceId, latitude, longitude, idLocation, idProviderTypes)
            .observe(viewLifecycleOwner) { pagingData ->
                viewModel.searchJobWithPag = lifecycleScope.launch { adapter.submitData(pagingData) }
            }
        // The markers come from a separate map request, not from the paged list.
        viewModel.retrieveProvidersForMap(filter, serviceId, latitude, longitude, idLocation, idProviderTypes)
    }

    override fun onAction(department: MProviderLocation?, coverage: MService?, providerType: List<MProviderType>) {
        // "Todos" (id -1) and no choice both clear that filter; no service keeps the screen's.
        idLocation = (department?.id ?: -1).toString()
        // The coverage's id wins, then the screen's service id, then the current value. Example:
        // no coverage and a service with id 7 gives 7.
        serviceId = coverage?.id ?: service?.id ?: serviceId
        // Example: types with ids -1, 3 and 5 give "3,5". Only -1, or an empty list, gives "-1".
        idProviderTypes = providerType.filter { it.id != -1 }.joinToString(",") { it.id.toString() }.ifEmpty { "-1" }
        // Reuses the current text, so the filter combines with the search field.
        searchProvider(getQuery())
    }

    /**
     * Cancelling the dialog keeps the current filters.
     */
    override fun onDialogNegative(obj: Any?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions dispatch the result to onPermissionsGranted and onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Location starts on whichever grant arrives, and that grant leads to the first search.
        startLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The settings dialog appears only after a permanent denial. Otherwise nothing happens,
        // and no location search runs.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) AppSettingsDialog.Builder(this).build().show()
    }

    private fun goToItemView(entity: MProvider) {
        try {
            // The provider is passed under "MPROVIDER" to the "renrotix.providers.detail" route. A
            // failure is only logged.
            navigation.goToActivity(requireActivity(), bundleOf("MPROVIDER" to entity), "renrotix.providers.detail", false)
        } catch (ex: Exception) {
            mLog.e(ex.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Forwarded before super, mirroring onResume, which forwards after it.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    companion object {
        private const val RC_LOCATION_PERM = 100
    }
}

/**
 * -1 marks "no service id", both here and in the view model's default arguments.
 */
const val DEFAULT_SERVICE_ID: Long = -1L
