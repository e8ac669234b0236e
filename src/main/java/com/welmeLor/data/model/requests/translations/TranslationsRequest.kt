/*
 * Wraps a list of languages for a translations request.
 */
package com.welmeLor.data.model.requests.translations

data class TranslationsRequest(var languages: MutableList<String> = mutableListOf())
