/*
 * Composable slot showing the date-and-time title, looked up by the "title_date_and_time" key with
 * the caller's Context, in bodyMedium style.
 */
package com.welmeLor.presentation.screen.profile.reservations.make

import android.content.Context
import androidx.compose.runtime.Composable
import localization.StringResources
import theme.AppTheme
import androidx.compose.material3.Text

@JvmInline
internal value class DateTitleText(val context: Context) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(StringResources.getString(context, "title_date_and_time"), style = AppTheme.textStyles.bodyMedium)
    }
}
