/*
 * Shows the delete-profile screen's basic user details inside a ConstraintLayout scope: first-name
 * and last-name label/value pairs side by side, with an email pair below. When showBasicInfo is
 * false, it shows a single collapsed spacing element instead. Each call first saves the scope's
 * helpers hash and then resets the scope. After building the content, it compares the saved hash
 * with the current one and calls measureHelper if they differ. The file-level suppression lets the
 * code use scope members that the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welmeLor.presentation.screen.profile.detail.delete

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.welmeLor.data.model.objects.user.User
import app.ui.compose.ComposeComponents.Panel as Divider
import localization.StringResources.get
import ui.AppColors.textColor
import theme.appDimens
import theme.appColors
import theme.appTypography
import androidx.compose.material3.Text

/**
 * Main compose UI render for delete profile screen.
 * */
@Composable
fun ConstraintLayoutScope.ProfileDeleteConstraintContent(
    measureHelper: () -> Unit,
    context: Context,
    user: User?,
    showBasicInfo: MutableState<Boolean>
) {
    // Remember the helpers hash before the scope is rebuilt
    val measureId = helpersHashCode
    // The hash must be read before this reset, or the comparison at the end would compare the
    // rebuilt state with itself and never fire.
    reset()

    // MARK: Basic Info
    val (
        title_firstname,
        firstname,
        title_lastname,
        lastname,
        title_email,
        email) = createRefs()
    // Reading a MutableState here makes a change to showBasicInfo recompose this block and switch
    // between the full details and the collapsed spacer. The six references are created in both
    // cases.
    if (showBasicInfo.value) {
        Text(
            text = get(context, "title_firstname"),
            modifier = Modifier.constrainAs(title_firstname) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            color = textColor(appColors),
            style = appTypography.label
        )

        // Divider is not given a constrainAs reference, so no constraints place it among the
        // texts.
        Divider(appDimens.titleSpacing)

        // A null user or a null f_name both show an empty string rather than failing.
        Text(
            text = user?.f_name ?: "",
            modifier = Modifier.constrainAs(firstname) {
                top.linkTo(title_firstname.bottom)
                start.linkTo(title_firstname.start)
            },
            color = textColor(appColors),
            textAlign = TextAlign.Start,
            style = appTypography.body
        )

        Text(
            text = get(context, "title_lastname"),
            modifier = Modifier
                .padding(start = appDimens.columnPadding)
                .constrainAs(title_lastname) {
                    top.linkTo(title_firstname.top)
                    // Anchoring to the end of the first-name label puts the last-name column to
                    // its right. The columnPadding start padding sets the gap between the columns.
                    start.linkTo(title_firstname.end)
                },
            color = textColor(appColors),
            style = appTypography.label
        )

        Divider(appDimens.titleSpacing)

        // The value gets the same start padding as its label, so both start at the same x
        // position.
        Text(
            text = user?.l_name ?: "",
            modifier = Modifier
                .padding(start = appDimens.columnPadding)
                .constrainAs(lastname) {
                    top.linkTo(title_lastname.bottom)
                    start.linkTo(title_lastname.start)
                },
            color = textColor(appColors),
            textAlign = TextAlign.Start,
            style = appTypography.body
        )

        Text(
            text = get(context, "title_email"),
            modifier = Modifier
                .padding(top = appDimens.sectionPadding)
                .constrainAs(title_email) {
                    // The email label sits under the first-name value and aligns with the first
                    // column's start. sectionPadding adds vertical space above it.
                    top.linkTo(firstname.bottom)
                    start.linkTo(title_firstname.start)
                },
            color = textColor(appColors),
            style = appTypography.label
        )

        Divider(appDimens.titleSpacing)

        Text(
            text = user?.email ?: "",
            modifier = Modifier.constrainAs(email) {
                top.linkTo(title_email.bottom)
                start.linkTo(title_email.start)
            },
            color = textColor(appColors),
            textAlign = TextAlign.Start,
            style = appTypography.body
        )
    } else {
        // Only this spacing element is emitted when collapsed. None of the references are used.
        Divider(appDimens.collapsedSpacing)
    }

    // MARK: Notify when helpers changed
    if (measureId != helpersHashCode) {
        // The callback fires only when this composition changed the helper set. This gives the
        // caller a chance to remeasure.
        measureHelper()
    }
}
