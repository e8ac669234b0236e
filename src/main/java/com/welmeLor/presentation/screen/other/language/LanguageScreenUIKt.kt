/*
 * Renders a scrollable language picker: a header with a back action, then one row per CountryCode
 * entry showing a flag image, the country text and a radio-style toggle. The chosen entry lives in
 * a remembered state, seeded from storedSelectedLanguage in lowercase. Tapping any row's toggle
 * overwrites that state with the row's lowercased name and passes the same value to onSaveAction,
 * so the caller persists exactly what the list compares against. Two previews draw the screen in
 * dark and light themes with a null list, so only the header appears.
 */
package com.welmeLor.presentation.screen.other.language

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects.countryCode.CountryCode
import com.welmeLor.presentation.screen.base.BaseHeader
import components.AppDivider
import app.ui.compose.ComposeComponents.IconResource as AppIcon
import localization.getTranslation as getLocalizedString
import ui.AppColors
import theme.AppTheme

@Composable
fun LanguageScreenUI(
    modifier: Modifier = Modifier,
    languages: List<CountryCode>?,
    storedSelectedLanguage: String,
    appColor: Color,
    onSaveAction: (String) -> Unit,
    onNavigationBackAction: () -> Unit
) {
    val context = LocalContext.current
    // Because remember has no keys, the state is created once while this screen stays in
    // composition, and a later change to storedSelectedLanguage does not reset it; only toggle
    // taps change the selection afterwards. Example: a stored "English" starts the state as
    // "english".
    val selectedValue = remember {
        mutableStateOf(storedSelectedLanguage.lowercase())
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.background(colors = AppTheme.colors))
    ) {
        BaseHeader(
            text = context.getLocalizedString("title_change_language"),
            color = appColor,
            onNavigationUpAction = { onNavigationBackAction() })
        LazyColumn(contentPadding = PaddingValues(vertical = AppTheme.dimens.contentSpacing)) {
            // A null list gives a count of 0, so the LazyColumn draws no rows and no dividers.
            items(count = languages?.size ?: 0) { index ->
                val language = languages?.get(index)?.name?:""
                val typedValue = language.lowercase()
                val country = languages?.get(index)?.country?:""
                // Absent entries or fields fall back to an empty name, an empty country and an
                // icon id of -1.
                val icon = languages?.get(index)?.icon?:-1
                ConstraintLayout(
                    modifier = modifier
                        .padding(AppTheme.dimens.itemPadding)
                        .weight(1f)
                        .background(AppColors.background(colors = AppTheme.colors))
                ) {
                    // The three references place the image at the parent's start, the title after
                    // the image's end and the toggle at the parent's end, each centred vertically
                    // by linking both top and bottom to the parent.
                    val (img, title, check) = createRefs()
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = "",
                        modifier = modifier
                            .constrainAs(img) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                            .height(AppTheme.dimens.iconSize)
                            .width(AppTheme.dimens.iconSize)
                    )

                    Text(
                        text = country.lowercase().uppercase(),
                        modifier = modifier
                            .fillMaxWidth()
                            .constrainAs(title) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(img.end)
                            }
                            .padding(start = AppTheme.dimens.contentSpacing),
                        color = AppColors.text(colors = AppTheme.colors),
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.itemTitle
                    )
                    // The stored language is compared with the lowercase() form of each name, so
                    // storedSelectedLanguage is lowercased first to match the form that
                    // onSaveAction receives.
                    val isChecked = selectedValue.value == typedValue

                    // onCheckedChange ignores the new checked value: a tap on an already selected
                    // row still sets the same value and calls onSaveAction again, and a tap never
                    // clears the selection.
                    IconToggleButton(
                        checked = isChecked,
                        onCheckedChange = {
                            selectedValue.value = typedValue
                            onSaveAction.invoke(selectedValue.value)
                        },
                        modifier = modifier.constrainAs(check) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                    ) {
                        // This repeats the isChecked comparison against the current state; the
                        // selected row draws ic_radio_checked tinted with appColor, and every
                        // other row draws ic_radio_unchecked in the theme text color.
                        if (selectedValue.value == typedValue) {
                            // selected indicator drawable
                            AppIcon(modifier, R.drawable.ic_radio_checked, "", appColor)
                        } else {
                            // unselected indicator drawable
                            AppIcon(modifier, R.drawable.ic_radio_unchecked, "", AppColors.text(colors = AppTheme.colors))
                        }
                    }
                }
                // A 1 dp divider follows every row, including the last one.
                AppDivider(Modifier.height(1.dp))
            }
        }
    }
}

@Composable
private fun LanguageDarkPreview() {
    // The trailing empty lambda fills onNavigationBackAction, and the null list leaves only the
    // header visible.
    AppTheme(
        useDarkTheme = true,
        content = {
            LanguageScreenUI(languages = null, modifier = Modifier,
                storedSelectedLanguage = "",
                appColor = Color(0xFFF44336),
                onSaveAction = {}
            ) {}
        }
    )
}

@Composable
private fun LanguageLightPreview() {
    // Same call as the dark preview, but rendered with the light theme colors.
    AppTheme(
        useDarkTheme = false,
        content = {
            LanguageScreenUI(languages = null, modifier = Modifier,
                storedSelectedLanguage = "",
                appColor = Color(0xFFF44336),
                onSaveAction = {}
            ) {}
        }
    )
}
