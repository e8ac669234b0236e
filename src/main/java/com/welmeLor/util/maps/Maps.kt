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
import android.view.ViewTreeObserver
import android.widget.ImageView
import bitmaputil.ConstraintHelper
import blendmode.BlendModeHelper
import camerafactory.Equality
import cameraupdate.ViewModelExtrasHolder
import checks.MenuStateChange
import com.welmeLor.R
import com.welmeLor.util.FlavorUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.common.util.concurrent.r
import descriptor.MapOverlayOptions
import app.maps.compose.CameraPositionState
import parcelutil.ParcelUtils
import progress.LoadingDrawable
import wrapper.ProtoParcelableFactory

object Maps {
    fun getBitmapFromVector(
        context: Context,
        drawableRes: Int,
        color: Int? = 0,
    ): MapOverlayOptions? {
        return getBitmap(context, drawableRes, color)?.let { r.q(it) }
    }

    /**
     * A null color, or a null blend mode on Q and above, sets the filter to null and clears any
     * earlier tint. Below Q the default 0 is fully transparent, and under SRC_ATOP that leaves the
     * pixels as drawn.
     */
    fun getBitmap(context: Context, drawableRes: Int, color: Int? = 0): Bitmap? {
        // For an unknown resource id, Resources.getDrawable throws NotFoundException rather than
        // returning null.
        val drawable = context.resources.getDrawable(drawableRes, null)
        return drawable?.let {
            drawable.colorFilter = color?.let { intColor ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeHelper.obtainBlendMode()?.let { mode ->
                        BlendModeHelper.createColorFilter(intColor, mode)
                    }
                } else {
                    PorterDuffColorFilter(
                        intColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }

            ConstraintHelper.toBitmap(drawable)
        }
    }

    fun getBitmapFromVector(
        context: Context,
        drawableRes: Int,
        theme: Resources.Theme
    ): Bitmap? {
        val drawable = context.resources.getDrawable(drawableRes, theme)
        return drawable?.let { ConstraintHelper.toBitmap(it) }
    }

    fun bitmapDescriptor(
        context: Context,
        vectorResId: Int
    ): MapOverlayOptions? {
        context.getDrawable(vectorResId)?.let {
            // Bounds start at 0,0,0,0, so without this call draw paints nothing.
            // Bitmap.createBitmap throws if the drawable has no positive intrinsic width or
            // height.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            return r.q(bitmap)
        }
        return null
    }

    suspend fun CameraPositionState.centerOnLocation(
        location: LatLng,
        zoom: Float,
    ) {
        MenuStateChange.checkNotNull(location, "latLng must not be null")
        // Builds a camera update that centers on the location at the given zoom
        val cameraUpdate = try {
            val delegate = Equality.cameraUpdateDelegate
            MenuStateChange.checkNotNull(delegate, "CameraUpdateFactory is not initialized")
            val data = delegate.obtainParcel()
            // The receiving side reads the location first and then the zoom, so this write order
            // must not change.
            ParcelUtils.writeParcelable(data, location)
            data.writeFloat(zoom)
            val reply = delegate.transact(data, 9)
            val wrapper = ProtoParcelableFactory.asInterface(reply.readStrongBinder())
            // The reply is recycled only after the binder has been read, because reading a
            // recycled Parcel is invalid.
            reply.recycle()
            ViewModelExtrasHolder(wrapper)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        animate(cameraUpdate, 1500)
    }

    /**
     * Selection wins over dark mode, so a selected marker always gets maps_marker.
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
     * Selection wins over the open state. Only a marker that is neither selected nor open gets the
     * closed icon.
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
        // The loading animation starts at once, before the view has been laid out.
        val localPlaceholderInit = initLoadingPlaceholder(color, ctx)
        localPlaceholderInit.start()

        // Every initMap call registers its own one-shot listener.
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
    ): LoadingDrawable {
        return LoadingDrawable(context).apply {
            val loadingRing = ring
            loadingRing.strokeWidth = 5.0f
            loadingRing.paint.strokeWidth = 5.0f
            invalidateSelf()
            loadingRing.centerRadius = 30.0f
            invalidateSelf()
            // Only a non-empty color replaces the ring colors. The ring alternates between that
            // color and rightPaneSeparator, and colorIndex 0 makes it start on the given color.
            if (color?.isNotEmpty() == true) {
                val colors =
                    intArrayOf(
                        Color.parseColor(color),
                        context.getColor(R.color.rightPaneSeparator)
                    )
                loadingRing.colors = colors
                loadingRing.colorIndex = 0
                loadingRing.currentColor = colors[0]
                invalidateSelf()
            }
        }
    }

    /**
     * Returns URL query parameters, where %7C is the encoded "|". Dark mode off returns an empty
     * string, so appending the result is always harmless.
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
     * Unlike the overload above, this returns a JSON array of style rules and takes no flag. It
     * hides POI and road labels and POI icons, and sets the water color.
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
