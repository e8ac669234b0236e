/*
 * Renders a page from a navigation menu entry as a header titled with the page title, followed by
 * the page's HTML content as styled text in a scrolling column. The title and the content each
 * fall back to an empty string, so a null entry, as in the previews, draws an empty header and an
 * empty body.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common

import android.content.res.Configuration
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.data.model.responses.navMenu.NavChildren
import com.welmeLor.presentation.screen.base.BaseHeader
import theme.AppTheme
import ui.AppColors

@Composable
fun NavMenuCommonScreenUI(
    modifier: Modifier = Modifier,
    navChildren: NavChildren?,
    color: Color,
    onNavigationBackAction: () -> Unit
) {
    // A null entry, page or title each gives an empty header title.
    val title = navChildren?.page?.title ?: ""

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppColors.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header takes the caller's accent colour while the page background stays
        // AppColors.background, and the header's up action calls the back callback.
        BaseHeader(
            text = title,
            color = color,
            onNavigationUpAction = {
                onNavigationBackAction.invoke()
            }
        )

        // Padding comes before verticalScroll, so the padding stays fixed around the scrolling
        // area and long pages scroll inside it.
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // With FROM_HTML_OPTION_USE_CSS_COLORS, colours set in CSS style attributes become
            // colour spans, and missing content parses to empty text.
            val spanned: Spanned = Html.fromHtml(
                navChildren?.page?.content ?: "",
                Html.FROM_HTML_OPTION_USE_CSS_COLORS
            )
            // The parsing and the conversion run again on every recomposition, because neither
            // result is remembered.
            val htmlString = spanned.toAnnotatedText()
            Text(
                text = htmlString,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.medium,
                    end = AppTheme.dimens.medium
                ),
                color = AppColors.text,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * Previews with no entry, so only the empty header and background appear, here in the dark theme.
 */
@Preview(name = "DARK UI MODE", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun NavMenuCommonDarkPreview() {
    AppTheme(useDarkTheme = true) {
        NavMenuCommonScreenUI(
            modifier = Modifier,
            navChildren = null,
            color = AppColors.background,
            onNavigationBackAction = {},
        )
    }
}

@Preview(name = "DARK UI MODE", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun NavMenuCommonLightPreview() {
    AppTheme(useDarkTheme = false) {
        NavMenuCommonScreenUI(
            modifier = Modifier,
            navChildren = null,
            color = AppColors.background,
            onNavigationBackAction = {},
        )
    }
}
