/*
 * Singleton property reference for Feed.autoEnqueue; both methods cast the receiver to Feed, and
 * set needs a non-null Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedAutoEnqueueProperty : MutablePropertyReference1Impl(
    Feed::class.java, "autoEnqueue", "getAutoEnqueue()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).autoEnqueue
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).autoEnqueue = (value as Boolean) }
}
