/*
 * Shows a doctor's health centres as markers on a Mapbox map and opens a provider's detail screen
 * when a marker is tapped. The doctor is read from the fragment arguments, the map view is then
 * set up, and markers are added only once the map becomes ready asynchronously. markerMap links
 * each added marker to the provider built from its centre, and this is how a tap finds its
 * provider. Each host lifecycle event is forwarded to the MapView, which needs them to start,
 * pause, save and release.
 */
package com.renrotix.mmodules.mhealth.doctors

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.mmodules.mhealth.doctors.databinding.FragmentMDoctorMapBinding
import com.renrotix.mmodules.mhealth.doctors.map.RenroTixFragmentMapBox
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mPx

class MDoctorMapFragment : RenroTixFragmentMapBox() {
    /**
     * Null when the "doctor_arg" argument is missing or is not an MDoctor, and then no markers are
     * added.
     */
    private var mDoctor: MDoctor? = null
    /**
     * Assigned only inside the getMapAsync callback, so populate and the marker listener, which
     * run from that callback, see it initialised.
     */
    private lateinit var map: MapboxMap
    /**
     * Filled in populate and read by the marker click listener; tapping a marker that is not a key
     * here does nothing.
     */
    private val markerMap = mutableMapOf<Marker, MProvider>()
    private var _binding: FragmentMDoctorMapBinding? = null
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox needs this call before a MapView is inflated, which is why it runs in onCreate,
        // ahead of onCreateView.
        Mapbox.getInstance(
            requireContext(),
            "YOUR_MAPBOX_ACCESS_TOKEN"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMDoctorMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupMapBox, so mDoctor is already set when the async map callback calls
        // populate.
        verifyExtras()
        setupMapBox(savedInstanceState)
        setUpUI()
    }

    private fun setupMapBox(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate with the saved state before the map is requested.
        binding.mapView.onCreate(savedInstanceState)

        binding.mapView.getMapAsync { mapboxMap ->
            map = mapboxMap
            map.setStyle("mapbox://styles/mapbox/streets-v11")
            // Returning true marks the click as handled, so Mapbox does not show its default info
            // window with the marker title.
            map.setOnMarkerClickListener {
                val provider = markerMap[it]
                provider?.let { it1 ->
                    goToProviderView(it1)
                }
                return@setOnMarkerClickListener true
            }
            populate()
        }

    }

    private fun goToProviderView(entity: MProvider) {
        try {
            // Any failure to open the detail destination is caught and printed, and the map stays
            // on screen.
            navigation.goToActivity(
                requireActivity(),
                bundleOf("MPROVIDER" to entity),
                "renrotix.providers.detail",
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun verifyExtras() {
        // From API 33 the typed getSerializable is used; on older versions the untyped result is
        // cast with as?, so a value of another type gives null instead of throwing.
        mDoctor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("doctor_arg", MDoctor::class.java)

        } else {
            arguments?.getSerializable("doctor_arg") as? MDoctor
        }
    }

    private fun populate() {
        try {
            val bounds = LatLngBounds.Builder()
            val builder = CameraPosition.Builder()

            mDoctor?.healthCenters?.forEach {
                val marker = map.addMarker(
                    MarkerOptions()
                        .position(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
                        .title(it.supplier)
                )
                // Each marker is keyed to the provider converted from its own centre, so a tap
                // resolves to the matching provider.
                markerMap[marker] = it.toProvider()
                bounds.include(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
            }

            // With exactly one centre the camera zooms to it at level 17. With two or more, the
            // camera fits all their positions with 50.mPx of padding, so three centres are all
            // framed in one view.
            val isOneMarker = mDoctor?.healthCenters?.size == 1
            if (isOneMarker) {
                val location = mDoctor?.healthCenters?.firstOrNull()
                location?.let {
                    val cameraPosition = builder
                        .target(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
                        .zoom(17.0)
                        .build()
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            } else {
                // This branch also runs with zero centres or a null mDoctor, when bounds holds no
                // points; any exception from that is caught below.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds.build(), 50.mPx
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setUpUI() {
        setCustomTitle("")
    }

    /**
     * Each lifecycle override below calls super first, then passes the same event to the MapView.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

}
