/*
 * Wraps the String Episode.origFeeddownloadUrl in a Kotlin mutable property reference, reading and
 * writing it through an untyped receiver and value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OrigFeeddownloadUrlProperty : MutablePropertyReference1Impl(
    Episode::class.java, "origFeeddownloadUrl", "getOrigFeeddownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).origFeeddownloadUrl
    }
    /**
     * A null value or a non-String value throws on the cast, and the field keeps its old contents.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).origFeeddownloadUrl = value as String
    }
}
