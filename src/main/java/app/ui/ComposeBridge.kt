@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

// Plain JVM names for the Compose functions that the Java composable lambdas call. Kotlin gives a
// function that takes an inline value class (Dp, Color, TextUnit, Offset ...) a JVM name with a
// hyphen (padding-3ABfNKs), which Java source can't name; each wrapper here forwards to the real
// function, taking the value class's raw value (Dp: float, Color/TextUnit: long).
// Keep one function per Compose function; add new ones at the end of the file.

/** RoundedCornerShape(dp.dp): the same corner on all four sides. */
fun roundedCornerShape(dp: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(dp))

/** ComposeComponents.DashedLine with the colour as its raw value. */
@androidx.compose.runtime.Composable
fun dashedLine(strokeWidth: Float, color: Long, phase: Float, intervals: FloatArray, modifier: androidx.compose.ui.Modifier) =
    app.ui.compose.ComposeComponents.DashedLine(strokeWidth, androidx.compose.ui.graphics.Color(color.toULong()), phase, intervals, modifier)

/** ComposeComponents.CircularProgress with colours and stroke width as raw values. */
@androidx.compose.runtime.Composable
fun circularProgress(modifier: androidx.compose.ui.Modifier, progress: Float, color: Long, brushColor: Long, trackColor: Long, strokeWidth: Float) =
    app.ui.compose.ComposeComponents.CircularProgress(
        modifier, progress, androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.Color(brushColor.toULong()),
        androidx.compose.ui.graphics.Color(trackColor.toULong()), androidx.compose.ui.unit.Dp(strokeWidth))

/** ComposeComponents.IconResource with the tint as its raw value. */
@androidx.compose.runtime.Composable
fun iconResource(modifier: androidx.compose.ui.Modifier, icon: Int?, contentDescription: String, tint: Long) =
    app.ui.compose.ComposeComponents.IconResource(modifier, icon, contentDescription, androidx.compose.ui.graphics.Color(tint.toULong()))

/** ComposeComponents.TypeOptionItem with the colours as raw values. */
@androidx.compose.runtime.Composable
fun typeOptionItem(
    modifier: androidx.compose.ui.Modifier, icon: Int?, title: String, titleColor: Long, subtitleColor: Long,
    subtitle: String, iconTint: Long, onTypeOptionAction: () -> Unit
) = app.ui.compose.ComposeComponents.TypeOptionItem(
    modifier, icon, title, androidx.compose.ui.graphics.Color(titleColor.toULong()), androidx.compose.ui.graphics.Color(subtitleColor.toULong()),
    subtitle, androidx.compose.ui.graphics.Color(iconTint.toULong()), onTypeOptionAction)

/** material3 Text with the colour as its raw value; 0 (the default slot) keeps Text's own colour. */
@androidx.compose.runtime.Composable
fun text(text: String, color: Long) =
    androidx.compose.material3.Text(
        text, color = if (color == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()))
/** SizeKt.width(modifier, dp.dp). */
fun modifierWidth(modifier: androidx.compose.ui.Modifier, dp: Float): androidx.compose.ui.Modifier =
    modifier.width(androidx.compose.ui.unit.Dp(dp))

/** SizeKt.height(modifier, dp.dp). */
fun modifierHeight(modifier: androidx.compose.ui.Modifier, dp: Float): androidx.compose.ui.Modifier =
    modifier.height(androidx.compose.ui.unit.Dp(dp))

/** ComposeComponents.IconResource without a tint (the drawable's own colours). */
@androidx.compose.runtime.Composable
fun iconResourceUntinted(modifier: androidx.compose.ui.Modifier, icon: Int?, contentDescription: String) =
    app.ui.compose.ComposeComponents.IconResource(modifier, icon, contentDescription)

/** material3 Text with every other parameter at its default. */
@androidx.compose.runtime.Composable
fun text(text: String) = androidx.compose.material3.Text(text)

/** material3 Text with the given style and every other parameter at its default. */
@androidx.compose.runtime.Composable
fun textStyled(text: String, style: androidx.compose.ui.text.TextStyle) = androidx.compose.material3.Text(text, style = style)
