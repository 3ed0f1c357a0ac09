/*
 * Wraps the String Episode.origFeedTitle in a Kotlin mutable property reference for untyped get
 * and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OrigFeedTitleProperty : MutablePropertyReference1Impl(
    Episode::class.java, "origFeedTitle", "getOrigFeedTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).origFeedTitle
    }
    /**
     * The cast is to a non-null String, so a null value throws instead of clearing the title.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).origFeedTitle = value as String
    }
}
