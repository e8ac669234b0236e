package validation

import android.util.Patterns
import java.util.regex.Pattern

/** The form fields' checks (the same rules as app.ui.CheckoutUiUtils's). */
object Validators {
    /** True when [target] holds a number anywhere (a name made of digits is refused). */
    fun isNumeric(target: CharSequence?): Boolean =
        target == null || Pattern.compile("-?[0-9]+(\\.[0-9]+)?").matcher(target).find()

    /** True when the whole of [target] is an e-mail address. */
    fun isValidEmail(target: CharSequence?): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(target ?: "").matches()
}
