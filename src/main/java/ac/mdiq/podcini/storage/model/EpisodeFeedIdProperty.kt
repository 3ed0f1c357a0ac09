/*
 * Wraps the nullable Episode.feedId as a mutable property reference with untyped get and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@kotlin.jvm.JvmField
internal val EpisodeFeedIdProperty: MutablePropertyReference1Impl = object :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        Episode::class.java,
        "feedId",
        "getFeedId()Ljava/lang/Long;",
        0,
    ) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).feedId
    // The cast is to Long?, so null passes, but an Int fails instead of being widened.
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).feedId = value as kotlin.Long?
    }
}
