/*
 * Holds two composable lambdas for a search control: the first draws the search drawable through
 * ComposeComponents.IconResource, tinted with the icon colour, and the second passes that first
 * lambda as the content of a Material 3 IconButton.
 */
package com.welmeLor.presentation.screen.sheet.stores_sheet

import com.welmeLor.R
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.AppColors
import app.ui.compose.ComposeComponents

object StoresSheetScreenUIComposables {

    val lambda1: @Composable (() -> Unit) = {
        ComposeComponents.IconResource(
            modifier = Modifier,
            icon = R.drawable.ic_search,
            contentDescription = "",
            tint = AppColors.iconTint,
        )
    }

    // Icon button showing lambda1, with a click handler that does nothing
    val lambda2: @Composable (() -> Unit) = {
        IconButton(
            onClick = { },
            content = lambda1
        )
    }

}
