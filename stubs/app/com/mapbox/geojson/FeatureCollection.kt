// Stand-in for Mapbox's GeoJSON FeatureCollection (com.mapbox.geojson, which ships with the Mapbox SDK
// that cannot be used here): the app only declares a field of this type, so this is an empty type.
package com.mapbox.geojson

class FeatureCollection
