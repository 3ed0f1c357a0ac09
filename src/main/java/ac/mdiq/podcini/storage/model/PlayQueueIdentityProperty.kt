/*
 * Reads and writes a play queue's identity String through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueIdentityProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "identity", "getIdentity()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String {
                return (receiver as PlayQueue).identity
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // The cast is non-null, so null or a non-String throws ClassCastException or
        // NullPointerException.
        receiver.identity = value as String
    }
}
