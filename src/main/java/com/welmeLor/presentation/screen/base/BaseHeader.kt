package com.welmeLor.presentation.screen.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import ui.AppColors
import com.welmeLor.R
import app.ui.compose.ComposeComponents.IconResource
import theme.AppTheme

/**
 * BaseHeader is a reusable header component for the application.
 * It provides optional navigation and an indicator.
 *
 * @param modifier The modifier applied to both icons and to the text.
 * @param text The text to display in the header.
 * @param color The background color of the header, used when [AppColors.isDark] holds for the theme colors.
 * @param iconRes The resource ID of the icon to display on the right side of the header.
 * @param showIndicator Whether to show the icon on the right side of the header.
 * @param showNavigation Whether to show the navigation icon on the left side of the header.
 * @param onBack Callback to be executed when the user clicks the icon on the right side of the header.
 * @param onNavigationUpAction Callback to be executed when the user clicks the icon on the left side of the header.
 */
@Composable
fun BaseHeader(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    iconRes: Int = R.drawable.ic_navigate_up,
    showIndicator: Boolean = false,
    showNavigation: Boolean = true,
    onBack: () -> Unit = {},
    onNavigationUpAction: () -> Unit
) {
    // The color argument is painted only when AppColors.isDark holds for the current theme colors;
    // otherwise AppColors.headerBackground is used. The caller's modifier is not applied to this
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppTheme.spacing.headerHeight)
            .background(
                if (AppColors.isDark(AppTheme.colors)) color else AppColors.headerBackground,
                shape = RectangleShape
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read here in composition, since the drawBehind blocks below run at draw time and use
        // this captured value.
        val colors = AppTheme.colors
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A hidden icon keeps its space, is fully transparent and ignores clicks.
            IconResource(modifier = modifier
                .width(AppTheme.spacing.small)
                .height(AppTheme.spacing.small)
                .drawBehind {
                    // The circle carries its own alpha because the .alpha modifier further down
                    // the chain only fades what is drawn after it, not this drawBehind. Its radius
                    // is the full minDimension, so a 16dp box gets a 32dp-wide circle that spills
                    // past the box.
                    drawCircle(
                        color = if (AppColors.isDark(colors)) AppColors.background else AppColors.surface,
                        radius = size.minDimension,
                        alpha = if (showNavigation) 1F else 0F
                    )
                }
                .clickable { if (showNavigation) onNavigationUpAction() }
                .alpha(if (showNavigation) 1F else 0F),
                icon = R.drawable.ic_back,
                contentDescription = "",
                tint = AppColors.textColor
            )
            // Both icons keep the same width even when hidden, so SpaceBetween leaves the title
            // centred between them.
            Text(
                text = text,
                modifier = modifier
                    .padding(AppTheme.spacing.textPadding)
                    .padding(horizontal = AppTheme.spacing.small),
                color = AppColors.textColor,
                style = AppTheme.typography.title
            )
            // Clicks here call onBack, gated by showIndicator rather than showNavigation.
            IconResource(modifier = modifier
                .width(AppTheme.spacing.small)
                .height(AppTheme.spacing.small)
                .drawBehind {
                    drawCircle(
                        color = if (AppColors.isDark(colors)) AppColors.background else AppColors.surface,
                        radius = size.minDimension,
                        alpha = if (showIndicator) 1F else 0F
                    )
                }
                .clickable { if (showIndicator) onBack() }
                .alpha(if (showIndicator) 1F else 0F),
                icon = iconRes,
                contentDescription = "",
                tint = AppColors.textColor
            )
        }
    }
}

@Preview
@Composable
private fun HeaderLightPreview() {
    AppTheme(useDarkTheme = false) {
        BaseHeader(text = "TEST compose", color = AppColors.primary, showIndicator = true, onBack = {}, onNavigationUpAction = {})
    }
}

@Preview
@Composable
private fun HeaderDarkPreview() {
    AppTheme(useDarkTheme = true) {
        // With showIndicator false, the right slot stays reserved but invisible.
        BaseHeader(text = "TEST compose", color = AppColors.primary, showIndicator = false, showNavigation = true, onBack = {}, onNavigationUpAction = {})
    }
}
