// Stand-in for Mapbox's GeoJsonSource: the real one feeds GeoJSON to the native renderer on devices;
// the app only declares a field of this type, so this one just keeps its id and features.
package com.mapbox.mapboxsdk.style.sources

import com.mapbox.geojson.FeatureCollection

class GeoJsonSource @JvmOverloads constructor(val id: String, var featureCollection: FeatureCollection? = null)
