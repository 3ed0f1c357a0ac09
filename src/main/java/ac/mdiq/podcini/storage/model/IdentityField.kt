/*
 * Exposes PlayQueue.identity as a mutable property reference; set accepts only a non-null String,
 * and null fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IdentityField : MutablePropertyReference1Impl(PlayQueue::class.java, "identity", "getIdentity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).identity
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).identity = (value as String)
    }
}
