package com.welmeLor.presentation.screen.profile.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.profile.ProfileViewState
import buttons.AppButton
import com.welmeLor.data.model.requests.profile.UserRequest
import com.welmeLor.data.model.responses.config.ConfigResponse
import com.welmeLor.data.model.responses.config.Country
import com.welmeLor.presentation.screen.base.BaseHeader
import components.AppTextField
import loading.LoadingOverlay
import localization.StringResources
import theme.AppTheme
import ui.AppColors
import user.UserController

/**
 * The profile form: first and last name, e-mail, mobile, birthday and a password change, saved
 * through [ProfileDetailSaveAction] (its checks mark the wrong fields; only a valid form reaches
 * [onEmailCountrySelected] with the request, the country and whether e-mail / phone changed),
 * then delete account and log out. [color] is the app colour as a packed Compose colour.
 */
@Composable
fun ProfileDetailScreenUI(
    modifier: Modifier = Modifier,
    color: Long,
    state: ProfileViewState,
    userController: UserController?,
    config: ConfigResponse,
    selectedCountry: MutableState<Country>,
    onNavigationBackAction: () -> Unit,
    onEmailCountrySelected: (UserRequest, Country, Boolean, Boolean) -> Unit,
    onDeleteAccount: () -> Unit,
    onLogOut: () -> Unit,
) {
    val context = LocalContext.current
    val appColor = Color(color.toULong())
    val user = userController?.user?.value
    val prefix = selectedCountry.value.phonePrefix ?: ""
    val name = remember { mutableStateOf(user?.f_name ?: "") }
    val lastName = remember { mutableStateOf(user?.l_name ?: "") }
    val email = remember { mutableStateOf(user?.email ?: "") }
    // The mobile is edited without the country prefix, which the save action puts back.
    val phone = remember { mutableStateOf(user?.mobile?.removePrefix(prefix) ?: "") }
    val dateOfBirth = remember { mutableStateOf(user?.birthday ?: "") }
    val passWord = remember { mutableStateOf("") }
    val currentPassWord = remember { mutableStateOf("") }
    val nameError = remember { mutableStateOf(false) }
    val lastNameError = remember { mutableStateOf(false) }
    val emailError = remember { mutableStateOf(false) }
    val phoneError = remember { mutableStateOf(false) }
    val userRequest = remember { UserRequest() }
    val save = ProfileDetailSaveAction(
        userRequest, userController, config, selectedCountry, onEmailCountrySelected,
        name, lastName, email, phone, passWord, currentPassWord, dateOfBirth,
        nameError, lastNameError, emailError, phoneError
    )

    Box(modifier = modifier.fillMaxSize().background(AppColors.background(AppTheme.colors))) {
        Column(Modifier.fillMaxSize()) {
            BaseHeader(
                text = StringResources.getString(context, "profile_tab_title_profile"),
                color = appColor,
                onNavigationUpAction = onNavigationBackAction
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(AppTheme.dimens.paddingMedium)
            ) {
                val fieldModifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.paddingSmall)
                AppTextField(
                    modifier = fieldModifier, value = name.value, onValueChange = { name.value = it },
                    label = { FirstNameTitle(context) }, isError = nameError.value
                )
                AppTextField(
                    modifier = fieldModifier, value = lastName.value, onValueChange = { lastName.value = it },
                    label = { LastNameTitle(context) }, isError = lastNameError.value
                )
                AppTextField(
                    modifier = fieldModifier, value = email.value, onValueChange = { email.value = it },
                    label = { EmailTitle(context) }, isError = emailError.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                )
                AppTextField(
                    modifier = fieldModifier, value = phone.value, onValueChange = { phone.value = it },
                    label = { Text(StringResources.getString(context, "title_mobile_phone")) },
                    leadingIcon = { Text(prefix) }, isError = phoneError.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
                )
                AppTextField(
                    modifier = fieldModifier, value = dateOfBirth.value, onValueChange = { dateOfBirth.value = it },
                    label = BirthdayTitle(context)
                )
                AppTextField(
                    modifier = fieldModifier, value = currentPassWord.value, onValueChange = { currentPassWord.value = it },
                    label = OldPasswordLabel(context), visualTransformation = PasswordVisualTransformation()
                )
                AppTextField(
                    modifier = fieldModifier, value = passWord.value, onValueChange = { passWord.value = it },
                    label = NewPasswordLabel(context), visualTransformation = PasswordVisualTransformation()
                )
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = StringResources.getString(context, "title_save"),
                    backgroundColor = appColor,
                    onClick = save
                )
                TextButton(onClick = DeleteAccountClick(onDeleteAccount), modifier = Modifier.fillMaxWidth(), content = DeleteAccountLabel(context))
                TextButton(onClick = onLogOut, modifier = Modifier.fillMaxWidth()) {
                    Text(StringResources.getString(context, "title_log_out"), color = appColor)
                }
            }
        }
        LoadingOverlay(Modifier.background(AppColors.loaderBackground), state.isLoading, appColor)
    }
}
