/*
 * Exposes PAFeed.name as a mutable property reference; get and set cast the receiver to PAFeed and
 * use its name property directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PAFeedNameReference : MutablePropertyReference1Impl(PAFeed::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PAFeed).name
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAFeed).name = value as String?
    }
}
