/*
 * Exposes PAFeed.hubUrl as a mutable property reference. Get fetches the "hubUrl" column straight
 * from the native object when one is attached. Set assigns through the feed's hubUrl setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PAFeedHubUrlReference : MutablePropertyReference1Impl(PAFeed::class.java, "hubUrl", "getHubUrl()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?): Any? {
        val feed = `receiver` as PAFeed
        // An unmanaged feed has no object reference, so its in-memory field is used instead.
        val objectReference = feed.io_realm_kotlin_objectReference ?: return feed.hubUrl
        val key = objectReference.metadata.getOrThrow("hubUrl").key.key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, key, transport)
        // type 0 marks a null value
        if (transport.type == 0) return null
        return transport.string
    }

    override fun set(`receiver`: Any?, value: Any?) {
        (`receiver` as PAFeed).hubUrl = value as String?
    }
}
