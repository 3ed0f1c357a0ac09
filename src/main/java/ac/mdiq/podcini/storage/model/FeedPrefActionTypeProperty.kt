/*
 * Lets generic code read and write Feed.prefActionType. Both get and set cast the receiver to
 * Feed, so any other object throws ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedPrefActionTypeProperty : MutablePropertyReference1Impl(Feed::class.java, "prefActionType", "getPrefActionType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).prefActionType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).prefActionType = value as String
    }
}
