/*
 * Property reference for Episode.artist: both accessors cast the receiver to Episode, and set
 * takes only a String or null.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArtistProperty : MutablePropertyReference1Impl(Episode::class.java, "artist", "getArtist()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).artist

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).artist = value as String?
    }
}
