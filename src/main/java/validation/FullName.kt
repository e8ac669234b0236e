package validation

/**
 * True when this full name is refused for holding a number (the contact form then shows
 * "m_error_only_letters"): the same rule as [Validators.isNumeric].
 */
val String.isUserFullName: Boolean
    get() = Validators.isNumeric(this)
