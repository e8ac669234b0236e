/*
 * Keeps an ordered list of form entries. The secondary constructor fills it with one F_2 per
 * component of a t_2 source, and get reads an entry back by position. addField appends "key=value"
 * strings.
 */
package app.form

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import z.D_2
import z.F_2
import z.t_2
import z.u_2

class FormBody(@JvmField val formItem: ArrayList<Any?>) : FormFieldWriter, u_2 {

    // One F_2 entry per component of the given source.
    constructor(size: Float, weight: Float, individualFormItems: t_2) : this(
        (0 until individualFormItems.b()).mapTo(ArrayList<Any?>()) { index ->
            F_2(size, weight, individualFormItems.a(index))
        }
    )

    override operator fun get(pos: Int): D_2 = formItem[pos] as F_2

    @Throws(UnsupportedEncodingException::class)
    override fun addField(key: String?, value: String) {

        // Spaces become '+' and reserved characters are percent-escaped, so "a b&c" becomes
        // "a+b%26c".
        val encodedValue = URLEncoder.encode(value, "UTF-8")

        // Locale.US keeps the output independent of the device locale, and a null key is written
        // as the text "null".
        formItem.add(java.lang.String.format(Locale.US, "%s=%s", key, encodedValue))

    }
}
