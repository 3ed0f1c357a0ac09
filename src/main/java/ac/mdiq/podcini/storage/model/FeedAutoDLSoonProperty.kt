/*
 * Singleton property reference for Feed.autoDLSoon; get and set cast the untyped receiver to Feed,
 * and set casts value to Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedAutoDLSoonProperty : MutablePropertyReference1Impl(
    Feed::class.java, "autoDLSoon", "getAutoDLSoon()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).autoDLSoon
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).autoDLSoon = (value as Boolean) }
}
