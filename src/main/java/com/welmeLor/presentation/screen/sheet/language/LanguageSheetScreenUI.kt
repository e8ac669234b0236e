/*
 * Shows a bottom sheet where the user picks one language from a list and confirms it with a save
 * button. Each row shows an icon, an upper-cased title and a radio toggle. A single remembered
 * string holds the current choice, and each row's lowercased name is compared to it to decide
 * which toggle is checked. Tapping a toggle changes only that local state. The choice reaches the
 * caller only when the save button calls onSaveAction. Two previews render the sheet in the dark
 * and light themes.
 */
package com.welmeLor.presentation.screen.sheet.language

import com.welmeLor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.data.model.objects.countryCode.CountryCode
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import ui.sheet.SheetState
import buttons.actionButton
import app.ui.compose.ComposeComponents.IconResource
import app.ui.compose.ComposeComponents.Divider as LineDivider
import app.ui.compose.ComposeComponents.Panel
import localization.getTranslation as getStringResources
import theme.AppTheme

/**
 * With an empty language list the lazy column emits no rows, so the preview shows only the header,
 * the spacers and the save button.
 */
@Preview
@Composable
private fun LanguageDarkPreview() {
    AppTheme(
        useDarkTheme = true
    ) {
        LanguageSheetScreenUI(
            languages = emptyList(),
            storedSelectedLanguage = "",
            onSaveAction = { code -> println(code) },
            appColor = AppTheme.colors.primaryText
        )
    }
}

@Preview
@Composable
private fun LanguageLightPreview() {
    AppTheme(
        useDarkTheme = false
    ) {
        LanguageSheetScreenUI(
            languages = emptyList(),
            storedSelectedLanguage = "",
            onSaveAction = { code -> println(code) },
            appColor = AppTheme.colors.primaryText
        )
    }
}

@Composable
fun LanguageSheetScreenUI(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    languages: List<CountryCode>?,
    storedSelectedLanguage: String,
    appColor: Color,
    onSaveAction: (String) -> Unit
) {

    val localContext = LocalContext.current
    // The state is remembered without a key, so it is seeded from storedSelectedLanguage only on
    // first composition, and a later change to that argument does not reset the choice. It is
    // lowercased to match the lowercased row names: a stored "EN" checks the row whose name is
    // "en".
    val selectedValue = remember {
        mutableStateOf(
            value = storedSelectedLanguage.lowercase()
        )
    }
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.dimensions.contentPadding)
            .background(AppTheme.colors.sheetBackground, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        BaseSheetHeader(
            text = localContext.getStringResources("title_change_language"),
            state = sheetState,
            onCloseScreen = { }
        )

        Panel(thickness = AppTheme.dimensions.headerSpacing)

        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(vertical = AppTheme.dimensions.contentPadding)
        ) {
            // A null list counts as zero rows. Each row reads its entry from the list by position,
            // and a missing name or country falls back to an empty string.
            items(languages?.size ?: 0) { position ->
                val langIdentifier =
                    (languages?.get(position)?.name ?: "").lowercase()
                val langTitle = languages?.get(position)?.country ?: ""
                val iconId = languages?.get(position)?.icon ?: -1
                ConstraintLayout(
                    modifier = modifier
                        .weight(1f)
                        .background(AppTheme.colors.sheetBackground, RectangleShape)
                ) {
                    // The icon is pinned to the start of the row, the title starts at the icon's
                    // end, and the toggle is pinned to the end. All three are centred vertically
                    // against the row.
                    val (img, title, toggle) = createRefs()
                    Image(
                        painter = painterResource(id = iconId),
                        contentDescription = "",
                        modifier = modifier.constrainAs(img) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                            .height(AppTheme.dimensions.iconSize)
                            .width(AppTheme.dimensions.iconSize)
                    )
                    Text(
                        modifier = modifier
                            .fillMaxWidth()
                            .constrainAs(title) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(img.end)
                            }
                            .padding(start = AppTheme.dimensions.contentPadding),
                        text = langTitle.lowercase().uppercase(),
                        color = AppTheme.colors.primaryText,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.itemTitle
                    )
                    // The checked flag comes from the shared selection, so choosing one row
                    // unchecks the row picked before it. The callback ignores the new boolean and
                    // always stores this row's name, so tapping a row that is already checked
                    // leaves it selected, as a radio button does.
                    IconToggleButton(
                        checked = selectedValue.value == langIdentifier,
                        onCheckedChange = { selectedValue.value = langIdentifier },
                        modifier = modifier.constrainAs(toggle) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                    ) {
                        // Drawable ids of the selected and unselected radio icons
                        if (selectedValue.value == langIdentifier) {
                            // The selected icon is tinted with the caller's appColor, while
                            // unselected icons use the theme's primary text colour.
                            IconResource(modifier, R.drawable.ic_radio_checked, "", appColor)
                        } else {
                            IconResource(modifier, R.drawable.ic_radio_unchecked, "", AppTheme.colors.primaryText)
                        }
                    }
                }
                // A one-dp divider follows every row, including the last one.
                LineDivider(Modifier.height(1.dp))
            }
        }

        Panel(thickness = AppTheme.dimensions.contentPadding)

        // Save sends the lowercased selection. If the user tapped nothing, that is the lowercased
        // stored value, so "EN" is sent back as "en".
        actionButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions.buttonPadding,
                    top = AppTheme.dimensions.buttonPadding,
                    end = AppTheme.dimensions.buttonPadding
                ),
            text = localContext.getStringResources("title_save"),
            onClick = { onSaveAction(selectedValue.value) },
            backgroundColor = appColor
        )

        // Adds bottom spacing below the save button, matching the spacer placed above it.
        Panel(thickness = AppTheme.dimensions.contentPadding)
    }

}
