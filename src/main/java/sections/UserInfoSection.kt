/*
 * Builds the checkout's contact form from four remembered text states, seeded once from the
 * signed-in user or else the guest. Both edits and changes of isLoggedIn go through the local
 * report function, which trims and validates the fields and hands the caller a Guest carrying the
 * guest's contact_id. The field list, the label keys and the destructuring in report share one
 * order: first name, last name, e-mail, phone.
 */
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.util.Patterns
import app.menu.state.CartState
import com.welmeLor.data.model.objects.user.Guest
import com.welmeLor.data.model.responses.config.ConfigResponse
import localization.StringResources
import theme.appDimens
import user.UserController

/**
 * Who the order is for: first and last name, e-mail and phone, filled from the signed-in user or
 * the guest. Every change reports whether all four are given (the e-mail well formed) together with
 * the guest built from them; a form that is not complete also reports onInvalid.
 */
@Composable
fun UserInfoSection(
    userController: UserController,
    modifier: Modifier,
    cart: CartState,
    config: ConfigResponse,
    isLoggedIn: Boolean,
    selectedCountry: MutableState<Boolean>,
    onChanged: (isValid: Boolean, guest: Guest?) -> Unit,
    onInvalid: () -> Unit,
) {
    val context = LocalContext.current
    val user = userController.user.value
    val guest = userController.guest.value
    // Remembered without keys, so the seed is read once and a later sign-in does not refill the
    // fields. With user null and guest f_name "Ana", the first field starts as "Ana"; with both
    // null it starts empty.
    val fields = remember {
        listOf(
            mutableStateOf(user?.f_name ?: guest?.f_name ?: ""),
            mutableStateOf(user?.l_name ?: guest?.l_name ?: ""),
            mutableStateOf(user?.email ?: guest?.email ?: ""),
            mutableStateOf(user?.mobile ?: guest?.mobile ?: "")
        )
    }
    fun report() {
        // Trimming makes a field of only spaces count as empty, and the Guest receives the trimmed
        // text.
        val (first, last, email, phone) = fields.map { it.value.trim() }
        val valid = first.isNotEmpty() && last.isNotEmpty() && phone.isNotEmpty() &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
        // The Guest is sent even when the form is invalid, and onChanged runs before onInvalid.
        onChanged(valid, Guest(contact_id = guest?.contact_id, f_name = first, l_name = last, email = email, mobile = phone))
        if (!valid) onInvalid()
    }
    // Runs report after the first composition and again whenever isLoggedIn changes, so the caller
    // learns the form's validity before any edit.
    LaunchedEffect(isLoggedIn) { report() }
    Column(modifier) {
        CheckoutSectionTitle(StringResources.getString(context, "your_details"))
        // These keys must stay in the same order as fields, since index links each label to its
        // state.
        listOf("first_name", "last_name", "email", "phone").forEachIndexed { index, key ->
            OutlinedTextField(
                value = fields[index].value,
                onValueChange = { fields[index].value = it; report() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = appDimens().paddingMedium),
                label = { Text(StringResources.getString(context, key)) },
                singleLine = true
            )
        }
    }
}
