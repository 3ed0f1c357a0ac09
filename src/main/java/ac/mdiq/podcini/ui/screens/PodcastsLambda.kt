/*
 * Provides deferred lambdas for the Podcasts serializer and the external media directory.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.utils.Logs

internal fun podcastsSerializerProvider() = { Podcasts.serializer() }

internal fun podcastsMediaDirectory() = {
    val c = PodciniApp.appContext
    c.getExternalFilesDir("media") ?: run {
        Logs("Podcini", "Media storage is unavailable")
        // Callers get null when external storage is unavailable.
        null
    }
}
