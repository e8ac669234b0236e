/*
 * Renders the contest screen from a ContestViewState, showing only the first contest in the
 * response: its title, date and description, a horizontally scrolling row of prize cards, and two
 * buttons. A loading overlay is stacked above the scrollable content and covers the whole screen;
 * it receives viewState.isLoading and the app color. Contest text falls back to an empty string
 * when the contest or a field is null, and fixed labels are looked up by localized key through the
 * current context. The screen has no navigation or submission logic of its own. The back arrow,
 * terms button and submit button only invoke callbacks passed in by the caller, and submit is
 * gated by the contest's participation flag.
 */
package com.welmeLor.presentation.screen.other.contest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import buttons.AppButton
import theme.ButtonTextColor
import theme.NeutralBackground
import com.welmeLor.data.model.objects.contest.Contest
import com.welmeLor.data.model.objects.contest.Gift
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.contest.ContestResponse
import com.welmeLor.presentation.screen.base.BaseHeader
import app.ui.compose.ComposeComponents.UrlImage
import loading.LoadingOverlay
import localization.StringResources.getString as getStringByKey
import theme.AppTheme
import contest.ContestViewState

/**
 * Контест экраны: тақырыбы, күні, сипаттамасы, сыйлықтар тізімі,
 * ережелер және қатысу батырмалары.
 */
