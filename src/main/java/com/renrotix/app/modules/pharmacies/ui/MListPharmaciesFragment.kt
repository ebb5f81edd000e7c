/*
 * Reads the sub-functionality id and name from the fragment arguments and asks the view model for
 * that sub-functionality's pharmacies. The request is made only after the Mapbox map is ready.
 * Both the full list and search results flow through show, which refills the adapter and redraws
 * one marker per pharmacy with numeric coordinates before moving the camera. The fragment forwards
 * its own lifecycle calls to the MapView. Tapping a row or a marker sends the same MPharmacy to
 * the detail screen.
 */
package com.renrotix.app.modules.pharmacies.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.renrotix.app.modules.pharmacies.R
import com.renrotix.app.modules.pharmacies.adapter.MPharmaciesAdapter
import com.renrotix.app.modules.pharmacies.databinding.FragmentMListPharmaciesBinding
import com.renrotix.app.modules.pharmacies.viewmodel.MPharmaciesViewModel
import com.renrotix.app.shared.common.data.pharmacy.MPharmacy
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.data.common.MFunctionalityRepository
import com.renrotix.v4.mcore.data.common.MJsonRepository
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.extensions.viewLifecycle
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment

/**
 * The pharmacies of a sub-functionality (its get_jsons document): a list in the bottom sheet, a
 * search over name and address, and a marker per pharmacy on the map. A row or a marker opens the
 * detail.
 */
class MListPharmaciesFragment : RenrotixFragment() {

    private var binding by viewLifecycle<FragmentMListPharmaciesBinding>()
    /**
     * Null only when the fragment has no arguments at all; a bundle without the key yields 0L from
     * getLong, and that id is requested.
     */
    private var mFunctionalityId: Long? = null
    private var mFunctionalityName = ""
    private lateinit var map: MapboxMap
    /**
     * Maps each Marker on the map back to its pharmacy so marker taps can resolve it; cleared and
     * rebuilt together with the map in show.
     */
    private val markers = mutableMapOf<Marker, MPharmacy>()
    /**
     * Created once per fragment instance, so it outlives the view and is reattached to the new
     * RecyclerView in onViewCreated.
     */
    private val adapter = MPharmaciesAdapter().getAdapter { goToItemView(it) }
    /**
     * The factory lambda runs only when the view model is first created for this fragment,
     * building it with fresh repository instances.
     */
    private val viewModel: MPharmaciesViewModel by viewModels { MPharmaciesViewModel(requireContext(), MFunctionalityRepository(), MJsonRepository(), MLocalRepository()).createFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sub-functionality comes in the navigation arguments, not in the activity's extras.
        mFunctionalityId = arguments?.getLong("functionality_id_arg")
        mFunctionalityName = arguments?.getString("functionality_name_arg").orEmpty()
        // Runs in onCreate, before onCreateView inflates the layout with the MapView, because
        // Mapbox must be initialised before a MapView is created.
        Mapbox.getInstance(requireContext(), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMListPharmaciesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomTitle(mFunctionalityName)
        binding.container.recyclerView.adapter = adapter
        // Every text change searches, including clearing the field; the text is trimmed, so "
        // Main  " searches for "Main".
        binding.container.etSearch.doAfterTextChanged { viewModel.searchPharmacy(it.toString().trim()) }
        // Paired with the onDestroy call in the observer below and the forwarding in onStart,
        // onResume, onPause and onStop, so the map follows the view's lifecycle.
        binding.mapView.onCreate(savedInstanceState)
        val mapView = binding.mapView
        // The observer is on viewLifecycleOwner, so mapView.onDestroy runs when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) mapView.onDestroy()
        })
        binding.mapView.getMapAsync {
            // map is assigned only here; show reads it, so show must not run before this callback
            // or the lateinit access throws.
            map = it
            it.setStyle("mapbox://styles/mapbox/streets-v11")
            // Returning true marks every tap as handled; a marker missing from the map of markers
            // is ignored.
            it.setOnMarkerClickListener { marker ->
                markers[marker]?.let { pharmacy -> goToItemView(pharmacy) }
                true
            }
            // The markers need the map, so the list is observed and loaded once it is ready.
            setUpObservers()
            // No request is made when there is no functionality id.
            mFunctionalityId?.let { id -> viewModel.getPharmacy(id) }
        }
    }

    private fun setUpObservers() {
        viewModel.retrievePharmacy.observe(viewLifecycleOwner) { show(it) }
        viewModel.retrieveFilter.observe(viewLifecycleOwner) { show(it) }
        // A null loading value counts as not loading and hides the progress bar.
        viewModel.mIsViewLoading.observe(viewLifecycleOwner) { binding.pb.isVisible = it == true }
        viewModel.mOnMessageError.observe(viewLifecycleOwner) { it?.let { message -> mShowBaseError(message, binding.colContainer) } }
        viewModel.mLogout.observe(viewLifecycleOwner) { it?.let { mSignOff() } }
    }

    /**
     * Each call replaces the whole state: the list, all markers and the marker lookup are rebuilt
     * from pharmacies.
     */
    private fun show(pharmacies: List<MPharmacy>) {
        adapter.update(pharmacies)
        map.clear()
        markers.clear()
        // Only coordinates that produce a marker are included, so the bounds cover exactly the
        // plotted points.
        val bounds = LatLngBounds.Builder()
        // A pharmacy whose coordinates are not numbers gets no marker.
        val points = pharmacies.mapNotNull { pharmacy ->
            val lat = pharmacy.latitude.toDoubleOrNull() ?: return@mapNotNull null
            // Example: latitude "41.38" and longitude "2.17" become a marker, while latitude "" is
            // skipped here although its row still appears in the list.
            val lon = pharmacy.longitude.toDoubleOrNull() ?: return@mapNotNull null
            LatLng(lat, lon).also {
                markers[map.addMarker(MarkerOptions().position(it).title(pharmacy.title))] = pharmacy
                bounds.include(it)
            }
        }
        when {
            // A single point is zoomed to at level 15, because bounds around one point have no
            // span to fit; with no points the camera is left where it is.
            points.size == 1 -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], 15.0))
            // Several points are fitted into view with a padding of 50.mPx around the bounds.
            points.size > 1 -> map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50.mPx))
        }
    }

    private fun goToItemView(entity: MPharmacy) {
        try {
            // The pharmacy goes in the bundle under "pharmacy_arg", so MPharmacy must be a type
            // bundleOf accepts.
            navigation.goToView(findNavController(), R.id.action_MListPharmaciesFragment_to_MPharmaciesDetailFragment, bundleOf("pharmacy_arg" to entity))
        } catch (e: Exception) {
            // A failed navigation is logged, and the user stays on the list.
            mLog.e(e.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment's own pause, mirroring onResume, where it resumes
        // after it.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stopped after super.onStop, the reverse of onStart, where the map starts after the
        // fragment.
        binding.mapView.onStop()
    }
}
