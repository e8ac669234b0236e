/*
 * Draws the home screen's banner area: a pager of banners sized to a share of the screen height,
 * or a placeholder image when there are none, with dot indicators, a title card for the current
 * banner, a bottom gradient strip and a header with a logo and a language picker. HomeBanner reads
 * the banner list once from the view state and shares it with the page count, the auto-scroll
 * loop, the dots and the title card, and all of these follow one PagerState. Tapping the language
 * icon opens a bottom sheet, and picking a language hides the sheet and then passes the choice up
 * through onChangeLanguage. On screens wider than 600 dp the header and the gradient strip are
 * left out.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import ui.sheet.SheetState
import androidx.compose.material3.Text
import state.rememberSheetState as rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.menu.state.CartState
import com.welmeLor.R
import com.welmeLor.data.model.objects.banners.Banner
import com.welmeLor.presentation.screen.sheet.base.BaseBottomSheet
import com.welmeLor.util.LanguageUtils
import state.HomeViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.compose.ComposeComponents.UrlImage as LogoImage
import theme.AppTypography
import theme.BannerGradientEnd
import theme.BannerGradientStart
import theme.BannerOverlay
import theme.BannerText
import theme.LocalAppColors
import theme.LocalAppDimens as LocalDimens
import theme.AppTheme
import user.UserController

@Composable
fun HomeBanner(
    modifier: Modifier,
    viewState: HomeViewState,
    logoUrl: String,
    autoScroll: Boolean,
    userController: UserController,
    menuController: CartState,
    storedSelectedLanguage: String,
    onChangeLanguage: (String) -> Unit
){
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // A width strictly above 600 dp counts as a tablet, so a screen exactly 600 dp wide still gets
    // the header and the strip.
    val isTablet = configuration.screenWidthDp > 600
    val scope = rememberCoroutineScope()
    val dimens = LocalDimens.current
    val banners = viewState.banners
    // The page count is read through a lambda, and a null banner list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { banners?.size ?: 0 })
    val interactionSource = remember { MutableInteractionSource() }
    val screenHeight = configuration.screenHeightDp
    // Screens under 700 dp tall give the banner 61% of the height left after the top and bottom
    // dimens, and taller screens give it 66%. For example, 800 dp with top 56 and bottom 24 gives
    // (800 - 56 - 24) * 0.66 = 475.2 dp.
    val bannerHeightRatio = if (screenHeight < 700) 0.61f else 0.66f
    val bannerHeight = (screenHeight.dp - AppTheme.dimens.top - AppTheme.dimens.bottom) * bannerHeightRatio

    // Moves on to the next banner while auto scrolling is on
    LaunchedEffect(pagerState) {
        // autoScroll is checked once when the effect starts, and when it is false no loop runs.
        if (!autoScroll) return@LaunchedEffect
        while (true) {
            // The loop ends only when the effect is cancelled, which happens when the composable
            // leaves composition.
            delay(3_000)
            // The count is read again on each tick, and the modulo wraps from the last page to the
            // first. With 4 banners, page 3 goes to (3 + 1) % 4 = 0. With one banner or none
            // nothing scrolls, which also keeps the modulo from dividing by zero.
            val count = banners?.size ?: 0
            if (count > 1) {
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % count)
            }
        }
    }

    ConstraintLayout(
        modifier = modifier
            .height(bannerHeight)
            .background(AppTheme.colors.bannerBackground)
    )
    {
        // placeholderRef is used only in the empty branch, and the pager, indicator and title refs
        // are used only in the non-empty branch. thumbRef is used in both, and headerRef is used
        // after the branch.
        val (headerRef, pagerRef, placeholderRef, indicatorRef, titlesRef, thumbRef) = createRefs()
        if ((banners?.size ?: 0) > 0
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.constrainAs(pagerRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) { page ->
                with(HomeBannerPage(banners, pagerState)) { invoke(page) }
            }
            if (!isTablet) {
                ThumpView(
                    modifier = Modifier.constrainAs(thumbRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            }
            Row(
                modifier = Modifier.constrainAs(indicatorRef) {
                    // The dot row sits on the pager's bottom edge, and the title card is linked
                    // above this row, so from top to bottom the order is card, then dots, then the
                    // bottom edge.
                    bottom.linkTo(pagerRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                // There is one dot for each page. The current page's dot takes the theme's active
                // color and the rest are gray, and tapping a dot animates to that page in the
                // remembered scope.
                repeat(pagerState.pageCount) { index ->
                    val color = if (pagerState.currentPage == index) {
                        LocalAppColors.current.indicatorActive
                    } else {
                        Color.Gray
                    }
                    Box(
                        modifier = Modifier
                            .padding(dimens.horizontal)
                            .clip(CircleShape)
                            .background(color)
                            .size(dimens.horizontal)
                            .clickable {
                                scope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                    )
                }
            }
            // The card is shown only when the current banner has both a non-blank title and a
            // non-blank description. currentPage indexes the same list that sets the page count.
            if (!banners?.takeIf { it.isNotEmpty() }?.get(pagerState.currentPage)?.title.isNullOrBlank() &&
                !banners?.takeIf { it.isNotEmpty() }?.get(pagerState.currentPage)?.description.isNullOrBlank()
            ) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = dimens.horizontal,
                            end = dimens.horizontal
                        )
                        .constrainAs(titlesRef) {
                            bottom.linkTo(indicatorRef.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                ) {
                    HomeBannerTitles(banner = banners?.takeIf { it.isNotEmpty() }?.get(pagerState.currentPage))
                }
            }
        } else {
            // With no banners, a local drawable fills the width with cropping in place of the
            // pager, and no dots or title card are drawn.
            Image(
                painter = painterResource(R.drawable.tmp),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().constrainAs(placeholderRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentScale = ContentScale.Crop
            )
            if (!isTablet) {
                ThumpView(
                    modifier = Modifier.constrainAs(thumbRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            }
        }
        // The header is composed after the pager or placeholder, so it is drawn over them.
        if (!isTablet) {
            HomeHeader(
                modifier = Modifier.constrainAs(headerRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                viewState = viewState,
                logoUrl = logoUrl,
                storedSelectedLanguage = storedSelectedLanguage,
                onChangeLanguage = onChangeLanguage
            )
        }
    }
}

/**
 * Shows the logo at the top-start corner, offset by the top and horizontal dimens. When
 * viewState.showLanguage is true, with null counting as false, it also shows an icon that
 * LanguageUtils picks from the upper-cased stored language, centered on the logo vertically and
 * placed at the end edge. Tapping the icon shows the sheet. A choice hides the sheet and then
 * reports the language, both in one coroutine.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeHeader(
    modifier: Modifier,
    viewState: HomeViewState,
    logoUrl: String,
    storedSelectedLanguage: String,
    onChangeLanguage: (String) -> Unit
) {
    val dimens = AppTheme.dimens
    val scope = rememberCoroutineScope()
    val languageState = rememberModalBottomSheetState()
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (logoRef, languageRef) = createRefs()
        LogoImage(
            modifier = Modifier
                .width(dimens.top)
                .height(dimens.top)
                .constrainAs(logoRef) {
                    top.linkTo(parent.top, dimens.top)
                    start.linkTo(parent.start, dimens.horizontal)
                },
            contentScale = ContentScale.Fit,
            imageUrl = logoUrl
        )

        if (viewState.showLanguage == true) {
            Image(
                painter = painterResource(LanguageUtils.getLanguageIcon(storedSelectedLanguage.uppercase())),
                contentDescription = "",
                modifier = Modifier
                    .height(dimens.icon)
                    .width(dimens.icon)
                    .constrainAs(languageRef) {
                        top.linkTo(logoRef.top)
                        bottom.linkTo(logoRef.bottom)
                        end.linkTo(parent.end, dimens.horizontal)
                    }
                    .clickable { scope.launch { languageState.show() } }
            )
        }
    }
    // The sheet is composed outside the ConstraintLayout, and whether it is visible depends on
    // languageState.
    LanguageSheet(languageState) { language ->
        scope.launch {
            languageState.hide()
            onChangeLanguage(language)
        }
    }
}

/**
 * Draws a centered title above a description inside a rounded card with a gradient background. It
 * returns without drawing when both texts are null or empty, and a missing text shows as an empty
 * string.
 */
