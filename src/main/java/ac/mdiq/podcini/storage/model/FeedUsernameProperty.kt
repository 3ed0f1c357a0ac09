/*
 * Singleton property reference giving untyped get and set access to Feed.username; set accepts
 * null, since value is cast to String?.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedUsernameProperty : MutablePropertyReference1Impl(
    Feed::class.java, "username", "getUsername()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).username
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).username = value as String? }
}
