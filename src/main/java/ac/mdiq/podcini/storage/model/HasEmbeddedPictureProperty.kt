/*
 * Wraps Episode.hasEmbeddedPicture, a boxed and nullable Boolean per its java/lang/Boolean
 * descriptor, in a Kotlin mutable property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HasEmbeddedPictureProperty : MutablePropertyReference1Impl(
    Episode::class.java, "hasEmbeddedPicture", "getHasEmbeddedPicture()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).hasEmbeddedPicture
    }
    /**
     * Casting to a nullable Boolean lets a null value through to the field, unlike the non-null
     * casts used for chaptersLoaded.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).hasEmbeddedPicture = value as Boolean?
    }
}
