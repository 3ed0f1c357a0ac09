/*
 * Wraps the String Episode.origFeedlink in a Kotlin mutable property reference for untyped get and
 * set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OrigFeedlinkProperty : MutablePropertyReference1Impl(
    Episode::class.java, "origFeedlink", "getOrigFeedlink()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).origFeedlink
    }
    /**
     * Null is rejected by the non-null String cast and throws before the field changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).origFeedlink = value as String
    }
}
