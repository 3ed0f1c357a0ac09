/*
 * Reflective accessor for an Episode's nullable albumArtist string; get returns the field and set
 * assigns null or a String unchanged.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeAlbumArtistProperty : MutablePropertyReference1Impl(
    Episode::class.java, "albumArtist", "getAlbumArtist()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).`albumArtist`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`albumArtist` = (value as String?) }
}
