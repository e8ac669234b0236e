/*
 * Turns a platform Spanned into a Compose AnnotatedString: the plain characters are copied first,
 * then every span on them is matched by kind and re-applied over the same start and end offsets as
 * a SpanStyle, plus a string annotation for links.
 */
package com.welmeLor.presentation.screen.other.nav_menu.common

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The text of an HTML page parsed by Html.fromHtml, with its bold, italic, underline, colour and
 * link spans carried over as Compose span styles (links are underlined and keep their URL as a
 * "URL" annotation).
 */
fun Spanned.toAnnotatedText(): AnnotatedString = buildAnnotatedString {
    val source = this@toAnnotatedText
    // The whole text goes in before any style, so the offsets read from the Spanned point at the
    // same characters in the builder.
    append(source.toString())
    // Asking for Any over the full length returns spans of every kind; a kind with no branch below
    // adds nothing.
    source.getSpans(0, source.length, Any::class.java).forEach { span ->
        val start = source.getSpanStart(span)
        val end = source.getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                // A StyleSpan with any other style value, such as Typeface.NORMAL, falls through
                // this inner when and adds nothing.
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                // The link target sits under the "URL" tag over the link's range, so a tap handler
                // can find it with getStringAnnotations at the tapped offset.
                addStringAnnotation("URL", span.url, start, end)
            }
        }
    }
}
