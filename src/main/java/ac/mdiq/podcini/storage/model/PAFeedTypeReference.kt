/*
 * Exposes PAFeed.type as a mutable property reference. Get reads the string from native storage
 * when the feed is managed and from the field otherwise. Set always writes through the type
 * setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PAFeedTypeReference : MutablePropertyReference1Impl(PAFeed::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?): Any? {
        val feed = `receiver` as PAFeed
        // With no object reference the feed is unmanaged, so the plain field holds the value.
        val objectReference = feed.io_realm_kotlin_objectReference ?: return feed.type
        val key = objectReference.metadata.getOrThrow("type").key.key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, key, transport)
        // type 0 marks a null value
        if (transport.type == 0) return null
        return transport.string
    }

    override fun set(`receiver`: Any?, value: Any?) {
        (`receiver` as PAFeed).type = value as String?
    }
}
