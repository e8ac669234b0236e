package app.image

import P3.b_2
import T3.l_2
import android.content.res.Configuration
import android.net.Uri

internal class ResourceUriKeyer : b_2 {
    override fun a(model: Any, context: l_2): String {
        // Any model that is not a Uri throws ClassCastException here.
        val uri = model as Uri
        return if (uri.scheme == "android.resource") {
            // Resource URIs may resolve differently depending on the night mode
            "$uri-${context.a.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Other schemes are keyed by the URI text alone.
            uri.toString()
        }
    }
}