@Composable
private fun HomeBannerTitles(banner: Banner?) {
    val dimens = AppTheme.dimens
    if (banner?.title.isNullOrEmpty() && banner?.description.isNullOrEmpty()) return

    // The stops run from BannerGradientStart at the left edge to BannerGradientEnd at the right,
    // and they are spread into horizontalGradient.
    val colorStops = arrayOf(
        0.0f to BannerGradientStart,
        1.0f to BannerGradientEnd
    )

    // The two paddings add up: each side gets horizontal plus cardSpacing, while top and bottom
    // get only cardSpacing. This sits inside the caller's Box, which already pads both sides by
    // horizontal.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimens.horizontal, end = dimens.horizontal)
            .padding(dimens.cardSpacing),
        shape = RoundedCornerShape(dimens.corner),
        colors = CardDefaults.cardColors(containerColor = BannerOverlay, contentColor = BannerOverlay),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardSpacing)
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(brush = Brush.horizontalGradient(*colorStops))
        ) {
            Text(
                text = banner?.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.titleTop),
                color = BannerText,
                textAlign = TextAlign.Center,
                style = AppTypography.headlineLarge
            )
            Text(
                text = banner?.description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.bottom),
                color = BannerText,
                textAlign = TextAlign.Center,
                style = AppTypography.titleSmall.copy(lineHeight = dimens.lineHeight)
            )
        }
    }
}

/**
 * A full-width column with no children whose only drawing is a vertical gradient. The gradient
 * holds BannerOverlay down to 60% of the height and blends into the container background color at
 * the bottom. HomeBanner pins it to the bottom of the banner area.
 */
@Composable
private fun ThumpView(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    0.6f to BannerOverlay,
                    1.0f to AppTheme.colors.containerBackground
                )
            )
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
    ) {
    }
}

/**
 * Wraps LanguageSheetContent in BaseBottomSheet and uses the caller's SheetState, so the show and
 * hide calls in HomeHeader control it. The selected language string goes straight through to the
 * callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LanguageSheet(languageState: SheetState, onChangeLanguage: (String) -> Unit) {
    BaseBottomSheet(
        languageState,
        Modifier,
        true,
        backgroundColor = LocalAppColors.current.containerBackground
    ) {
        LanguageSheetContent(languageState, onChangeLanguage)
    }
}
