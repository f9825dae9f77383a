package sc.luup.luup_android.testing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup

/**
 * The device's map renderer (a stand-in for tests, with [ShadowCameraUpdateFactory]): Play services'
 * renderer is not on this machine, so a map view hands its caller a map that keeps its camera, carries
 * out each camera move at once (a bounds move centres on the bounds at the same zoom) and tells the
 * camera listeners as the renderer does (move started and moved in a later message, then idle on the
 * next frame of the main thread's Choreographer), and
 * whose projection's visible region is the view's size around the camera target in Web Mercator
 * (256 dp a tile; tilt and bearing are not drawn). It draws nothing: markers and shapes are kept by
 * no one. Registered for every test in robolectric.properties.
 */
@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    @RealObject
    private lateinit var view: MapView
    private var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    private val listeners = mutableMapOf<String, Pair<Any, Method>>()
    private val main = Handler(Looper.getMainLooper())
    private val map by lazy { GoogleMap(stub(IGoogleMapDelegate::class.java, ::onMapCall)) }

    /** The renderer's surface, in place of Play services' "not available" message: a blank view filling the map view. */
    @Implementation
    fun onCreate(savedInstanceState: Bundle?) = view.addView(View(view.context), MATCH_PARENT, MATCH_PARENT)

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) = callback.onMapReady(map)

    private fun onMapCall(method: Method, args: Array<Any?>): Any? {
        val name = method.name
        when {
            name == "getCameraPosition" -> return camera
            name == "getProjection" -> return stub(IProjectionDelegate::class.java) { m, _ ->
                if (m.name == "getVisibleRegion") visibleRegion() else null
            }
            name == "moveCamera" || name.startsWith("animateCamera") -> move(args, method)
            name.startsWith("setOn") -> args[0]?.let { listeners[name] = it to method.parameterTypes[0].methods.first { m -> m.name != "asBinder" } }
                ?: listeners.remove(name)
        }
        return null
    }

    private fun move(args: Array<Any?>, method: Method) {
        camera = when (val to = ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper)) {
            is CameraPosition -> to
            is LatLngBounds -> CameraPosition(to.center, camera.zoom, camera.tilt, camera.bearing)
            else -> camera
        }
        // An animation's callback: its onFinish is zzc in play-services-maps 19.2.0.
        val finish = args.last().takeIf { args.size > 1 }?.let { it to method.parameterTypes.last().getMethod("zzc") }
        main.post {
            tell("setOnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
            tell("setOnCameraMoveListener")
            Choreographer.getInstance().postFrameCallback {
                finish?.let { (callback, onFinish) -> onFinish.invoke(callback) }
                tell("setOnCameraIdleListener")
            }
        }
    }

    private fun tell(setter: String, vararg args: Any) {
        listeners[setter]?.let { (listener, method) -> method.invoke(listener, *args) }
    }

    private fun visibleRegion(): VisibleRegion {
        val world = 256.0 * 2.0.pow(camera.zoom.toDouble()) * view.resources.displayMetrics.density
        val sinLat = sin(Math.toRadians(camera.target.latitude))
        val x = (camera.target.longitude + 180) / 360 * world
        val y = (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * world
        fun at(dx: Int, dy: Int) = LatLng(
            Math.toDegrees(atan(sinh(PI * (1 - 2 * (y + dy) / world)))),
            (x + dx) / world * 360 - 180,
        )
        val (w, h) = view.width / 2 to view.height / 2
        val farRight = at(w, -h)
        val nearLeft = at(-w, h)
        return VisibleRegion(nearLeft, at(w, h), at(-w, -h), farRight, LatLngBounds(nearLeft, farRight))
    }

    /** A binder interface answered by [answer]; what it leaves unanswered gets a plain value. */
    private fun <T> stub(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> answer(method, args ?: arrayOf()) ?: plain(method.returnType)
            }
        })

    private fun plain(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Long.TYPE -> 0L
        java.lang.Double.TYPE -> 0.0
        else -> if (type.isInterface) stub(type) { _, _ -> null } else null
    }
}
