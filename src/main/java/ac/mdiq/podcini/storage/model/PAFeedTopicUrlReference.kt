/*
 * Exposes PAFeed.topicUrl as a mutable property reference. Get reads the "topicUrl" column via
 * realm_get_value for a managed feed. Set always uses the feed's topicUrl setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PAFeedTopicUrlReference : MutablePropertyReference1Impl(PAFeed::class.java, "topicUrl", "getTopicUrl()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?): Any? {
        val feed = `receiver` as PAFeed
        // A feed with no object reference is unmanaged, so the in-memory field answers the read.
        val objectReference = feed.io_realm_kotlin_objectReference ?: return feed.topicUrl
        val key = objectReference.metadata.getOrThrow("topicUrl").key.key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, key, transport)
        // type 0 marks a null value
        if (transport.type == 0) return null
        return transport.string
    }

    override fun set(`receiver`: Any?, value: Any?) {
        (`receiver` as PAFeed).topicUrl = value as String?
    }
}
