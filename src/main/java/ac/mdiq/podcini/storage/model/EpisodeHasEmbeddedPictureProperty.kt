/*
 * Reaches Episode.hasEmbeddedPicture through a property reference; the getter descriptor returning
 * java/lang/Boolean shows the field is a nullable Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeHasEmbeddedPictureProperty : MutablePropertyReference1Impl(Episode::class.java, "hasEmbeddedPicture", "getHasEmbeddedPicture()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).hasEmbeddedPicture
    }
    /**
     * Null passes the cast and is stored as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).hasEmbeddedPicture = value as Boolean?
    }
}
