/*
 * Builds the sheet screen where a user confirms deleting their account. The composable reads the
 * current user from the controller and stacks three sections in a nested ConstraintLayout:
 * addresses, basic information and account information. Each section has a rotating arrow and is
 * chained top to bottom through divider references. An optional password field and two buttons
 * follow, and a loading overlay driven by viewState.isLoading sits over everything. The password
 * text and its error flag live in this composable and are passed, together with the user and
 * onDeleteAction, to the click handlers that are built outside this function.
 */
package com.welmeLor.presentation.screen.profile.detail.delete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.compose.ComposeComponents.Divider
import app.ui.compose.ComposeComponents.IconResource
import app.ui.compose.ComposeComponents.TextFieldCore
import buttons.AppButton
import com.welmeLor.R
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

@Composable
private fun ProfileDeleteDarkPreview() {
    // set theme as required
    AppTheme(useDarkTheme = true) {
    }
}

/**
 * state is nullable and defaults to null. It is used only by the header and the return-button
 * handler. onDeleteAction receives the password string and is never called here directly; it is
 * handed on to DeleteAccountOnClick.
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
    // rememberSaveable keeps the typed password and its error flag across activity recreation. The
    // flags declared with remember below do not survive it, so after a rotation every section is
    // collapsed again and the password is masked.
    val passWord = rememberSaveable { mutableStateOf("") }
    val isPassWordError = rememberSaveable { mutableStateOf(false) }
    // The scope is tied to this composition, so coroutines launched from the return button's
    // handler are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    val addressExpanded = remember { mutableStateOf(false) }
    val basicInfoExpanded = remember { mutableStateOf(false) }
    val accountInfoExpanded = remember { mutableStateOf(false) }
    val passwordVisibility = remember { mutableStateOf(false) }

    // A null controller or a null user gives a null user. Every later read falls back instead of
    // failing: names show blank, the phone shows "-", and the password field is shown because null
    // social is not 1.
    val user = userController?.user?.value
    val userAddresses = user?.addresses

    ConstraintLayout(
        modifier
            .fillMaxSize()
            .background(AppColors.backgroundColor(AppTheme.colors()))
    ) {
        // Only two children are constrained in the outer layout. The overlay is declared after the
        // scrolling column, so it is drawn above it.
        val (loadingRef, contentRef) = createRefs()

        // The column is not linked to the parent's bottom. It starts at the top and scrolls
        // through verticalScroll once its content is taller than the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .constrainAs(contentRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // Panels of sectionSpacing thickness separate the header, the description and the
            // sections.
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
                // These are fifteen references, one per child placed below. addressList and
                // passwordField are only bound to a composable when the conditions at 141 and 203
                // hold.
                val (addressTitle, addressArrow, addressList, addressDivider, basicInfoTitle, basicInfoArrow, basicInfoContent,
                    basicInfoDivider, accountInfoTitle, accountInfoArrow, accountInfoContent, accountInfoDivider, passwordField,
                    returnButton, continueButton) = createRefs()
                // One padding value is shared by every title, arrow, field and button in this
                // layout, so changing it here shifts the whole form evenly.
                val padding = AppTheme.dimens().padding

                // Addresses: the arrow opens the list of the user's addresses
                Text(
                    text = StringResources.getString(context, "title_addresses"),
                    modifier = Modifier.padding(horizontal = padding).constrainAs(addressTitle, ParentTopStartConstraint),
                    color = AppColors.textColor(AppTheme.colors()),
                    style = AppTheme.typography().title
                )
                // The drawable points up. With rotation 0 when expanded and 180 when collapsed, a
                // collapsed section shows a downward arrow. The click toggle is attached after
                // constrainAs, so the tap target is the positioned, rotated icon.
                IconResource(
                    modifier = Modifier.padding(horizontal = padding).rotate(if (addressExpanded.value) 0f else 180f)
                        .constrainAs(addressArrow, AddressTitleSpanConstraint(addressTitle)).clickable(onClick = AddressExpandToggle(addressExpanded)),
                    icon = R.drawable.custom_anchor_up,
                    tint = AppColors.textColor(AppTheme.colors())
                )
                if (addressExpanded.value) {
                    // The list gets a fixed listHeight because it sits inside a vertically
                    // scrolling Column. A LazyColumn there cannot take an unbounded height in the
                    // same direction, so dropping this height would make Compose fail at measure
                    // time.
                    LazyColumn(
                        modifier = Modifier.height(AppTheme.dimens().listHeight).padding(horizontal = padding)
                            .constrainAs(addressList, UserNameTitleConstraint(addressTitle)),
                        contentPadding = PaddingValues(vertical = AppTheme.dimens().itemSpacing),
                        content = AddressListContent(userAddresses, context)
                    )
                }
                // The divider anchors to addressList when it is open and to addressTitle
                // otherwise. Opening the list therefore pushes every later section down by the
                // list's height plus sectionSpacing.
                Divider(Modifier.padding(top = AppTheme.dimens().sectionSpacing).constrainAs(addressDivider, AccountInfoLineConstraint(if (addressExpanded.value) addressList else addressTitle)))

                // Basic information: first and last name and e-mail, in their own layout
                Text(
                    text = StringResources.getString(context, "title_basic_info"),
                    modifier = Modifier.padding(horizontal = padding).padding(top = padding).constrainAs(basicInfoTitle, BasicInfoLineConstraint(addressDivider)),
                    color = AppColors.textColor(AppTheme.colors()),
                    style = AppTheme.typography().title
                )
                IconResource(
                    modifier = Modifier.padding(horizontal = padding).padding(top = padding).rotate(if (basicInfoExpanded.value) 0f else 180f)
                        .constrainAs(basicInfoArrow, AccountInfoTitleSpanConstraint(basicInfoTitle)).clickable(onClick = BasicInfoToggle(basicInfoExpanded)),
                    icon = R.drawable.custom_anchor_up,
                    tint = AppColors.textColor(AppTheme.colors())
                )
                // Unlike the address list, this container is always composed. basicInfoExpanded is
                // passed into ProfileDeleteConstraintContent together with the user and context,
                // so any hiding happens inside that call.
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().padding(start = padding, top = padding).constrainAs(basicInfoContent, BasicInfoTitleConstraint(basicInfoTitle))
                ) {
                    // This ConstraintLayout re-measures on its own when the rows' helpers change
                    ProfileDeleteConstraintContent({}, context, user, basicInfoExpanded)
                }
                // The basic-info divider hangs from the content container. That container is
                // always present, so the chain to the account section never loses its anchor.
                Divider(Modifier.padding(top = AppTheme.dimens().dividerSpacing).constrainAs(basicInfoDivider, BasicInfoContainerConstraint(basicInfoContent)))

                // Account information: the names and the phone
                Text(
                    text = StringResources.getString(context, "title_account_info"),
                    modifier = Modifier.padding(top = padding).padding(horizontal = padding).constrainAs(accountInfoTitle, FirstNameTitleConstraint(basicInfoDivider)),
                    color = AppColors.textColor(AppTheme.colors()),
                    style = AppTheme.typography().title
                )
                IconResource(
                    modifier = Modifier.padding(top = padding).padding(horizontal = padding).rotate(if (accountInfoExpanded.value) 0f else 180f)
                        .constrainAs(accountInfoArrow, AccountInfoTitleSpanConstraint(accountInfoTitle)).clickable(onClick = AccountInfoToggle(accountInfoExpanded)),
                    icon = R.drawable.custom_anchor_up,
                    tint = AppColors.textColor(AppTheme.colors())
                )
                // The column is always placed so that accountInfoDivider has something to hang
                // from. When collapsed it holds no rows and is only its top padding tall.
                Column(modifier = Modifier.padding(start = padding, top = padding).constrainAs(accountInfoContent, AccountInfoTitleConstraint(accountInfoTitle))) {
                    if (accountInfoExpanded.value) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // The three label keys pair by position with the three values at 194.
                            // Each cell has weight 1f, so a label and its value share the same
                            // third of the row width.
                            listOf("title_type", "title_kind", "title_variable").forEach {
                                Text(StringResources.getString(context, it), Modifier.weight(1f), AppColors.textColor(AppTheme.colors()), style = AppTheme.typography().label)
                            }
                        }
                        Row(modifier = Modifier.fillMaxWidth().padding(top = padding)) {
                            // A missing phone shows "-", missing names an empty cell
                            listOf(user?.f_name ?: "", user?.l_name ?: "", user?.mobile ?: "-").forEach {
                                Text(it, Modifier.weight(1f), AppColors.textColor(AppTheme.colors()), style = AppTheme.typography().body)
                            }
                        }
                    }
                }
                Divider(Modifier.padding(top = AppTheme.dimens().buttonPadding).constrainAs(accountInfoDivider, AccountInfoContainerConstraint(accountInfoContent)))

                // The password confirms the deletion; a user signed up through Google or Facebook has none
                if (user?.social != 1) {
                    // Both the change handler and the visibility button receive isPassWordError.
                    // The error state is set and cleared through them, and isError reads it. When
                    // passwordVisibility is false, PasswordVisualTransformation masks each
                    // character.
                    TextFieldCore(
                        modifier = Modifier.padding(padding).constrainAs(passwordField, AccountInfoLineConstraint(accountInfoDivider)).fillMaxWidth(),
                        value = passWord.value,
                        onValueChange = PassWordChangeHandler(passWord, isPassWordError),
                        label = { PasswordTitleContent(context)() },
                        supportingText = StringResources.getString(context, "validation_field_empty"),
                        isError = isPassWordError.value,
                        trailingIcon = { PasswordVisibilityButton(passwordVisibility, isPassWordError) },
                        visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                    )
                }
                // The return button's top link is the exact complement of the condition at 203.
                // When social is 1 the passwordField reference is never constrained, so the button
                // hangs from accountInfoDivider instead.
                AppButton(
                    modifier = Modifier.fillMaxWidth().padding(top = padding).constrainAs(returnButton) {
                        // The explicit lambda is needed here because the anchor is chosen at
                        // composition time. The other children use prebuilt constraint objects.
                        top.linkTo(if (user?.social == 1) accountInfoDivider.bottom else passwordField.bottom)
                    }.padding(horizontal = AppTheme.dimens().buttonPadding),
                    text = StringResources.getString(context, "button_return_title"),
                    backgroundColor = appColor,
                    textColor = AppColors.buttonContentColor,
                    onClick = CollapseSheetOnClick(scope, state)
                )
                // The continue button always sits below the return button. Its handler receives
                // the user, the callback, the password state and the error flag, so any password
                // check before onDeleteAction is invoked happens inside DeleteAccountOnClick.
                AppButton(
                    modifier = Modifier.fillMaxWidth().padding(top = padding).constrainAs(continueButton, AccountInfoLineConstraint(returnButton))
                        .padding(horizontal = AppTheme.dimens().buttonPadding),
                    text = StringResources.getString(context, "title_continue"),
                    backgroundColor = AppColors.accentColor(AppTheme.colors()),
                    textColor = AppColors.buttonContentColor,
                    onClick = DeleteAccountOnClick(user, onDeleteAction, passWord, isPassWordError)
                )
            }
        }

        // Loading overlay drawn above the content while the request runs
        LoadingOverlay(
            modifier = Modifier
                .background(AppColors.overlayColor)
                .constrainAs(loadingRef) {
                    // The overlay is centered on the outer layout, not the scrolling column. As a
                    // sibling of that column it stays in place while the content scrolls behind
                    // it.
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
