/*
 * Shows a full-screen list of expandable posts taken from an optional NavChildren. A header shows
 * the children title and has a back action. Below it, a lazy list lets each post row switch
 * between its title alone and its title plus its HTML content, which is converted to annotated
 * text. Each row keeps its own remembered expanded flag. When children or its posts are null, the
 * screen shows an empty header and no rows.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common_posts

import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.AppColors
import com.welmeLor.R
import com.welmeLor.data.model.responses.navMenu.NavChildren
import com.welmeLor.presentation.screen.base.BaseHeader
import com.welmeLor.presentation.screen.other.nav_menu.common.toAnnotatedText
import components.AppDivider
import app.ui.compose.ComposeComponents.IconResource
import theme.IconTint
import theme.AppTheme

@Composable
fun NavMenuCommonPostsScreenUI(
    modifier: Modifier = Modifier,
    children: NavChildren?,
    appColor: Color,
    onNavigationBackAction: () -> Unit
) {

    // Posts may be null, and every later lookup uses an empty list in its place, so a missing list
    // gives a count of zero and renders no rows.
    val posts = children?.posts

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.background(AppTheme.colors))
    ) {

        // A missing title becomes an empty string, so the header still renders.
        val htmlHead = children?.title ?: ""

        val spacing = AppTheme.dimens.spacing

        BaseHeader(
            text = htmlHead,
            color = appColor,
            onNavigationUpAction = { onNavigationBackAction() }
        )

        LazyColumn(
            modifier = Modifier.padding(start = spacing, top = spacing, end = spacing, bottom = 0.dp),
            contentPadding = PaddingValues(vertical = spacing)
        ) {
            // Items are keyed by post id, with -1 when the id is null. The key ties each row's
            // remembered expanded state to the post rather than to its index.
            items(count = (posts ?: ArrayList()).size, key = { (posts ?: ArrayList())[it].id ?: -1 },
                contentType = { null }) {

                val item = (posts ?: ArrayList())[it]
                // Every row starts collapsed, and this flag is lost once the row leaves
                // composition.
                var isClicked by remember {
                    mutableStateOf(false)
                }

                Column(modifier = Modifier.fillMaxWidth()) {

                    // Expanded rows draw their title and icon in appColor, while collapsed rows
                    // use the theme's primary text color.
                    val primary =
                        if (isClicked) appColor else AppColors.primaryText(AppTheme.colors)

                    Row(modifier = Modifier
                        .clickable {
                            // A tap anywhere on the row flips the flag, and the icon below
                            // switches between the add and min drawables to match.
                            isClicked = !isClicked
                        }
                        .heightIn(min = AppTheme.dimens.itemHeight)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically) {

                        Text(
                            item.title ?: "", modifier =
                            Modifier
                                .weight(1f)
                                .padding(start = spacing, end = spacing),
                            color = primary,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.title
                        )

                        IconResource(
                            modifier = Modifier.padding(end = spacing),
                            icon = if (isClicked) R.drawable.min_line
                            else R.drawable.add_line,
                            contentDescription = "",
                            tint = (
                                primary
                            )
                        )

                    }

                    // The HTML is parsed only while the row is expanded, so collapsed rows do no
                    // parsing. An expanded row parses again on every recomposition.
                    if (isClicked) {

                        // FROM_HTML_OPTION_USE_CSS_COLORS makes Html.fromHtml use CSS color values
                        // in the content. The Spanned result is then turned into annotated text
                        // for the Compose Text.
                        val spanned: Spanned =
                            Html.fromHtml(item.content ?: "", Html.FROM_HTML_OPTION_USE_CSS_COLORS)

                        Text(
                            spanned.toAnnotatedText(),
                            modifier =
                            Modifier
                                .padding(spacing),
                            color = AppColors.primaryText(AppTheme.colors),
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.body
                        )

                    }
                }

                // The divider sits outside the row's Column, so it follows every post whether that
                // post is expanded or not.
                AppDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@Preview
@Composable
private fun FAQLightPreview() {
    // The preview body is empty, so only the theme wrapper renders and the screen itself does not
    // appear.
    AppTheme(useDarkTheme = false) {

    }
}

@Preview
@Composable
private fun FAQDarkPreview() {
    AppTheme(useDarkTheme = true) {

    }
}
