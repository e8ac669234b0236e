/*
 * Builds the header row for a sheet: a close icon at the start, a title in the middle and an
 * invisible copy of the icon at the end, laid out with ConstraintLayout. Tapping the visible icon
 * launches a coroutine that calls onCloseScreen and then, when allowed, collapses the given
 * SheetState. Two previews render the header in the dark and light themes.
 */
package com.welmeLor.presentation.screen.sheet

import com.welmeLor.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ui.sheet.SheetState
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import kotlinx.coroutines.launch
import theme.InvisibleTint
import theme.LocalAppColors
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography

@Composable
fun BaseSheetHeader(
    modifier: Modifier = Modifier,
    state: SheetState? = null,
    @DrawableRes backResource: Int = R.drawable.ic_close,
    couldCollapse: Boolean = true,
    text: String,
    color: Color = LocalAppColors.current.headerBackground,
    onCloseScreen: () -> Unit
) {
    // The scope is tied to this composition, so a close-and-collapse job launched by a tap is
    // cancelled if the header leaves composition.
    val scope = rememberCoroutineScope()
    val colors = appColors()
    // The container is built from a fresh Modifier. The caller's modifier parameter is applied to
    // each of the three children instead.
    val headerModifier =
        Modifier
            .background(color)
            .padding(appDimens().contentPadding)
            .fillMaxWidth()
    ConstraintLayout(modifier = headerModifier) {
        val (image, title, invImage) = createRefs()
        AppIcon(
            modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .drawBehind {
                    // The radius is the icon's full smaller side, so the circle is twice that size
                    // and spreads past the icon's bounds. For example, a 24 by 24 icon gets a
                    // 48-wide circle.
                    drawCircle(color = colors.iconBackground, radius = size.minDimension)
                }
                .clickable {
                    scope.launch {
                        onCloseScreen()
                        // onCloseScreen always runs first. Collapse follows only when
                        // couldCollapse is true and state is non-null, so with the default null
                        // state only the callback runs.
                        if (couldCollapse) {
                            state?.collapse()
                        }
                    }
                },
            backResource,
            "Close",
            appColors().headerContent
        )
        // A blank title is made fully transparent rather than left out, so the title reference and
        // its constraints still exist.
        Text(
            text = text,
            modifier = modifier
                .alpha(if (text.isBlank()) 0f else 1f)
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(image.end)
                    end.linkTo(invImage.start)
                    bottom.linkTo(parent.bottom)
                    // The title takes exactly the width between the two icons. Because both icons
                    // share the same resource, the text ends up centred.
                    width = Dimension.fillToConstraints
                },
            color = colors.headerContent,
            style = appTypography().title
        )
        // Invisible copy of the close icon so the title stays centred
        AppIcon(
            modifier
                .alpha(0f)
                .constrainAs(invImage) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .drawBehind {
                    // The earlier alpha(0f) also hides this circle, so this copy only reserves
                    // space.
                    drawCircle(color = colors.iconBackground, radius = size.minDimension)
                },
            backResource,
            "Close",
            InvisibleTint
        )
    }
}

/**
 * Only the required arguments are passed, so the preview shows the default close icon with no
 * SheetState.
 */
@Preview
@Composable
private fun HeaderDarkPreview() {
    AppTheme(useDarkTheme = true) {
        BaseSheetHeader(text = "Header", onCloseScreen = {})
    }
}

@Preview
@Composable
private fun HeaderLightPreview() {
    AppTheme(useDarkTheme = false) {
        BaseSheetHeader(text = "Header", onCloseScreen = {})
    }
}
