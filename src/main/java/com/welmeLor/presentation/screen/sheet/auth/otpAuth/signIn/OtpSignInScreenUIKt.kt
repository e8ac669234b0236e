/*
 * Renders the phone-number sign-in sheet: a header, an optional logo, optional social sign-in
 * icons, a country picker with a masked phone field, a send button and a loading overlay. The
 * phone text and its error flag are local, saveable state. The selected country is remembered per
 * config and feeds both the field's mask and the validation done on every edit. Pressing send
 * checks that state and, if it passes, writes the phone into the selected Country and hands that
 * object to onContinueAction. Social icons go straight to onSocialSignInAction, and the overlay
 * follows viewState.isLoading.
 */
package com.welmeLor.presentation.screen.sheet.auth.otpAuth.signIn

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.welmeLor.R
import com.welmeLor.data.model.responses.auth.AuthSocialType
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.sheet.BaseSheetHeader
import com.welmeLor.util.FlavorUtils
import com.welmeLor.util.PhoneVisualTransformation
import components.CountryPicker
import buttons.PrimaryButton
import loading.LoadingOverlay as LoadingView
import ui.AppColors
import localization.StringResources as ContextStrings
import ui.sheet.SheetState
import theme.AppTheme
import app.otp.OtpSignInViewState
import app.ui.compose.ComposeComponents.FillWidthImage
import app.ui.compose.ComposeComponents.IconResource
import app.ui.compose.ComposeComponents.Panel
import app.ui.compose.ComposeComponents.TextFieldCore

/**
 * Stateful sheet content whose only outputs are the callbacks; the caller's modifier is also
 * reused on several inner children, so its padding and background settings reach them as well. The
 * phone number is never passed up as a plain string, only inside the Country given to
 * onContinueAction.
 */
