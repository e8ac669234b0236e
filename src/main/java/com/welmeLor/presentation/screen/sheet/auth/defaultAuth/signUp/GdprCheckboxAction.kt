/*
 * Builds a checkbox callback that writes the checked state straight into the given Gdpr object.
 */
package com.welmeLor.presentation.screen.sheet.auth.defaultAuth.signUp

import com.welmeLor.data.model.objects.gdpr.Gdpr

private fun GdprCheckboxAction(gdpr: Gdpr): (Boolean) -> Unit {
    return { gdpr.value = it }
}
