/*
 * Shows a bottom-sheet list of daily schedule times as radio-style rows and returns the chosen
 * time string to the caller when Save is pressed. One remembered state holds the selection: every
 * row reads it to draw its checked mark, each row's toggle writes its own time into it, and the
 * save button reads it back. The accent color comes from the config response's style color. A
 * missing or unparseable value falls back to black, since `runCatching` turns a `parseColor`
 * exception into null. That color tints the radio icons and fills the button.
 */
package com.welmeLor.presentation.screen.sheet.stores.times

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.welmeLor.R
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.schedule.DailySchedule
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import ui.sheet.SheetState
import app.ui.compose.ComposeComponents.IconResource as CommonIcon
import app.ui.compose.ComposeComponents.Panel as CommonDivider
import app.ui.compose.ComposeComponents.Divider as CommonSeparator
import buttons.AppButton
import localization.StringResources.getString as localizedString
import theme.AppTheme
import theme.appColors
import theme.appDimens
import theme.appTypography

@Composable
@Preview
private fun StoreTimesLightPreview() {
    AppTheme(useDarkTheme = false) {
    }
}

@Composable
@Preview
private fun StoreTimesDarkPreview() {
    AppTheme(useDarkTheme = true) {
    }
}

@Composable
fun StoreTimesSheetScreenUI(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    dailySchedule: List<DailySchedule>,
    response: ConfigResponse?,
    onSaveAction: (String) -> Unit,
) {
    // Brand color from the remote config, if it provides one
    val appColor = response?.styles?.color?.let { colorStr -> runCatching { Color(android.graphics.Color.parseColor(colorStr)) }.getOrNull() } ?: Color.Black
    // The context is only used to look up localized strings by key for the header title and the
    // button label.
    val context = LocalContext.current
    // Selection starts at the first entry's time, so a list starting with "09:00" opens with that
    // row checked. An empty list, or a null first time, starts at an empty string, and that empty
    // string is what Save sends if nothing is tapped. `remember` has no keys, so a new
    // `dailySchedule` does not reset the selection.
    var selectedValue = remember { mutableStateOf(dailySchedule.firstOrNull()?.time ?: "") }

    Column(
        modifier = modifier.padding(horizontal = appDimens().spacingLarge).background(appColors().sheetBackground),
    ) {
        BaseSheetHeader(text = localizedString(context, "select_time_title"), state = sheetState, onCloseScreen = {})

        // `weight(1f)` lets the list take the column height left after the header, divider and
        // button, so the button stays on screen while long lists scroll.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(appDimens().spacingMedium),
            contentPadding = PaddingValues(vertical = appDimens().spacingMedium),
        ) {
            // Entries are handled as possibly null. A null entry or time shows blank text and
            // matches an empty-string selection.
            items(items = dailySchedule) { _time ->
                ConstraintLayout(
                    modifier = modifier
                        .weight(1f)
                        .background(appColors().sheetBackground)
                ) {
                    // The three references place the pin icon at the start, the toggle at the end,
                    // and the time text between them.
                    val (img, title, check) = createRefs()
                    CommonIcon(
                        modifier = modifier
                            .constrainAs(img) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                            .height(appDimens().spacingLarge)
                            .width(appDimens().spacingLarge),
                        icon = R.drawable.ic_map_pin_user,
                        contentDescription = "",
                        tint = appColors().iconTint,
                    )

                    Text(
                        text = _time?.time ?: "",
                        modifier = modifier
                            .fillMaxWidth()
                            .constrainAs(title) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(img.end)
                                end.linkTo(check.start)
                                // With `fillToConstraints`, the text width is bounded by the
                                // icon's end and the toggle's start, so long text cannot run under
                                // the toggle.
                                width = Dimension.fillToConstraints
                            }
                            .padding(start = appDimens().spacingLarge),
                        color = appColors().textPrimary,
                        textAlign = TextAlign.Start,
                        style = appTypography().body,
                    )

                    // Tapping a row stores its time, and the change recomposes every row. Only
                    // rows whose time equals the stored string show as checked. If two entries
                    // share a time, both appear checked together.
                    IconToggleButton(
                        checked = selectedValue.value == _time?.time,
                        onCheckedChange = {
                            selectedValue.value = _time?.time ?: ""
                        },
                        modifier = modifier.constrainAs(check) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    ) {
                        // Selected and unselected radio drawables
                        CommonIcon(
                            modifier = modifier,
                            icon = if (selectedValue.value == (_time?.time ?: "")) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked,
                            contentDescription = "",
                            tint = appColor,
                        )
                    }

                    // A separator is drawn inside each row, so one follows every entry, including
                    // the last.
                    CommonSeparator(modifier = Modifier)
                }
            }
        }

        // The thicker panel separates the scrolling list from the save button.
        CommonDivider(thickness = appDimens().spacingMedium)

        // Save reports whatever string the selection state holds at click time. The sheet does not
        // check that it matches a listed time.
        AppButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = appDimens().spacingMedium,
                    top = appDimens().spacingMedium,
                    end = appDimens().spacingMedium,
                ),
            text = localizedString(context, "title_save"),
            backgroundColor = appColor,
            onClick = { onSaveAction(selectedValue.value) },
        )

        // This panel adds bottom spacing beneath the button.
        CommonDivider(appDimens().spacingExtraLarge)
    }

}
