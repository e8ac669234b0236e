package com.welmeLor.data.model.responses.translations

import com.welmeLor.data.model.objects.translations.Translation

/**
 * Reply of the translations endpoint: every text key with its value in each language.
 */
data class TranslationsResponse(
    val translations: List<Translation> = emptyList()
)
