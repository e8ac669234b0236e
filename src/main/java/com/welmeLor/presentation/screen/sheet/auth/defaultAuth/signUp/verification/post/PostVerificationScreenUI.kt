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
import app.ui.compose.Panel
import l0.b_2
import strings.ContextStrings
import theme.LocalAppFontSizes
import theme.LocalAppColors as LocalAppTheme
import theme.LocalLayoutSize
import theme.PreviewScreenLayout
import ui.AppColors

/**
 * state may be null, as in the previews below, where no sheet hosts the screen.
 */
@Composable
fun PostVerificationScreenUI(
    modifier: Modifier = Modifier,
    state: SheetState? = null,
    onOpenEmailAction:()->Unit,
    color: Color,
) {

    val typo = LocalAppFontSizes.current

    // Needed because every visible string is looked up by key through ContextStrings.
    val context = LocalContext.current

    // background comes before padding, so the theme color also fills the horizontal padding.
    Column(modifier = modifier
        .background(AppColors.backgroundColor(LocalAppTheme.current))
        .padding(horizontal = LocalLayoutSize.current.screenPadding)
        .fillMaxWidth(),
        verticalArrangement = F.l_2.c,
        horizontalAlignment = b_2.m
    ) {

        Panel(height = LocalLayoutSize.current.sectionSpacing)

        // Closing from the header does nothing here; the sheet state is still handed over.
        BaseSheetHeader(
            title = ContextStrings.getString(context,"title_signup"),
            sheetState = state,
            onCloseAction = {}
        )

        Panel(height = LocalLayoutSize.current.sectionSpacing)

        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = LocalLayoutSize.current.imagePadding),
            painter = painterResource(id = R.drawable.id_mail_notification_sign_ic),
            contentDescription = null,
            contentScale = I0.l_2.d
        )

        Panel(height = LocalLayoutSize.current.sectionSpacing)

        // Full width is needed for TextAlign.Center to center across the whole column.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = ContextStrings.getString(context,"title_thanks"),
            style = typo.d,
            color = AppColors.textColor(LocalAppTheme.current),
            textAlign = TextAlign.Center
        )

        // Tighter textSpacing keeps the title and description together; sectionSpacing separates
        // the other blocks.
        Panel(height = LocalLayoutSize.current.textSpacing)

        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = ContextStrings.getString(context,"message_account_activation_description"),
            textAlign = TextAlign.Center,
            color = AppColors.textColor(LocalAppTheme.current),
            style = typo.i
        )

        Panel(height = LocalLayoutSize.current.sectionSpacing)

        actionButton(
            modifier = Modifier,
            text = ContextStrings.getString(context,"title_open_mail"),
            onAction = { onOpenEmailAction() },
            containerColor = color
        )

        Panel(height = LocalLayoutSize.current.sectionSpacing)
    }
}

/**
 * Previews pass no sheet state and a fixed primary color instead of the config color.
 */
@Preview
@Composable
private fun SignInDarkPreview() {
    PreviewScreenLayout(isDark = true) {
        PostVerificationScreenUI(
            onOpenEmailAction = {  },
            color = AppColors.primaryColor
        )
    }
}

@Preview
@Composable
private fun SignInLightPreview() {
    PreviewScreenLayout(isDark = false) {
        PostVerificationScreenUI(
            onOpenEmailAction = {  },
            color = AppColors.primaryColor
        )
    }
}
