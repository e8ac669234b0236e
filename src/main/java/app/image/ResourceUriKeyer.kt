/*
 * Builds Coil cache keys from URIs, appending the night-mode bits of uiMode to android.resource
 * URIs so day and night variants are cached apart.
 */
package app.image

import coil.key.Keyer
import coil.request.Options
import android.content.res.Configuration
import android.net.Uri

internal class ResourceUriKeyer : Keyer<Any> {
    override fun key(model: Any, context: Options): String {
        val uri = model as Uri
        return if (uri.scheme == "android.resource") {
            // Resource URIs may resolve differently depending on the night mode
            "$uri-${context.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            // Other schemes are keyed by the URI string alone.
            uri.toString()
        }
    }
}
