/*
 * Singleton property reference giving untyped get and set access to Feed.password; null passes the
 * String? cast, while non-String values throw.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedPasswordProperty : MutablePropertyReference1Impl(
    Feed::class.java, "password", "getPassword()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).password
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).password = value as String? }
}
