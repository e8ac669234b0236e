/*
 * Draws the post-sign-up verification sheet as one column: a header, a mail picture, a centered
 * thanks title, an activation message and a button that opens mail. The composable keeps no state
 * of its own. Its texts are looked up by key through the current Context. Its sizes, type styles
 * and theme colors come from composition locals, which the previews supply by wrapping the screen
 * in AppTheme. The caller provides the button color and the open-mail callback.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp.verification.post

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ui.sheet.SheetState
import buttons.actionButton
import com.welmeLor.R
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import app.ui.compose.ComposeComponents.Panel
import localization.StringResources as ContextStrings
import theme.LocalAppTypography as LocalAppFontSizes
import theme.LocalAppColors as LocalAppTheme
import theme.LocalAppDimens as LocalLayoutSize
import theme.AppTheme
import ui.AppColors

@Composable
fun PostVerificationScreenUI(
    modifier: Modifier = Modifier,
    state: SheetState? = null,
    onOpenEmailAction:()->Unit,
    color: Color,
) {

    val typo = LocalAppFontSizes.current

    // The Context is needed because every visible string is fetched by key through ContextStrings.
    val context = LocalContext.current

    // Order matters here: the background is applied before the horizontal padding, so the color
    // also fills the padded edges.
    Column(modifier = modifier
        .background(AppColors.backgroundColor(LocalAppTheme.current))
        .padding(horizontal = LocalLayoutSize.current.screenPadding)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Panel(thickness = LocalLayoutSize.current.sectionSpacing)

        // state defaults to null and stays null in the previews, so the header must cope without a
        // sheet state.
        BaseSheetHeader(
            text = ContextStrings.getString(context,"title_signup"),
            state = state,
            onCloseScreen = {}
        )

        Panel(thickness = LocalLayoutSize.current.sectionSpacing)

        // A null contentDescription marks the picture as decorative for accessibility. FillWidth
        // scales it to the padded width and keeps its aspect ratio.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = LocalLayoutSize.current.imagePadding),
            painter = painterResource(id = R.drawable.id_mail_notification_sign_ic),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        Panel(thickness = LocalLayoutSize.current.sectionSpacing)

        // The column aligns children to Start, but this Text fills the width and TextAlign.Center
        // centers its lines within that width.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = ContextStrings.getString(context,"title_thanks"),
            style = typo.title,
            color = AppColors.textColor(LocalAppTheme.current),
            textAlign = TextAlign.Center
        )

        // Between the title and its message the gap uses textSpacing instead of the sectionSpacing
        // used between the other blocks.
        Panel(thickness = LocalLayoutSize.current.textSpacing)

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = ContextStrings.getString(context,"message_account_activation_description"),
            textAlign = TextAlign.Center,
            color = AppColors.textColor(LocalAppTheme.current),
            style = typo.body
        )

        Panel(thickness = LocalLayoutSize.current.sectionSpacing)

        // The lambda calls onOpenEmailAction only when the button is clicked, and the button takes
        // the color resolved by the caller.
        actionButton(
            modifier = Modifier,
            text = ContextStrings.getString(context,"title_open_mail"),
            onClick = { onOpenEmailAction() },
            backgroundColor = color
        )

        Panel(thickness = LocalLayoutSize.current.sectionSpacing)
    }
}

/**
 * Renders the screen in the dark theme with the primary color and no sheet state.
 */
@Preview
@Composable
private fun SignInDarkPreview() {
    AppTheme(useDarkTheme = true) {
        PostVerificationScreenUI(
            onOpenEmailAction = {  },
            color = AppColors.primaryColor
        )
    }
}

@Preview
@Composable
private fun SignInLightPreview() {
    // Same layout as the dark preview, so the two themes can be compared side by side.
    AppTheme(useDarkTheme = false) {
        PostVerificationScreenUI(
            onOpenEmailAction = {  },
            color = AppColors.primaryColor
        )
    }
}