@Composable
fun OtpSignInScreenUI(
    modifier: Modifier = Modifier,
    viewState: OtpSignInViewState,
    configResponse: ConfigResponse?,
    state: SheetState? = null,
    onContinueAction: (Country) -> Unit,
    onSocialSignInAction: (AuthSocialType) -> Unit,
    appColor : Color,
    logoUrl : String?,
    onNavigationBack : () -> Unit,
) {
    // Needed because every visible string is looked up by key through ContextStrings.title.
    val context = LocalContext.current
    // Used only by the keyboard Done action, to take focus off the phone field.
    val focusManager = LocalFocusManager.current

    // This starts as the config's default country. It is null when configResponse is null, as in the
    // previews. In that case the picker is hidden and the send button never calls
    // onContinueAction.
    var selectedCountry: Country? by remember(configResponse) { mutableStateOf(configResponse?.getDefaultCountry()) }
    // Holds the raw digits the user typed; the mask from PhoneVisualTransformation changes only
    // how they are shown, so this is the value that is validated and sent. rememberSaveable keeps
    // it across recreation, while selectedCountry falls back to the config default.
    var phone by rememberSaveable { mutableStateOf("") }
    // True whenever the last edit failed the country's isValid check, or after send is pressed
    // with an empty or invalid number; it colours the field and the clear icon.
    var phoneError by rememberSaveable { mutableStateOf(false) }

    ConstraintLayout(
        modifier = modifier
            .padding(horizontal = AppTheme.spacing.medium)
            .background(AppColors.background(AppTheme.colors), RectangleShape)
    ) {
        // Both children are pinned to all four parent edges, so the loader covers the whole
        // content; because it is declared second it is drawn above the form.
        val (loaderRef, contentRef) = createRefs()

        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .constrainAs(contentRef){
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Panel(thickness = AppTheme.spacing.extraSmall)
            // The header's close action is the only path here to onNavigationBack.
            BaseSheetHeader(
                state = state,
                text = ContextStrings.title(context,"title_login_signin_title"),
                onCloseScreen = { onNavigationBack() }
            )

            Panel(thickness = AppTheme.spacing.large)


            // No logo slot is reserved when the url is null; when present it is drawn twice as
            // wide as it is tall, fitted inside that box.
            if (logoUrl != null){
                FillWidthImage(
                    modifier = Modifier
                        .width(AppTheme.spacing.huge + AppTheme.spacing.huge)
                        .height(AppTheme.spacing.huge)
                        .wrapContentHeight(),
                    imageUrl = logoUrl,
                    contentScale = ContentScale.Fit
                )
            }

            Panel(thickness = AppTheme.spacing.large)

            Text(
                text = ContextStrings.title(context,"title_log_in_with"),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.text(AppTheme.colors),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )

            Panel(thickness = AppTheme.spacing.small)

            // When hasSocials is false, both the icon row and the "enter phone number" prompt are
            // skipped, leaving only the phone form below the "log in with" text.
            if (FlavorUtils.hasSocials){

                Row(
                    modifier = modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ){
                    // Facebook and Google each have their own flag, but the email icon below has
                    // none, so it appears whenever the row does.
                    if (FlavorUtils.showFacebook){
                        Image(
                            painter = painterResource(id = R.drawable.ic_facebook),
                            contentDescription = "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(AppTheme.spacing.extraSmall)
                                .clickable { onSocialSignInAction(AuthSocialType.FACEBOOK) }
                        )
                    }


                    if (FlavorUtils.showGoogle) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_google),
                            contentDescription = "",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(AppTheme.spacing.extraSmall)
                                .clickable { onSocialSignInAction(AuthSocialType.GOOGLE) }
                        )
                    }

                    Image(
                        painter = painterResource(id = R.drawable.ic_mail_outline),
                        contentDescription = "",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(AppTheme.spacing.extraSmall)
                            .clickable { onSocialSignInAction(AuthSocialType.EMAIL) }
                    )

                }

                Panel(thickness = AppTheme.spacing.large)

                Text(
                    text = ContextStrings.title(context,"title_enter_phone_number"),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.text(AppTheme.colors),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )

                Panel(thickness = AppTheme.spacing.large)

            }


            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Center
            ){
                // The picker takes 30 percent of the row and the field 70 percent; the box stays
                // empty but keeps its share when there is no country list.
                Box(modifier = Modifier.weight(0.3f)) {
                    // Picking a country replaces selectedCountry, which rebuilds the visual
                    // transformation and changes the rules used on the next edit; the phone
                    // already typed is not re-checked at that moment.
                    if (!configResponse?.countries.isNullOrEmpty()){
                        CountryPicker(
                            countries = configResponse?.countries ?: mutableListOf(),
                            onSelected = { selectedCountry = it }
                        )
                    }
                }

                // Phone Number Text Field
                TextFieldCore(
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                    visualTransformation = PhoneVisualTransformation(
                        selectedCountry?.hasMask ?: false,
                        selectedCountry?.placeholderMask,
                        selectedCountry?.patternsAsList?.toMutableList() ?: mutableListOf(),
                        selectedCountry?.mobileMaxLength ?: 10
                    ),
                    modifier = Modifier
                        .weight(0.7f)
                        .padding(start = AppTheme.spacing.medium),
                    value = phone,
                    onValueChange = { newValue ->

                        // this will block when maxlength reached
                        if (selectedCountry?.validateMaxMobileLength(newValue) == true) {
                            // Returning here drops the keystroke entirely: phone keeps its old
                            // value and the error flag is not recomputed. When the edit is
                            // accepted, the flag is recomputed from the new text, and with no
                            // selected country the check yields null, which is not true, so any
                            // input is marked as an error.
                            return@TextFieldCore
                        } else {
                            // Only accepted edits reach this assignment, so phone never holds text
                            // that validateMaxMobileLength rejected.
                            phone = newValue
                        }

                        phoneError = selectedCountry?.isValid(phone) != true
                    },
                    supportingText = ContextStrings.title(
                        context,
                        if (phone.isEmpty()) "validation_field_empty" else "error_incorect_phone"
                    ),
                    isError = phoneError,
                    placeholder = {
                        Text(ContextStrings.title(context,"title_mobile_phone"))
                    },
                    trailingIcon = {
                        IconButton(onClick = { phone = ""; phoneError = false }) {
                            // The tint follows phoneError, so the icon turns to the error colour
                            // together with the field.
                            IconResource(
                                modifier = modifier,
                                icon = R.drawable.ic_close,
                                contentDescription = "clear",
                                tint = if (phoneError) AppColors.error else AppColors.icon(
                                    AppTheme.colors
                                )
                            )
                        }
                    }
                )
            }

            // Worked case for the send button below: phone "" means phoneError becomes true and no
            // callback runs; a valid phone with a selected country sets that Country's phone and
            // calls onContinueAction with it.
            Panel(thickness = AppTheme.spacing.extraLarge)

            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = ContextStrings.title(context,"mob_title_send_otp"),
                color = appColor,
                onClick = {
                    if(phoneError || phone.isEmpty()) {
                        // Forcing the flag here makes an untouched empty field show its error,
                        // since no edit has run validation yet.
                        phoneError = true
                        return@PrimaryButton
                    }

                    val countryToSend = selectedCountry
                    if (countryToSend != null) {
                        // This mutates the remembered Country instance itself, the same object the
                        // config supplied, rather than a copy.
                        countryToSend.phone = phone
                        onContinueAction(countryToSend)
                    }
                }
            )

            Panel(thickness = AppTheme.spacing.extraLarge)


            Text(
                text = ContextStrings.title(context,"title_login_desc"),
                style = AppTheme.typography.caption,
                modifier = Modifier
                    .zIndex(0f)
                    .fillMaxWidth()
                    .clickable{ },
                color = AppColors.text(AppTheme.colors),
                textAlign = TextAlign.Center
            )

            Panel(thickness = AppTheme.spacing.extraLarge)
        }

        // The overlay takes the loading flag and the app colour positionally; the form itself is
        // not disabled here, only covered.
        LoadingView(
            modifier
                .constrainAs(loaderRef){
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(AppColors.overlay, RectangleShape),
            viewState.isLoading,
            appColor
        )

    }


}

@Preview
@Composable
private fun SignInDarkPreview() {
    // The two previews differ only in the flag given to AppTheme; with a null config they show no
    // country picker, and the send button cannot reach onContinueAction.
    AppTheme(true) {
        OtpSignInScreenUI(viewState = OtpSignInViewState(), configResponse = null, logoUrl = null, onContinueAction = {}, onSocialSignInAction = {}, appColor = Color(0x0), onNavigationBack = {})
    }
}



@Preview
@Composable
private fun SignInLightPreview() {
    AppTheme(false) {
        OtpSignInScreenUI(viewState = OtpSignInViewState(), configResponse = null, logoUrl = null, onContinueAction = {}, onSocialSignInAction = {}, appColor = Color(0x0), onNavigationBack = {})
    }
}
