/*
 * Singleton property reference for Feed.customTitle; both methods cast the receiver to Feed, and
 * set allows a null title through the String? cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedCustomTitleProperty : MutablePropertyReference1Impl(
    Feed::class.java, "customTitle", "getCustomTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).customTitle
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).customTitle = value as String? }
}
