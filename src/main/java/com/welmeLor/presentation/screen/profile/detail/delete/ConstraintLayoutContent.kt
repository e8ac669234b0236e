/*
 * Renders a street address block in a ConstraintLayout scope: street, postcode and area, each as a
 * label and value pair. Most texts are placed relative to an earlier reference. Each call records
 * the scope's helpers hash, resets the scope, and emits the children. It then calls
 * onHelpersChanged if that hash changed. A null address gives empty texts, except the area value,
 * which shows a dash.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmeLor.data.model.objects.addresses.Address
import constraint.ConstraintLayoutScope
import localization.StringResources
import style.TextAlignment
import text.Text
import theme.AppTheme
import app.ui.compose.ComposeComponents.Panel

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val context: Context,
    private val address: Address?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Read before reset and before the children are added, so the later check compares this
        // pass against the previous one.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The references are created up front because AreaLambda needs the area value's
            // reference before that Text is constrained.
            val (streetTitle, streetText, streetPostcodeTitle, streetPostcodeValue, streetAreaTitle, streetAreaValue) = createRefs()

            Text(
                text = StringResources.getString(context, "title_street"),
                modifier = Modifier.constrainAs(streetTitle, TitleStreetLambda),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.label,
            )
            Panel(AppTheme.dimens.spacing, null)
            // The street value falls back first to fullAddress and then to an empty string, and is
            // capped at two lines.
            Text(
                text = address?.street ?: address?.fullAddress ?: "",
                modifier = c_2.q(Modifier, AppTheme.dimens.offset + AppTheme.dimens.gap)
                    .constrainAs(streetText, StreetRefLambda(streetTitle)),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.body,
                textAlign = TextAlignment(5),
                overflow = 2,
                maxLines = 2
            )
            // A null or empty postcode gives an empty label rather than no Text. The reference
            // then still exists for the postcode value and the area label to anchor to.
            Text(
                text = if (address?.postcode?.isNotEmpty() == true) StringResources.getString(
                    context,
                    "title_po_code"
                ) else "",
                modifier = a_2.n(Modifier, AppTheme.dimens.indent, 0F, 0F, 0F, 14)
                    .constrainAs(streetPostcodeTitle, PostcodeRefLambda(streetText)),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.label,
                textAlign = TextAlignment(5)
            )
            Panel(AppTheme.dimens.spacing, null)
            Text(
                text = address?.postcode ?: "",
                modifier = a_2.n(Modifier, AppTheme.dimens.indent, 0F, 0F, 0F, 14)
                    .constrainAs(streetPostcodeValue, PostcodeValueLambda(streetPostcodeTitle)),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.body,
                textAlign = TextAlignment(5)
            )
            // The area label follows the same rule: it is blank unless area is non-empty, so the
            // value below it keeps its anchor.
            Text(
                text = if (address?.area?.isNotEmpty() == true) StringResources.getString(
                    context,
                    "title_area"
                ) else "",
                modifier = Modifier
                    .constrainAs(streetAreaTitle, AreaLambda(streetPostcodeTitle, streetAreaValue)),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.label,
                textAlign = TextAlignment(5)
            )
            // Only a null area becomes a dash; an empty area string is shown as an empty text.
            Text(
                text = address?.area ?: "-",
                modifier = Modifier
                    .constrainAs(streetAreaValue, AreaTitleConstraint(streetAreaTitle)),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.body,
                textAlign = TextAlignment(5)
            )
        }
        // Helpers added or removed during composition need a new measure pass
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }

    }
}
