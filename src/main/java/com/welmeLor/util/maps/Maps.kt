/*
 * Provides map helpers: drawable resources become bitmaps or marker descriptors, optionally tinted
 * before rasterising so the bitmap already carries the colour. Marker icon resources are picked by
 * selection, open state or dark mode, and a Compose map camera can be animated onto a point.
 * initMap shows an animated loading ring in an image view at once and defers further work to its
 * first layout pass. The two getDarkStyle overloads return style text, one as URL query parameters
 * and one as a JSON style array.
 */
package com.welmeLor.util.maps

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.RemoteException
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.welmeLor.R
import com.welmeLor.util.FlavorUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.CameraPositionState
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

object Maps {
    /**
     * Wraps getBitmap for marker use, and a missing drawable gives null instead of a descriptor.
     */
    fun getBitmapFromVector(
        context: Context,
        drawableRes: Int,
        color: Int? = 0,
    ): BitmapDescriptor? {
        return getBitmap(context, drawableRes, color)?.let { BitmapDescriptorFactory.fromBitmap(it) }
    }

    /**
     * A null color clears the drawable's colour filter. The default 0 is fully transparent, and
     * SRC_ATOP with a transparent source leaves every pixel as drawn. Any other colour replaces
     * the drawn colours inside the drawable's alpha shape, so a grey icon tinted red keeps its
     * outline. API 29 and above use the compat blend-mode filter, and older versions use the
     * matching PorterDuff filter.
     */
    fun getBitmap(context: Context, drawableRes: Int, color: Int? = 0): Bitmap? {
        val drawable = context.resources.getDrawable(drawableRes, null)
        return drawable?.let {
            drawable.colorFilter = color?.let { intColor ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(intColor, BlendModeCompat.SRC_ATOP)
                } else {
                    PorterDuffColorFilter(
                        intColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }

            // toBitmap sizes the bitmap from the intrinsic width and height, so the drawable needs
            // positive intrinsic dimensions.
            drawable.toBitmap()
        }
    }

    fun getBitmapFromVector(
        context: Context,
        drawableRes: Int,
        theme: Resources.Theme
    ): Bitmap? {
        // Resolves theme attributes inside the drawable through the given theme and applies no
        // tint.
        val drawable = context.resources.getDrawable(drawableRes, theme)
        return drawable?.let { it.toBitmap() }
    }

    fun bitmapDescriptor(
        context: Context,
        vectorResId: Int
    ): BitmapDescriptor? {
        // setBounds is needed because a drawable with empty bounds draws nothing. The ARGB_8888
        // bitmap uses the intrinsic size, and null is returned only when getDrawable yields null.
        context.getDrawable(vectorResId)?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    /**
     * Suspends while the camera animates to location at zoom for 1500 milliseconds. A
     * RemoteException while building the update is rethrown unchecked as RuntimeRemoteException.
     */
    suspend fun CameraPositionState.centerOnLocation(
        location: LatLng,
        zoom: Float,
    ) {
        Preconditions.checkNotNull(location, "latLng must not be null")
        // Builds a camera update that centers on the location at the given zoom
        val cameraUpdate = try {
            CameraUpdateFactory.newLatLngZoom(location, zoom)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        animate(cameraUpdate, 1500)
    }

    /**
     * Selection takes priority over dark mode, so a selected marker gets maps_marker whatever
     * isDarkMode is.
     */
    fun getMapsMakerIcon(isDarkMode: Boolean, isSelected: Boolean): Int =
        if (isSelected) {
            R.drawable.maps_marker
        } else if (isDarkMode) {
            R.drawable.ic_location_white
        } else {
            R.drawable.ic_pin_marker_map_color
        }

    /**
     * Selection is checked before open state, so a selected but closed location still gets
     * maps_marker_open_green.
     */
    fun getMapsMakerIconIsOpen(isOpen: Boolean, isSelected: Boolean): Int =
        when {
            isSelected -> R.drawable.maps_marker_open_green
            isOpen -> R.drawable.ic_location_pick_up_open
            else -> R.drawable.ic_location_pick_up_closed
        }

    fun getMapsMakerPinIcon(isSelected: Boolean): Int =
        if (isSelected) {
            R.drawable.ic_location_pick_up_orange
        } else {
            R.drawable.ic_location_pick_up
        }

    fun initMap(
        mapView: ImageView,
        center: String,
        markers: String,
        zoom: String,
        color: String?,
        isDarkModeEnabled: Boolean,
        function: () -> Unit,
    ) {
        val ctx = mapView.context
        val localPlaceholderInit = initLoadingPlaceholder(color, ctx)
        localPlaceholderInit.start()
        mapView.setImageDrawable(localPlaceholderInit)
        // Restarts the ring on reattach only while it is still the displayed drawable, so once
        // another image replaces it the animation stays stopped. Detaching always stops it so it
        // does not keep animating off window.
        mapView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (mapView.drawable === localPlaceholderInit) localPlaceholderInit.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                localPlaceholderInit.stop()
            }
        })

        mapView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs only for the first layout pass
                mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (!FlavorUtils.usesYandexMaps) {
                    getDarkStyle(isDarkModeEnabled)
                    mapView.context.resources.getString(R.string.maps_admin_key)
                }
            }
        })
    }

    private fun initLoadingPlaceholder(
        color: String?,
        context: Context
    ): CircularProgressDrawable {
        // Stroke width 5 and centre radius 30 are in pixels. With a non-empty color the ring
        // cycles between the parsed colour and rightPaneSeparator. A null or empty color keeps the
        // default scheme, and an unparsable string makes Color.parseColor throw
        // IllegalArgumentException.
        return CircularProgressDrawable(context).apply {
            val loadingRing = this
            loadingRing.strokeWidth = 5.0f
            invalidateSelf()
            loadingRing.centerRadius = 30.0f
            invalidateSelf()
            if (color?.isNotEmpty() == true) {
                val colors =
                    intArrayOf(
                        Color.parseColor(color),
                        context.getColor(R.color.rightPaneSeparator)
                    )
                // Also starts the ring on colors[0] (colour index 0).
                loadingRing.setColorSchemeColors(*colors)
                invalidateSelf()
            }
        }
    }

    /**
     * With dark mode on, returns style parameters, each starting with &style=, in URL query form.
     * Otherwise it returns an empty string, so callers can concatenate the result unconditionally.
     */
    fun getDarkStyle(isDarkModeEnabled: Boolean): String {
        return if (isDarkModeEnabled) {
            "&style=feature:road.local%7Celement:geometry%7Ccolor:0x242f3e&style=feature:landscape%7Celement:geometry.fill%7Ccolor:0x000000" +
                    "&style=element:labels%7Cinvert_lightness:true" +
                    "&style=feature:road|color:0x242f3e|visibility:simplified" +
                    "&style=feature:road.arterial%7Celement:labels%7Cinvert_lightness:false"
        } else {
            ""
        }
    }

    /**
     * Returns a JSON style array that hides point-of-interest labels and icons and road labels,
     * and gives water a fixed colour. It takes no mode flag, so the result never depends on dark
     * mode.
     */
    fun getDarkStyle(): String {
        return "[\n" +
                "    {\n" +
                "        \"featureType\": \"poi\",\n" +
                "        \"elementType\": \"labels\",\n" +
                "        \"stylers\": [\n" +
                "            {\n" +
                "                \"visibility\": \"off\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"featureType\": \"road\",\n" +
                "        \"elementType\": \"labels\",\n" +
                "        \"stylers\": [\n" +
                "            {\n" +
                "                \"visibility\": \"off\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"featureType\": \"water\",\n" +
                "        \"elementType\": \"geometry\",\n" +
                "        \"stylers\": [\n" +
                "            {\n" +
                "                \"color\": \"#CDE2F0\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"featureType\": \"poi\",\n" +
                "        \"elementType\": \"labels.icon\",\n" +
                "        \"stylers\": [\n" +
                "            {\n" +
                "                \"visibility\": \"off\"\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "]"
    }
}
