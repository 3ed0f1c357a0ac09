/*
 * Reads and writes Feed.aiContent, which its descriptor types as a boxed Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedAiContentProperty : MutablePropertyReference1Impl(Feed::class.java, "aiContent", "getAiContent()Ljava/lang/Boolean;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).aiContent
    }

    /**
     * The nullable cast lets null through and stores it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).aiContent = value as Boolean?
    }
}
