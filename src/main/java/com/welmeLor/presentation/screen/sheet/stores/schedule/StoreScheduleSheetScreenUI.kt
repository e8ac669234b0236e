/*
 * Shows a store's weekly opening hours in a sheet: a header, one sticky-titled list for each
 * non-empty group in the schedule, and a confirm button at the bottom. The data is read from a
 * MutableState holding a WeekSchedule, so replacing that state's value redraws the sheet. The
 * header's close action and the button both hide the sheet by launching state.hide() on a
 * composition-scoped coroutine; when state is null, neither does anything. If the schedule is
 * absent, nothing is drawn at all.
 */
package com.welmeLor.presentation.screen.sheet.stores.schedule

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.welmeLor.data.model.responses.schedule.WeekSchedule
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import buttons.AppButton as ActionButton
import kotlinx.coroutines.launch
import localization.StringResources
import ui.sheet.SheetState
import theme.AppTheme
import ui.AppColors

/**
 * Both previews use only the defaults, so scheduleState is null and the screen returns before
 * drawing anything; the previews come out blank.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun StoreScheduleDarkPreview() {
    AppTheme(useDarkTheme = true) { StoreScheduleSheetScreenUI() }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun StoreScheduleLightPreview() {
    AppTheme(useDarkTheme = false) { StoreScheduleSheetScreenUI() }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StoreScheduleSheetScreenUI(
    modifier: Modifier = Modifier,
    state: SheetState? = null,
    scheduleState: MutableState<WeekSchedule?>? = null,
    appColor: Color? = null
) {
    val context = LocalContext.current
    // Launches started from this scope are cancelled when this composable leaves composition, so a
    // pending hide() does not outlive the screen.
    val coroutineScope = rememberCoroutineScope()

    val schedule = scheduleState?.value?.schedule
    // Returns early when the state, its value or its schedule is null. An empty outer list still
    // draws the header and the button.
    if (schedule == null) return

    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.dimens.spacingLarge)
            .background(AppColors.sheetBackground(AppTheme.colors)),
    ) {
        BaseSheetHeader(
            state = state,
            text = StringResources.getString(context, "working_hours_title"),
            onCloseScreen = { coroutineScope.launch { state?.hide() } },
        )

        // Each inner list gets its own LazyColumn. Null or empty lists are skipped but still take
        // up an index, so with [[], A, B] only two sections appear, and both get the delivery
        // title.
        schedule.forEachIndexed { index, scheduleList ->
            if (!scheduleList.isNullOrEmpty()) {
                LazyColumn(
                    modifier = Modifier.padding(AppTheme.dimens.spacingMedium, AppTheme.dimens.spacingLarge, AppTheme.dimens.spacingMedium, AppTheme.dimens.spacingMedium),
                    contentPadding = PaddingValues(vertical = AppTheme.dimens.spacingMedium),
                ) {
                    stickyHeader {
                        // The first list holds the pickup hours, the others the delivery hours
                        val stickyText = StringResources.getString(context, if (index == 0) "title_serve_pickup" else "title_serve_delivery")
                        Text(
                            text = stickyText,
                            modifier = modifier.fillMaxWidth(),
                            color = AppColors.textPrimary(AppTheme.colors),
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.highlighted,
                        )
                    }

                    items(scheduleList) { rowData ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = AppTheme.dimens.spacingLarge)
                        ) {
                            Text(
                                rowData.day.orEmpty(),
                                modifier = modifier.weight(1f),
                                color = AppColors.textPrimary(AppTheme.colors),
                                textAlign = TextAlign.Start,
                                style = if (rowData.isToday == true) AppTheme.typography.highlighted else AppTheme.typography.caption,
                            )
                            Text(
                                rowData.time.orEmpty(),
                                modifier = modifier.weight(1f),
                                color = if (rowData.isToday == true) appColor ?: AppColors.accent else AppColors.textPrimary(AppTheme.colors),
                                textAlign = TextAlign.End,
                                style = AppTheme.typography.label,
                            )
                        }
                    }
                }
            }
        }

        ActionButton(
            modifier = modifier.fillMaxWidth().padding(AppTheme.dimens.spacingMedium),
            text = StringResources.getString(context, "title_ok"),
            backgroundColor = appColor ?: AppColors.accent,
            onClick = { coroutineScope.launch { state?.hide() } },
        )
    }
}
