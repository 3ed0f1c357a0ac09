/*
 * Exposes PAFeed.teamName as a mutable property reference. Get reads the stored string straight
 * from the native object when the feed has an object reference. Set always goes through the feed's
 * own teamName setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PAFeedTeamNameReference : MutablePropertyReference1Impl(PAFeed::class.java, "teamName", "getTeamName()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?): Any? {
        val feed = `receiver` as PAFeed
        // A feed without an object reference is unmanaged, so its in-memory field is returned
        // instead.
        val objectReference = feed.io_realm_kotlin_objectReference ?: return feed.teamName
        val key = objectReference.metadata.getOrThrow("teamName").key.key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, key, transport)
        // type 0 marks a null value
        if (transport.type == 0) return null
        return transport.string
    }

    override fun set(`receiver`: Any?, value: Any?) {
        (`receiver` as PAFeed).teamName = value as String?
    }
}
