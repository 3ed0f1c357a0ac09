/*
 * Reads and writes Feed.hasVideoMedia, a primitive boolean per the getter descriptor.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedHasVideoMediaProperty : MutablePropertyReference1Impl(Feed::class.java, "hasVideoMedia", "getHasVideoMedia()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).hasVideoMedia
    }

    /**
     * Unlike the aiContent accessor, this one rejects null through its non-null cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).hasVideoMedia = value as Boolean
    }
}
