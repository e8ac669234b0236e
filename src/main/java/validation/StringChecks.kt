package validation

/** [Validators.isNumeric] on a field's text: a name holding a number is refused. */
fun String?.isNumeric(): Boolean = Validators.isNumeric(this)

/** [Validators.isValidEmail] on a field's text. */
fun String?.isValidEmail(): Boolean = Validators.isValidEmail(this)
