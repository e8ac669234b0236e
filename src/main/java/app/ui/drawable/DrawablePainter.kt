/*
 * Adapts an Android Drawable to the Painter API so it can be drawn in a DrawScope. Remembering the
 * painter attaches a callback, makes the drawable visible and starts any animation. Forgetting or
 * abandoning it reverses those steps. Each draw reads invalidateCount, so a change to it causes a
 * redraw. The draw then sizes the drawable to the draw area and draws it on the native canvas
 * between save and restore.
 */
package app.ui.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import callbacks.CallbackFactory
import dimension.SizeMath
import drawscope.DrawScope
import geometry.SizeUtils
import indication.AndroidCanvas
import indication.ColorFilterWrapper
import painter.Painter
import runtime.ComposeUtils
import runtime.ObjectState
import runtime.RememberObserver
import runtime.StructuralEqualityPolicy
import unit.LayoutDirection
import kotlin.math.roundToInt

/** Handler on the main looper, created on first use. */
val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

internal class DrawablePainter(
    private val drawable: Drawable,
) : Painter(), RememberObserver {
    /**
     * Read in onDraw to tie drawing to it; with structural equality, writing an equal value
     * triggers nothing.
     */
    private val invalidateCount: ObjectState<Int> = ComposeUtils.mutableStateOf(0, StructuralEqualityPolicy.INSTANCE)

    /**
     * A negative intrinsic width or height means the drawable has no intrinsic size.
     */
    private val size: ObjectState<SizeUtils> = ComposeUtils.mutableStateOf(
        SizeUtils(
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                SizeMath.packedSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
            } else {
                // Both packed halves are NaN: the size is unknown
                9205357640488583168L
            }
        ),
        StructuralEqualityPolicy.INSTANCE,
    )

    private val callback: Drawable.Callback by lazy(CallbackFactory(this, 16))

    init {
        // These bounds are provisional; onDraw resets them to the draw area on every draw.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onForgotten() {
        onAbandoned()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // For example, alpha 0.5 gives 127.5, which rounds to 128; results outside 0..255 are
        // clamped.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun onAbandoned() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun applyColorFilter(colorFilter: ColorFilterWrapper?): Boolean {
        drawable.colorFilter = colorFilter?.nativeColorFilter
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
    }

    override fun getIntrinsicSize(): Long {
        return size.value.packedValue
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        invalidateCount.value // Read this state so we get notified of changes.
        // Float sizes round to whole pixels; for example, 100.6 by 50.4 gives bounds 0, 0, 101,
        // 50.
        drawable.setBounds(0, 0, SizeUtils.width(this@onDraw.size).roundToInt(), SizeUtils.height(this@onDraw.size).roundToInt())
        try {
            // The try/finally restores the canvas even if draw throws.
            canvas.save()
            drawable.draw(AndroidCanvas.asNative(canvas))
        } finally {
            canvas.restore()
        }
    }
}
