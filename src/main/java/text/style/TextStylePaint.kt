/*
 * Extends Android's TextPaint and caches the last decoration, shadow, brush, draw style and blend
 * value. Each setter compares against its cache and only touches the paint when the value differs.
 * Brushes take three paths: null clears all shader state, a solid color becomes a plain ARGB
 * color, and a shader brush becomes a derived state keyed on brush and size. Stroke settings and
 * blend mode pass through a PaintDelegate wrapping this same paint.
 */
package text.style

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import colors.ColorAlphaUtils
import common.PaintDelegate
import drawing.DrawStyle
import drawing.Fill
import drawing.StrokeStyle
import geometry.Offset
import geometry.SizeUtils
import indication.AndroidMatrixUtils
import indication.Brush
import indication.ShaderBrush
import indication.Shadow
import indication.SolidColor
import paintlambdas.ShaderLambda
import runtime.ComposeUtils
import runtime.State
import textstyle.TextDecorationFlags

class TextStylePaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var cachedPaintDelegate: PaintDelegate? = null

    @JvmField
    var textDecoration: TextDecorationFlags? = null

    @JvmField
    var colorValue: Int = 0

    @JvmField
    var shadow: Shadow? = null

    @JvmField
    var brush: Brush? = null

    /**
     * The derived shader for brush and shaderSize. All three are cleared together by a null brush,
     * or by applyColor with a specified color.
     */
    @JvmField
    var shaderState: State<*>? = null

    @JvmField
    var shaderSize: SizeUtils? = null

    @JvmField
    var drawStyle: DrawStyle? = null

    /**
     * Wrapper around this paint, created on first use.
     */
    val paintDelegate: PaintDelegate
        get() {
            return cachedPaintDelegate ?: PaintDelegate(this).also {
                cachedPaintDelegate = it
            }
        }

    fun setColorValue(color: Int) {

        // isSameBlendMode decides equality, so an unchanged value makes no delegate call.
        if (AndroidMatrixUtils.isSameBlendMode(color, colorValue)) {
            return
        }

        paintDelegate.setBlendMode(color)
        colorValue = color
    }

    fun applyBrush(brush: Brush?, size: Long, alpha: Float) {
        when (brush) {
            null -> {
                this.brush = null
                this.shaderSize = null
                shaderState = null
                setShader(null)
            }

            is SolidColor -> {
                applyColor(color = ColorAlphaUtils.scaleAlpha(alpha, brush.value))
            }

            is ShaderBrush -> {
                // 9205357640488583168L is the packed "unspecified" size
                if ((this.brush != brush ||
                        this.shaderSize?.let { SizeUtils.isEqual(it.packedValue, size) } != true) &&
                    size != 9205357640488583168L
                ) {
                    // Rebuilt only when the brush differs or the stored size does not equal the
                    // new one.
                    this.brush = brush
                    this.shaderSize = SizeUtils(size)
                    shaderState =
                        ComposeUtils.derivedState(ShaderLambda(brush, 2, size))
                }
                // Runs on every call, even when no rebuild happened. With an unspecified size the
                // existing shaderState is reused, which is null if none was ever built.
                paintDelegate.setShader(shaderState?.value as Shader?)
                PaintAlphaUtils.applyAlpha(this, alpha)
            }
        }
    }

    fun applyColor(color: Long) {
        // 16L is the packed "unspecified" color
        if (color != 16L) {
            // Setting a color also drops the shader, because Android draws a paint's shader in
            // place of its color.
            setColor(AndroidMatrixUtils.toArgb(color))
            this.shaderState = null
            this.brush = null
            this.shaderSize = null
            setShader(null)
        }
    }

    fun setDrawStyle(style: DrawStyle?) {
        // A null style leaves the paint unchanged rather than resetting it; setShadow and
        // setTextDecoration treat null the same way.
        if (style == null) return

        if (this.drawStyle != style) {
            this.drawStyle = style
            when (style) {
                Fill.INSTANCE -> {
                    setStyle(Paint.Style.FILL)
                }

                is StrokeStyle -> {
                    paintDelegate.setStyle(1)
                    paintDelegate.setStrokeWidth(style.width)
                    (paintDelegate.internalPaint as Paint).strokeMiter = style.miter
                    paintDelegate.setStrokeJoin(style.join)
                    paintDelegate.setStrokeCap(style.cap)
                    paintDelegate.setPathEffect(style.pathEffect)
                }
            }
        }
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return

        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // A zero blur radius becomes Float.MIN_VALUE because Paint.setShadowLayer removes
                // the layer at radius 0, which would drop a shadow that only has an offset.
                setShadowLayer(
                    shadow.blurRadius.takeIf { it != 0f } ?: Float.MIN_VALUE,
                    Offset.getX(shadow.offset),
                    Offset.getY(shadow.offset),
                    AndroidMatrixUtils.toArgb(shadow.color)
                )
            }
        }
    }

    fun setTextDecoration(decoration: TextDecorationFlags?) {
        if (decoration == null) return

        if (this.textDecoration != decoration) {
            this.textDecoration = decoration
            // bit 1 marks underline, bit 2 marks line-through
            isUnderlineText = (decoration.mask or 1) == decoration.mask
            isStrikeThruText = (decoration.mask or 2) == decoration.mask
        }
    }
}