@Composable
fun ContestScreenUI(
    modifier: Modifier = Modifier,
    viewState: ContestViewState,
    appColor: Color,
    user: User?,
    configResponse: ConfigResponse?,
    onTermsAction: () -> Unit,
    onSubmitAction: () -> Unit,
    onNavigationBackAction: () -> Unit,
) {
    // The context is read once per composition and reused for every localized string lookup below
    // through getStringByKey.
    val context = LocalContext.current
    // Only the first contest is used. An empty list, a null contests field or a null response all
    // yield null, and every contest-driven element below then shows empty text, no prize cards and
    // a submit button in appColor.
    val contest = viewState.contest?.contests?.firstOrNull()

    // --- Форма күйлері ---
    var name by rememberSaveable { mutableStateOf(user?.getUserFullName() ?: "") }
    // Қате күйі
    var nameError by rememberSaveable { mutableStateOf(false) }

    // Електрондық пошта күйі
    var email by rememberSaveable { mutableStateOf(user?.email ?: "") }
    // Қате күйі
    var emailError by rememberSaveable { mutableStateOf(false) }

    // The outer Column fills the bounds given by the caller's modifier; all layout happens in the
    // ConstraintLayout inside it.
    Column(modifier = modifier.fillMaxSize()) {
        // The ConstraintLayout lets the loader and the content occupy the same area, one drawn
        // over the other, instead of stacking them vertically as a Column would.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.screenBackground, RectangleShape)
        ) {
            // Two references are created: one for the overlay and one for the scrollable content.
            val (loader, content) = createRefs()

            // Жүктеу индикаторы бүкіл экранды алады
            LoadingOverlay(
                Modifier
                    .constrainAs(loader) {
                        // Linking all four edges to the parent places the overlay over the full
                        // screen. Together with zIndex(1f) it draws above the content, which keeps
                        // the default zIndex of 0.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(NeutralBackground, RectangleShape)
                    .zIndex(1f),
                viewState.isLoading,
                appColor
            )

            // Main Column wrapper
            Column(
                modifier = Modifier
                    .constrainAs(content) {
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints sizes the column to exactly the space between the
                        // parent's top and bottom. This gives verticalScroll a bounded viewport,
                        // so content taller than the screen scrolls within it.
                        height = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .verticalScroll(rememberScrollState())
            ) {
                // The header title comes from a localized key and is colored with appColor; its
                // back arrow forwards to onNavigationBackAction.
                BaseHeader(
                    text = getStringByKey(context, "other_tab_title_contests"),
                    color = appColor,
                    onNavigationUpAction = { onNavigationBackAction() },
                )

                // Contest Description Section
                Column(
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.small,
                        end = AppTheme.dimensions.small
                    )
                ) {
                    // Title, date and description fall back to an empty string, so a missing
                    // contest keeps this section's layout and paddings in place with blank text.
                    Text(
                        text = contest?.title ?: "",
                        modifier = Modifier
                            .padding(top = AppTheme.dimensions.medium)
                            .fillMaxWidth(),
                        color = AppTheme.colors.primaryText,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.titleMedium,
                    )

                    // The date line is colored with appColor rather than primaryText, so it
                    // follows the caller's accent color.
                    Text(
                        text = contest?.date ?: "",
                        modifier = Modifier
                            .padding(top = AppTheme.dimensions.extraSmall)
                            .fillMaxWidth(),
                        color = appColor,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.bodyMedium,
                    )

                    // Contest Description Title
                    Text(
                        text = getStringByKey(context, "contest_description_title"),
                        modifier = Modifier
                            .padding(top = AppTheme.dimensions.mediumLarge)
                            .fillMaxWidth(),
                        color = AppTheme.colors.primaryText,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.titleMedium,
                    )

                    // This text adds side padding of small on top of the enclosing column's small
                    // padding. The description is therefore indented by 2 × small on each side,
                    // while the title and date are indented by small.
                    Text(
                        text = contest?.comments ?: "",
                        modifier = Modifier
                            .padding(
                                start = AppTheme.dimensions.small,
                                top = AppTheme.dimensions.extraSmall,
                                end = AppTheme.dimensions.small
                            )
                            .fillMaxWidth(),
                        color = AppTheme.colors.primaryText,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.bodyMedium,
                    )
                }

                // Prizes Horizontal Section
                Text(
                    text = getStringByKey(context, "prizes"),
                    modifier = Modifier
                        .padding(top = AppTheme.dimensions.extraLarge)
                        .fillMaxWidth(),
                    color = AppTheme.colors.primaryText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.titleMedium,
                )

                // Prize items horizontal scroll
                LazyRow(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = AppTheme.dimensions.small),
                    contentPadding = PaddingValues(
                        start = AppTheme.dimensions.small,
                        top = AppTheme.dimensions.medium,
                        end = AppTheme.dimensions.small,
                        bottom = AppTheme.dimensions.medium
                    )
                ) {
                    // With a null contest or a null gift list no items are added, so the row is
                    // empty while the prizes heading above still shows; an empty list has the same
                    // effect. Each gift becomes one card of width massive + huge with corners
                    // rounded by medium.
                    contest?.gifts?.let { gifts ->
                        items(gifts) { gift ->
                            Card(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .width(AppTheme.dimensions.massive + AppTheme.dimensions.huge)
                                    .padding(AppTheme.dimensions.smallMedium),
                                shape = RoundedCornerShape(AppTheme.dimensions.medium),
                                colors = CardDefaults.cardColors(
                                    containerColor = AppTheme.colors.cardBackground
                                ),
                                elevation = CardDefaults.cardElevation(
                                    defaultElevation = AppTheme.dimensions.small
                                )
                            ) {
                                // The Column spans the card width, so the image box, title and
                                // description share the card's fixed width. The image is cropped
                                // to a height of massive + large.
                                Column(modifier = Modifier.fillMaxWidth()) {
                                    // The elvis chain replaces null values, and a blank fileUrl is
                                    // treated as null. The config default is used when fileUrl is
                                    // null or blank, and an empty string only when both are missing.
                                    Box(modifier = Modifier.padding(AppTheme.dimensions.smallMedium)) {
                                        // Сыйлықтың суреті жоқ болса, конфигурациядағы әдепкі сурет көрсетіледі
                                        UrlImage(
                                            modifier = Modifier
                                                .height(AppTheme.dimensions.massive + AppTheme.dimensions.large)
                                                .clip(
                                                    RoundedCornerShape(
                                                        AppTheme.dimensions.medium,
                                                        AppTheme.dimensions.medium,
                                                        AppTheme.dimensions.medium,
                                                        AppTheme.dimensions.medium
                                                    )
                                                ),
                                            imageUrl = gift?.fileUrl?.takeIf { it.isNotBlank() } ?: configResponse?.defaultPhoto ?: "",
                                            contentScale = ContentScale.Crop
                                        )
                                    }
                                    // minLines = 2 reserves two lines for the title. A one-line
                                    // title such as "1000 KZT" in the preview therefore takes the
                                    // same height as a two-line title, and the descriptions below
                                    // start at the same offset across cards.
                                    Text(
                                        text = gift?.title ?: "",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .width(AppTheme.dimensions.massive + AppTheme.dimensions.huge),
                                        color = AppTheme.colors.primaryText,
                                        textAlign = TextAlign.Center,
                                        minLines = 2,
                                        style = AppTheme.textStyles.labelBold,
                                    )
                                    // The description is drawn at full opacity when the theme is
                                    // light and at 0.6 alpha otherwise, dimming it relative to the
                                    // title. minLines = 3 reserves three lines in the same way as
                                    // the title's two.
                                    Text(
                                        text = gift?.description ?: "",
                                        modifier = Modifier
                                            .alpha(if (AppTheme.colors.isLightTheme) 1.0f else 0.6f)
                                            .fillMaxWidth()
                                            .padding(AppTheme.dimensions.small)
                                            .width(AppTheme.dimensions.massive + AppTheme.dimensions.huge),
                                        color = AppTheme.colors.primaryText,
                                        textAlign = TextAlign.Center,
                                        minLines = 3,
                                        style = AppTheme.textStyles.labelRegular,
                                    )
                                }
                            }
                        }
                    }
                }

                // The terms button uses the neutral background with appColor text, the reverse of
                // the submit button's coloring. It forwards the click to onTermsAction and is not
                // gated by participation.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = AppTheme.dimensions.medium, end = AppTheme.dimensions.medium),
                    text = getStringByKey(context, "contest_terms_button"),
                    backgroundColor = NeutralBackground,
                    textColor = appColor,
                    onClick = { onTermsAction() }
                )

                // Қатысып қойған болса, батырма сұр түсті және ештеңе жібермейді
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimensions.medium)
                        .padding(bottom = AppTheme.dimensions.medium),
                    text = getStringByKey(context, "contest_submit_button_title"),
                    backgroundColor = if (contest?.isParticipated() == true) Color.LightGray else appColor,
                    textColor = ButtonTextColor,
                    onClick = {
                        if (contest?.isParticipated() != true) {
                            // The participation check runs again inside the click handler, so a
                            // participated contest ignores taps even though the button is still
                            // clickable. When contest is null, isParticipated() != true holds and
                            // onSubmitAction still fires. The button's two padding calls add up,
                            // giving medium on the sides and top and 2 × medium below it.
                            onSubmitAction()
                        }
                    }
                )
            } // end Main Column
        } // end ConstraintLayout
    }
}

