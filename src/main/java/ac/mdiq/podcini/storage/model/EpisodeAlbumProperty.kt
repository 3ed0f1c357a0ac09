/*
 * Reflective accessor for an Episode's nullable album string; get returns the field and set
 * assigns null or a String.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeAlbumProperty : MutablePropertyReference1Impl(
    Episode::class.java, "album", "getAlbum()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).`album`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`album` = (value as String?) }
}
