// Stand-in for Mapbox's MapView: the real one renders with native code on devices only; this one is a
// plain view with its own marker and camera model (its MapboxMap). It draws a flat background with the
// markers projected from the camera (Web Mercator), and a tap near a marker goes to the marker-click
// listener.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.Mercator
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.pow

private const val STATE_KEY = "com.mapbox.mapboxsdk.maps.MapView.camera"
private const val KEY_LAT = "lat"
private const val KEY_LNG = "lng"
private const val KEY_ZOOM = "zoom"
private const val MARKER_RADIUS_DP = 8f
private const val TOUCH_RADIUS_DP = 24f
private const val LAND_COLOR = 0xFFEEEAE0.toInt()
private const val GRID_COLOR = 0xFFD6D0C2.toInt()
private const val MARKER_COLOR = 0xFFD32F2F.toInt()

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val map = MapboxMap(this, mainHandler)
    private val waitingForCreate = mutableListOf<OnMapReadyCallback>()
    private var created = false
    private var destroyed = false

    private val density = resources.displayMetrics.density
    private val gridPaint = Paint().apply { color = GRID_COLOR; strokeWidth = density }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MARKER_COLOR }
    private val markerEdgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * density
    }
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY; textSize = 12 * density; textAlign = Paint.Align.CENTER
    }

    init {
        setWillNotDraw(false)
        isClickable = true
    }

    /** Restores the camera kept by [onSaveInstanceState]; the map is ready from here on. */
    fun onCreate(savedInstanceState: Bundle?) {
        if (destroyed || created) return
        savedInstanceState?.getBundle(STATE_KEY)?.let { state ->
            val target = if (state.containsKey(KEY_LAT)) LatLng(state.getDouble(KEY_LAT), state.getDouble(KEY_LNG)) else null
            map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(target, state.getDouble(KEY_ZOOM))))
        }
        created = true
        waitingForCreate.forEach(::deliver)
        waitingForCreate.clear()
    }

    /** Hands the map to [callback] on the main looper, once [onCreate] has run; never after [onDestroy]. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (destroyed) return
        if (created) deliver(callback) else waitingForCreate.add(callback)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        mainHandler.post { if (!destroyed) callback.onMapReady(map) }
    }

    // Nothing is rendered or cached off screen, so these have nothing to start, stop or free.
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onLowMemory() {}

    /** Keeps the camera position for the next [onCreate]. */
    fun onSaveInstanceState(outState: Bundle) {
        val camera = map.cameraPosition
        outState.putBundle(STATE_KEY, Bundle().apply {
            camera.target?.let { putDouble(KEY_LAT, it.latitude); putDouble(KEY_LNG, it.longitude) }
            putDouble(KEY_ZOOM, camera.zoom)
        })
    }

    /** Drops pending callbacks; getMapAsync and setStyle call back no more. */
    fun onDestroy() {
        destroyed = true
        waitingForCreate.clear()
        mainHandler.removeCallbacksAndMessages(null)
        map.onDestroy()
    }

    /** Where [latLng] lies in this view, in pixels, under the map's current camera. */
    private fun toScreen(latLng: LatLng): PointF {
        val camera = map.cameraPosition
        val target = camera.target ?: LatLng(0.0, 0.0)
        val world = Mercator.worldSize(camera.zoom, density)
        return PointF(
            (width / 2.0 + (Mercator.x(latLng.longitude) - Mercator.x(target.longitude)) * world).toFloat(),
            (height / 2.0 + (Mercator.y(latLng.latitude) - Mercator.y(target.latitude)) * world).toFloat(),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(LAND_COLOR)
        drawTileGrid(canvas)
        for (marker in map.markers) {
            val p = toScreen(marker.position)
            canvas.drawCircle(p.x, p.y, MARKER_RADIUS_DP * density, markerPaint)
            canvas.drawCircle(p.x, p.y, MARKER_RADIUS_DP * density, markerEdgePaint)
            marker.title?.let { canvas.drawText(it, p.x, p.y - (MARKER_RADIUS_DP + 4) * density, titlePaint) }
        }
    }

    /** Lines on the tile edges of the current zoom level, so camera moves show. */
    private fun drawTileGrid(canvas: Canvas) {
        val camera = map.cameraPosition
        val target = camera.target ?: LatLng(0.0, 0.0)
        val world = Mercator.worldSize(camera.zoom, density)
        val tile = world / 2.0.pow(floor(camera.zoom))
        val originX = width / 2.0 - Mercator.x(target.longitude) * world
        val originY = height / 2.0 - Mercator.y(target.latitude) * world
        var x = originX + floor(-originX / tile) * tile
        while (x < width) { canvas.drawLine(x.toFloat(), 0f, x.toFloat(), height.toFloat(), gridPaint); x += tile }
        var y = originY + floor(-originY / tile) * tile
        while (y < height) { canvas.drawLine(0f, y.toFloat(), width.toFloat(), y.toFloat(), gridPaint); y += tile }
    }

    /** The topmost marker within reach of a finger at (x, y), if any. */
    private fun markerAt(x: Float, y: Float): Marker? = map.markers.lastOrNull {
        val p = toScreen(it.position)
        hypot(p.x - x, p.y - y) <= TOUCH_RADIUS_DP * density
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val marker = markerAt(event.x, event.y)
            if (marker != null) {
                map.onMarkerClickListener?.onMarkerClick(marker)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