/**
 * The light preview renders one sample contest with two gifts and no user or config. Each gift's
 * fileUrl is blank and configResponse is null, so the image URL chain resolves to an empty string
 * for both cards.
 */
@Preview(showBackground = true, name = "Contest — Light")
@Composable
private fun ContestLightPreview() {
    // Wrapping in AppTheme supplies the values that ContestScreenUI reads through AppTheme.colors,
    // dimensions, typography and textStyles.
    AppTheme(useDarkTheme = false) {
        // isLoading = false is passed so the preview shows the contest content rather than the
        // loading state. The callbacks are empty, so buttons and the back arrow do nothing here.
        ContestScreenUI(
            viewState = ContestViewState(
                isLoading = false,
                contest = ContestResponse(
                    contests = listOf(
                        Contest(
                            title = "Sample Contest",
                            comments = "Win amazing prizes by participating!",
                            fromDate = "2026-03-01",
                            participated = 0,
                            gifts = listOf(
                                Gift(title = "1000 KZT", description = "Balance bonus", fileUrl = ""),
                                Gift(title = "iPhone 16", description = "Top prize", fileUrl = "")
                            )
                        )
                    )
                )
            ),
            appColor = Color(0xFF0056B9),
            user = null,
            configResponse = null,
            modifier = Modifier.fillMaxSize(),
            onTermsAction = {},
            onSubmitAction = {},
            onNavigationBackAction = {}
        )
    }
}

/**
 * The dark preview passes the same data as the light one and differs only in the theme, so
 * theme-driven differences in colors and text styling can be compared directly.
 */
@Preview(showBackground = true, name = "Contest — Dark")
@Composable
private fun ContestDarkPreview() {
    // useDarkTheme = true selects the dark variant of AppTheme for this preview.
    AppTheme(useDarkTheme = true) {
        ContestScreenUI(
            viewState = ContestViewState(
                isLoading = false,
                contest = ContestResponse(
                    contests = listOf(
                        Contest(
                            title = "Sample Contest",
                            comments = "Win amazing prizes by participating!",
                            fromDate = "2026-03-01",
                            participated = 0,
                            gifts = listOf(
                                Gift(title = "1000 KZT", description = "Balance bonus", fileUrl = ""),
                                Gift(title = "iPhone 16", description = "Top prize", fileUrl = "")
                            )
                        )
                    )
                )
            ),
            appColor = Color(0xFF0056B9),
            user = null,
            configResponse = null,
            modifier = Modifier.fillMaxSize(),
            onTermsAction = {},
            onSubmitAction = {},
            onNavigationBackAction = {}
        )
    }
}
