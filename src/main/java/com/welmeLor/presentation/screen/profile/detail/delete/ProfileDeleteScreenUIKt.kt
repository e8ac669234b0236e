package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import app.ui.compose.ComposeComponents.Panel
import user.UserController
import loading.LoadingOverlay
import localization.StringResources
import ui.sheet.SheetState as SheetStateHolder
import app.ui.compose.ComposeComponents
import theme.AppTheme
import theme.dimens
import theme.typography
import ui.AppColors
import app.profile.ProfileViewState

/**
 * The dark flag makes AppTheme.colors() resolve to the dark palette.
 */
@Composable
private fun ProfileDeleteDarkPreview() {
    // set theme as required
    AppTheme(useDarkTheme = true) {
    }
}

/**
 * onDeleteAction receives the password string. A null state or userController is allowed.
 */
@Composable
fun ProfileDeleteScreenUI(
    modifier: Modifier = Modifier,
    state: SheetStateHolder? = null,
    appColor : Color,
    viewState: ProfileViewState,
    userController: UserController?,
    onDeleteAction : (password : String) -> Unit
) {
    val context = LocalContext.current
    // rememberSaveable keeps the typed password and its error flag through configuration changes;
    // the expansion and visibility flags below use plain remember and reset to false.
    var passWord by rememberSaveable { mutableStateOf("") }
    var isPassWordError by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    var addressExpanded by remember { mutableStateOf(false) }
    var basicInfoExpanded by remember { mutableStateOf(false) }
    var accountInfoExpanded by remember { mutableStateOf(false) }
    var passwordVisibility by remember { mutableStateOf(false) }

    // Null when either the controller or its current user is absent; userAddresses is then null
    // too.
    val user = userController?.user?.value
    val userAddresses = user?.addresses

    ConstraintLayout(
        modifier
            .fillMaxSize()
            .background(AppColors.backgroundColor(AppTheme.colors()))
    ) {
        val (loadingRef, contentRef) = createRefs()

        // verticalScroll sits before fillMaxSize so the column can grow past the screen height and
        // scroll.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .constrainAs(contentRef) {
                    // Only the top and sides are linked, so the content starts at the top of the
                    // layout rather than being centred vertically.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            Panel(thickness = AppTheme.dimens().sectionSpacing)

            BaseSheetHeader(
                modifier = Modifier.padding(horizontal = AppTheme.dimens().contentPadding),
                state = state,
                text = StringResources.getString(context, "delete_account_profile_title"),
                onCloseScreen = {},
            )

            Panel(thickness = AppTheme.dimens().sectionSpacing)

            Text(
                text = StringResources.getString(context, "delete_account_desc"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens().contentPadding),
                color = AppColors.textColor(AppTheme.colors()),
                textAlign = TextAlign.Center,
                style = AppTheme.typography().body
            )

            Panel(thickness = AppTheme.dimens().sectionSpacing)

            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            }
        }

        // Loading overlay drawn above the content while the request runs
        LoadingOverlay(
            modifier = modifier
                .background(AppColors.overlayColor)
                .constrainAs(loadingRef) {
                    // Declared after the content column, so it draws above it. Centring keeps the
                    // indicator in the middle whatever size the modifier gives it.
                    centerTo(parent)
                },
            isLoading = viewState.isLoading,
            color = appColor,
        )
    }
}

@Composable
private fun ProfileDeleteLightPreview() {
    // set theme as required
    AppTheme(useDarkTheme = false) {
    }
}
