/*
 * Lets code that holds a Feed only as Any read and write Feed.titleFilterText through generic get
 * and set calls.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedTitleFilterTextProperty : MutablePropertyReference1Impl(Feed::class.java, "titleFilterText", "getTitleFilterText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).titleFilterText
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).titleFilterText = value as String
    }
}
