package standin

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Stand-in for the Google Maps renderer, which can't be had here (its map comes from Google Play services): a
 * [GoogleMap] that draws nothing and whose camera only keeps the position it was last moved or animated to, and
 * the camera-update factory the maps library needs for it. A map screen is handed one as its ready map.
 */
object StandInMap {

    /** A new map, its camera at 0,0. */
    fun create(): GoogleMap {
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { method, args ->
            if (method.name == "newCameraPosition") ObjectWrapper.wrap<Any>(args[0]!!) else ObjectWrapper.wrap<Any>(Unit)
        })
        var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        val ui = delegate(IUiSettingsDelegate::class.java) { _, _ -> null }
        return GoogleMap(delegate(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getCameraPosition" -> camera
                "getUiSettings" -> ui
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as? CameraPosition)?.let { camera = it }
                    null
                }
                else -> null
            }
        })
    }

    // Answers each call with [answer], or the return type's empty value (false, 0) where it gives none.
    private fun <T> delegate(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })
}
