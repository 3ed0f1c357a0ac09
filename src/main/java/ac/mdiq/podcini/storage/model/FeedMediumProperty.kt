/*
 * Accessor object for Feed.medium; both methods cast the receiver to Feed first.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedMediumProperty : MutablePropertyReference1Impl(Feed::class.java, "medium", "getMedium()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).medium
    }

    /**
     * Null or non-String values fail the cast with an exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).medium = value as String
    }
}
