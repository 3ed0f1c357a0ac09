/*
 * Reads and writes Feed.images; set routes the value through a generic cast typed by the field.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedImagesProperty : MutablePropertyReference1Impl(Feed::class.java, "images", "getImages()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).images
    }

    /**
     * A non-RealmList value fails only at the assignment, since the erased cast inside
     * uncheckedCast does nothing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).images = uncheckedCast(value)
    }

    // The element type comes from Feed.images; at runtime only the RealmList class is checked.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
