/*
 * Singleton property reference for Feed.autoDelete; set accepts any Number and stores its toInt
 * result, so Long 1L stores 1.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedAutoDeleteProperty : MutablePropertyReference1Impl(
    Feed::class.java, "autoDelete", "getAutoDelete()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).autoDelete
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).autoDelete = (value as Number).toInt() }
}
