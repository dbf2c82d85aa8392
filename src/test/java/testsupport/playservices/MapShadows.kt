package testsupport.playservices

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.tan

/*
 * Stand-ins for the Maps SDK's parts that need Google Play services' maps module (a host program Robolectric lacks):
 * the map fragment, the map with its UI settings and markers, and the camera-update and bitmap-descriptor factories.
 * The map draws nothing; it keeps what the app puts on it.
 */

/** The map fragment: its view is a plain surface, and its one map is handed to the app on the main thread. */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    val map: GoogleMap by lazy { Shadow.newInstanceOf(GoogleMap::class.java) }

    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setBackgroundColor(0xFFE8E4DC.toInt()) }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

/** The map: keeps its markers, camera and listeners; [tap] hands a marker tap to the app's marker-click listener. */
@Implements(GoogleMap::class)
class ShadowGoogleMap {
    val markers = mutableListOf<Marker>()
    private val settings: UiSettings by lazy { Shadow.newInstanceOf(UiSettings::class.java) }
    private var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    private var mapClickListener: GoogleMap.OnMapClickListener? = null
    private var markerClickListener: GoogleMap.OnMarkerClickListener? = null
    private var cameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    @Implementation
    fun getUiSettings(): UiSettings = settings

    @Implementation
    fun addMarker(options: MarkerOptions): Marker =
        Shadow.newInstanceOf(Marker::class.java).also { Shadow.extract<ShadowMarker>(it).options = options; markers += it }

    @Implementation
    fun clear() = markers.clear()

    @Implementation
    fun moveCamera(update: CameraUpdate) {
        camera = ObjectWrapper.unwrap(update.zza())
    }

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener?) {
        mapClickListener = listener
    }

    @Implementation
    fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener?) {
        markerClickListener = listener
    }

    @Implementation
    fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun tap(marker: Marker) {
        markerClickListener?.onMarkerClick(marker)
    }
}

/** The map's UI settings: the stand-in map shows no toolbar or controls to switch. */
@Implements(UiSettings::class)
class ShadowUiSettings {
    @Implementation
    fun setMapToolbarEnabled(enabled: Boolean) {
    }
}

/** A marker: the options it was added with and the app's tag. */
@Implements(Marker::class)
class ShadowMarker {
    lateinit var options: MarkerOptions
    private var markerTag: Any? = null

    @Implementation
    fun getPosition(): LatLng = options.position

    @Implementation
    fun getTag(): Any? = markerTag

    @Implementation
    fun setTag(tag: Any?) {
        markerTag = tag
    }
}

/** Camera updates, each carrying the camera position it moves to. */
@Implements(CameraUpdateFactory::class)
class ShadowCameraUpdateFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = update(CameraPosition(latLng, zoom, 0f, 0f))

        /** The bounds' centre at the largest zoom (21 at most) at which they fit in width x height less the padding. */
        @JvmStatic
        @Implementation
        fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate {
            val lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360 / 360
            val latSpan = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * PI)
            val zoom = minOf(fit(width - 2 * padding, lngSpan), fit(height - 2 * padding, latSpan), 21.0)
            return update(CameraPosition(bounds.center, zoom.toFloat(), 0f, 0f))
        }

        private fun fit(pixels: Int, span: Double) = if (pixels <= 0) 0.0 else log2(pixels / 256.0 / span).coerceAtLeast(0.0)

        private fun mercator(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))

        private fun update(position: CameraPosition): CameraUpdate = ReflectionHelpers.callConstructor(
            CameraUpdate::class.java, ReflectionHelpers.ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(position)),
        )
    }
}

/** Marker icons: a descriptor holding the bitmap, or the default pin's hue. */
@Implements(BitmapDescriptorFactory::class)
class ShadowBitmapDescriptorFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(image))

        @JvmStatic
        @Implementation
        fun defaultMarker(): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(BitmapDescriptorFactory.HUE_RED))
    }
}
