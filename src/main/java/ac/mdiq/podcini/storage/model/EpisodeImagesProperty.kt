/*
 * Reflective accessor for an Episode's images list; get returns the field, and set casts the value
 * to RealmList<String> and assigns it.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeImagesProperty : MutablePropertyReference1Impl(
    Episode::class.java, "images", "getImages()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).`images`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`images` = (value as RealmList<String>) }
}
