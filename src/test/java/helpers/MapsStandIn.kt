package helpers

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import java.lang.reflect.Proxy

/**
 * Stand-in for Google Play services' map renderer, which cannot load here: without it the maps
 * SDK's CameraUpdateFactory throws "not initialized" when a screen moves a map's camera. [install]
 * gives the factory a delegate (the hook the SDK sets once Play services load) that wraps each
 * request's arguments; no map is drawn, so no update is ever applied.
 */
object MapsStandIn {
    fun install() {
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { proxy, method, args ->
            when {
                method.returnType == IObjectWrapper::class.java -> ObjectWrapper.wrap(args?.toList().orEmpty())
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> "MapsStandIn"
                else -> null
            }
        } as ICameraUpdateFactoryDelegate)
    }
}
