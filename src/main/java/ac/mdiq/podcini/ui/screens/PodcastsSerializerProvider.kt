/*
 * Builds an object serializer for the Podcasts singleton, under a fully qualified serial name. The
 * file-level suppression allows use of the internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds the serializer for the Podcasts navigation object
class PodcastsSerializerProvider : () -> KSerializer<*> {
    override operator fun invoke(): KSerializer<*> {
        return ObjectSerializer("ac.mdiq.podcini.ui.screens.Podcasts", Podcasts, emptyArray())
    }
}
