/*
 * Looks up app resources by name at run time, using the given code as the resource name in the
 * app's own package: a drawable id for a flag, or a string for a language.
 */
package com.welmeLor.util

import android.content.Context

class CountryCodeSelector {

    companion object {
        fun getCountryFlagByCode(context: Context, code: String): Int {
            return try {
                // getIdentifier returns 0 when no drawable has that name, so callers can see
                // either 0 or -1 for a missing flag.
                context.resources.getIdentifier(
                    code,
                    "drawable",
                    context.packageName
                )
            } catch (e: java.lang.RuntimeException) {
                -1
            }
        }

        fun getLanguageByCode(context: Context, code: String): String {
            var result = ""
            try {
                result =
                    context.resources.getString(
                        context.resources.getIdentifier(
                            code,
                            "string",
                            context.packageName
                        )
                    )
            } catch (e: RuntimeException) {
            }
            // A missing name yields id 0, and getString then throws a RuntimeException, which is
            // swallowed, so the initial result comes back.
            return result
        }
    }
}
