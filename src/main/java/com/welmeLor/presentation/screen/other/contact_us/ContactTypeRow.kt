/*
 * Draws a row of two labels around a switch inside a ConstraintLayout scope, and rebuilds the
 * scope's helpers on every composition. Each invocation records the scope's helper hash and resets
 * the scope. It then adds a guideline at half the width and constrains the left text, the switch
 * and the right text to the references passed in. The switch reads and writes the shared checked
 * state, which also decides which of the two labels is highlighted. If the helper set changed
 * during the pass, the caller's callback runs.
 */
package com.welmeLor.presentation.screen.other.contact_us

import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppTheme
import ui.AppColors
import localization.StringResources

class ContactTypeRow(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val leftText: ConstrainedLayoutReference,
    private val switch: ConstrainedLayoutReference,
    private val context: Context,
    private val appColor: Color,
    private val isContactType: MutableState<Boolean>,
    private val rightText: ConstrainedLayoutReference,
    private val checked: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Taken before reset so it can be compared with the hash after the helpers are built
        // again.
        val originalCount = scope.helpersHashCode
        scope.reset()
        // Guideline at 50% of the width, which the switch is constrained against through
        // ContactTypeHandler.
        val halfView = scope.createGuidelineFromStart(0.5f)
        val firstTextRef = with(scope) {
            Modifier.padding(end = AppTheme.dimens.padding).constrainAs(
                leftText,
                SwitchClickHandler(switch)
            )
        }

        Text(
            StringResources.getString(context, "title_contact"),
            modifier = firstTextRef,
            color = AppColors.contentColor(AppTheme.colors),
            fontSize = AppTheme.dimens.fontSize,
            style = when (checked.value) {
                true -> AppTheme.typography.highlighted
                false -> AppTheme.typography.regular
            }.copy(textAlign = TextAlign.Right),
        )

        val secondTextRef = with(scope) {
            c_2.t(Modifier).constrainAs(
                switch,
                ContactTypeHandler(halfView)
            )
        }
        Switch(
            checked = checked.value,
            onCheckedChange = CheckedChangeHandler(checked, isContactType),
            modifier = secondTextRef,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.thumb,
                checkedTrackColor = appColor,
                checkedBorderColor = AppColors.border,
                uncheckedThumbColor = appColor,
                uncheckedTrackColor = appColor.copy(alpha = 0.5f),
                uncheckedBorderColor = AppColors.border
            )
        )
        val thirdTextRef = with(scope) {
            // The right label is constrained through RightTextHandler using the switch reference,
            // with start padding.
            Modifier.padding(start = AppTheme.dimens.padding).constrainAs(
                rightText,
                RightTextHandler(switch)
            )
        }

        Text(
            StringResources.getString(context, "title_complaint"),
            modifier = thirdTextRef,
            color = AppColors.contentColor(AppTheme.colors),
            fontSize = AppTheme.dimens.fontSize,
            style = when (checked.value) {
                true -> AppTheme.typography.regular
                false -> AppTheme.typography.highlighted
            }.copy(textAlign = TextAlign.Start),
        )
        // The layout has to be measured again when helpers were added or removed
        if (scope.helpersHashCode != originalCount) {
            onHelpersChanged()
        }
    }
}
